/*
 * Shows one category's images, quotes or videos in a single list, picked by the "status" argument
 * and matched by name to the "someValue" argument. onViewCreated picks a loader. Each loader first
 * asks TabsTitleViewModel for the category list, using an app id read through SharedHelper. It
 * then finds the entry whose category_name equals node and asks HomeActivityViewModel for that
 * category's items, which go into the matching adapter. Every callback shares binding, status and
 * node, so these are set in onCreateView and onViewCreated before any request is sent. Offline,
 * the list is hidden and a pull to refresh retries through ClickHandler.onTryNowClicked.
 */
package com.dorretec.momandbabywallpapershd.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorretec.momandbabywallpapershd.adapter.HomeFragmentVideosAdapter
import com.dorretec.momandbabywallpapershd.adapter.ImagesAdapter
import com.dorretec.momandbabywallpapershd.adapter.QuotesAdapter
import com.dorretec.momandbabywallpapershd.databinding.FragmentHomeBinding
import com.dorretec.momandbabywallpapershd.model.Categories
import com.dorretec.momandbabywallpapershd.model.ImagesEntity
import com.dorretec.momandbabywallpapershd.model.QuotesCategories
import com.dorretec.momandbabywallpapershd.model.QuotesEntity
import com.dorretec.momandbabywallpapershd.model.VideosEntity
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.HomeActivityViewModel
import com.dorretec.momandbabywallpapershd.viewmodel.TabsTitleViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView; the callbacks below reach it with !!, so they rely on the inflated
     * layout still being held when a response arrives.
     */
    private var binding: FragmentHomeBinding? = null
    private lateinit var tabsTitleViewModel: TabsTitleViewModel
    private lateinit var homeActivityViewModel: HomeActivityViewModel
    /**
     * Replaced by each successful category response. A null body makes the !! in onResponse throw,
     * and the generic catch there turns that into endRefresh.
     */
    var imagesTabsTitle: Categories? = null
    var quotesTabsTitle: QuotesCategories? = null
    var videosTabsTitle: Categories? = null
    /**
     * node is the category name to look for, from "someValue"; status selects the loader and is
     * compared with "Quotes", "Videos" and "Image".
     */
    var node: String? = null
    var status: String? = null
    private val sharedHelper = SharedHelper()

    /**
     * Called on an existing instance but returns a new fragment; the two bundle keys must match
     * the ones read in onViewCreated, or requireArguments yields nulls there.
     */
    fun newInstance(someValue: String?, status: String): HomeFragment {
        val fragment = HomeFragment()
        val args = Bundle()
        args.putString("someValue", someValue)
        args.putString("status", status)
        fragment.arguments = args
        return fragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes both view models to this fragment, so they live as long
        // as the fragment and are not shared with the activity.
        tabsTitleViewModel = ViewModelProvider(this)[TabsTitleViewModel::class.java]

        homeActivityViewModel = ViewModelProvider(this)[HomeActivityViewModel::class.java]


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handed to the layout as a variable so its views can call onTryNowClicked.
        binding?.homeFragmentListener = ClickHandler()

        // requireArguments throws if the fragment was made without a bundle; both values are read
        // before any loader runs, because the loaders compare against node.
        status = requireArguments().getString("status")
        node = requireArguments().getString("someValue")



        // Adds 8 pixels on every side of each item, so neighbouring items end up 16 pixels apart;
        // it is added each time the view is created.
        binding?.homeFragmentRecyclerView?.addItemDecoration(SpaceItemDecoration(8))


        // Connectivity is checked only here and in onTryNowClicked, so going offline later just
        // shows up as failed requests.
        if(Utility.isOnline(requireActivity())) {
            // A status matching none of the three cases starts no load and sets no refresh
            // listener.
            when (status) {
                "Quotes" -> {
                    getQuotes()

                    // A pull hides the list and reruns the same loader; the list comes back when
                    // the item callback shows it or endRefresh runs.
                    binding!!.swipeRefreshLayout.setOnRefreshListener {
                        binding!!.homeFragmentRecyclerView.visibility = View.INVISIBLE
                        binding!!.swipeRefreshLayout.isRefreshing = true
                        getQuotes()
                    }
                }

                "Videos" -> {
                    getVideos()

                    binding!!.swipeRefreshLayout.setOnRefreshListener {
                        binding!!.homeFragmentRecyclerView.visibility = View.INVISIBLE
                        binding!!.swipeRefreshLayout.isRefreshing = true
                        getVideos()
                    }
                }

                "Image" -> {
                    getImages()

                    binding!!.swipeRefreshLayout.setOnRefreshListener {
                        binding!!.homeFragmentRecyclerView.visibility = View.INVISIBLE
                        binding!!.swipeRefreshLayout.isRefreshing = true
                        getImages()
                    }
                }
            }
        }else{

            // Offline: the list takes no space, and each pull stops the spinner at once and
            // retries.
            binding!!.homeFragmentRecyclerView.visibility = View.GONE
            binding!!.swipeRefreshLayout.setOnRefreshListener {
                binding!!.swipeRefreshLayout.isRefreshing = false
                // A fresh ClickHandler acts the same as the bound one, because as an inner class
                // it reads this fragment's status and binding.
                ClickHandler().onTryNowClicked()
            }

        }
    }

    private fun getImages() {

        try {

            // A missing key makes appId!! throw inside this try; the outer catch only prints it,
            // so no request is made.
            val appId = sharedHelper.getKey(requireActivity(),"image_app_id")

            val call = tabsTitleViewModel.fetchTabsTitle(
                appId!!,"Android","com.dorretec.momandbabywallpapershd","1.0.12"
            )

            // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on
            // the main thread, so they can touch views directly.
            call!!.enqueue(object : Callback<Categories> {
                override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
                    try {
                        if (!response.isSuccessful) {
                            endRefresh()
                            return
                        }
                        imagesTabsTitle = response.body()
                        // Only a result of "1" with a non-empty list leads to an item request;
                        // anything else falls through and just stops the spinner.
                        if (imagesTabsTitle!!.result == "1" && imagesTabsTitle!!.data.category_list.isNotEmpty() && imagesTabsTitle!!.data.category_list.isNotEmpty()) {

                            // Every entry whose name equals node starts its own getImagesList.
                            // With two matching entries, two requests run and whichever finishes
                            // last sets the adapter.
                            for (i in 0 until imagesTabsTitle!!.data.category_list.size) {

                                if(node!! == imagesTabsTitle!!.data.category_list[i].category_name){
                                    getImagesList(imagesTabsTitle!!.data.category_list[i].category_id)

                                }

                            }
                            // No entry matched, so no item callback will bring the list back;
                            // endRefresh does it here.
                            if (imagesTabsTitle!!.data.category_list.none { it.category_name == node }) {
                                endRefresh()
                            }

                        }

                        // The spinner stops as soon as the category response is handled, before
                        // the item request returns; the item callback restores visibility later.
                        if (binding!!.swipeRefreshLayout.isRefreshing) {
                            binding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        endRefresh()
                        e.printStackTrace()
                    }
                }

                // A network or conversion failure of the category call only undoes the refresh
                // state and leaves the current adapter in place.
                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    endRefresh()
                }
            })

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same two-step flow as getImages, using the "video_app_id" key and fetchVideosTabsTitle.
     */
    private fun getVideos() {

        try {
            val appId = sharedHelper.getKey(requireActivity(),"video_app_id")
            val call = tabsTitleViewModel.fetchVideosTabsTitle(appId!!,"Android","com.dorretec.momandbabywallpapershd","1.0.12")

            call!!.enqueue(object : Callback<Categories> {
                override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
                    try {
                        if (!response.isSuccessful) {
                            endRefresh()
                            return
                        }
                        videosTabsTitle = response.body()
                        if (videosTabsTitle!!.result == "1" && videosTabsTitle!!.data.category_list.isNotEmpty() && videosTabsTitle!!.data.category_list.isNotEmpty()) {

                            for (i in 0 until videosTabsTitle!!.data.category_list.size) {
                                // Logs every name compared with node to standard output.
                                println("Print node "+node.toString()+"   Print videops "+videosTabsTitle!!.data.category_list[i].category_name)

                                if(node!! == videosTabsTitle!!.data.category_list[i].category_name){
                                    getVideosList(videosTabsTitle!!.data.category_list[i].category_id)

                                }

                            }
                            if (videosTabsTitle!!.data.category_list.none { it.category_name == node }) {
                                endRefresh()
                            }

                        }

                        if (binding!!.swipeRefreshLayout.isRefreshing) {
                            binding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        endRefresh()
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    endRefresh()
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Second step for videos: loads the list for one category id, passing "0" as the last
     * argument, and shows it in a single column.
     */
    private fun getVideosList(catId : String) {

        println("Print the videos")

        val call = homeActivityViewModel.fetchVideos( catId,"Android","com.dorretec.momandbabywallpapershd","1.0.12","0")

        call!!.enqueue(object : Callback<VideosEntity> {
            override fun onResponse(call: Call<VideosEntity>, response: Response<VideosEntity>) {
                // The response can arrive after the fragment is detached, and then requireActivity
                // and activity!! would fail, so it is dropped.
                if (!isAdded) {
                    return
                }
                if (!response.isSuccessful){
                    endRefresh()
                    return
                }
                val videoList = response.body()
                // An empty or failed result keeps the previous adapter but still makes the list
                // visible below.
                if(videoList!!.result == "1" && videoList.data.video_list.isNotEmpty()) {
                    val gridLayoutManager = LinearLayoutManager(requireActivity())

                    binding!!.homeFragmentRecyclerView.layoutManager = gridLayoutManager
                    // Each successful load replaces the adapter, so nothing from the previous list
                    // is kept; "home" is passed through to the adapter unchanged.
                    binding!!.homeFragmentRecyclerView.adapter = HomeFragmentVideosAdapter(activity!!, videoList.data.video_list,"home")

                }
                // Runs whether or not a new adapter was set, which ends the INVISIBLE state that a
                // pull to refresh began.
                binding!!.homeFragmentRecyclerView.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<VideosEntity>, t: Throwable) {
                endRefresh()
            }

        })

    }

    /**
     * Same two-step flow as getImages, using the "quote_app_id" key; the body is a
     * QuotesCategories instead of Categories.
     */
    private fun getQuotes() {


        try {
            val appId = sharedHelper.getKey(requireActivity(),"quote_app_id")

            val call = tabsTitleViewModel.fetchQuotesTabTitle(appId!!,"Android","com.dorretec.momandbabywallpapershd","1.0.12")
            call!!.enqueue(object : Callback<QuotesCategories> {
                override fun onResponse(call: Call<QuotesCategories>, response: Response<QuotesCategories>) {
                    try {
                        if (!response.isSuccessful) {
                            endRefresh()
                            return
                        }
                        quotesTabsTitle = response.body()
                        if (quotesTabsTitle!!.result == "1" && quotesTabsTitle!!.data.category_list.isNotEmpty() && quotesTabsTitle!!.data.category_list.isNotEmpty()) {

                            for (i in 0 until quotesTabsTitle!!.data.category_list.size) {

                                if(node!! == quotesTabsTitle!!.data.category_list[i].category_name){

                                    getQuotesList(quotesTabsTitle!!.data.category_list[i].category_id)

                                }

                            }
                            if (quotesTabsTitle!!.data.category_list.none { it.category_name == node }) {
                                endRefresh()
                            }

                        }

                        if (binding!!.swipeRefreshLayout.isRefreshing) {
                            binding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        endRefresh()
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<QuotesCategories>, t: Throwable) {
                    endRefresh()
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Second step for quotes: the same steps as getVideosList, but the items go into a
     * QuotesAdapter.
     */
    private fun getQuotesList(catId:String){

        val call = homeActivityViewModel.fetchQuotes( catId,"Android","com.dorretec.momandbabywallpapershd","1.0.12","0")

        call!!.enqueue(object : Callback<QuotesEntity> {
            override fun onResponse(call: Call<QuotesEntity>, response: Response<QuotesEntity>) {
                if (!isAdded) {
                    return
                }
                if (!response.isSuccessful){
                    endRefresh()
                    return
                }
                val quotesList = response.body()
                if(quotesList!!.result == "1" && quotesList.data.quote_list.isNotEmpty()) {
                    val gridLayoutManager = LinearLayoutManager(requireActivity())

                    binding!!.homeFragmentRecyclerView.layoutManager = gridLayoutManager
                    binding!!.homeFragmentRecyclerView.adapter = QuotesAdapter(activity!!, quotesList.data.quote_list,"home")

                }
                binding!!.homeFragmentRecyclerView.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<QuotesEntity>, t: Throwable) {
                endRefresh()
            }

        })

    }


    /**
     * Second step for images. It is public, unlike the other list loaders, but it follows the same
     * isAdded and response checks.
     */
    fun getImagesList(catId:String){

        val call = homeActivityViewModel.fetchImages( catId,"Android","com.dorretec.momandbabywallpapershd","1.0.12","0")

        call!!.enqueue(object : Callback<ImagesEntity> {
            override fun onResponse(call: Call<ImagesEntity>, response: Response<ImagesEntity>) {
                if (!isAdded) {
                    return
                }
                if (!response.isSuccessful){
                    endRefresh()
                    return
                }
                val imagesList = response.body()
                if(imagesList!!.result == "1" && imagesList.data.img_list.isNotEmpty()) {

                    // Two vertical columns, each item placed in whichever column is shorter, so
                    // images of different heights pack without gaps.
                    val staggeredGridLayoutManager = StaggeredGridLayoutManager(
                        2, // Set the number of columns here
                        StaggeredGridLayoutManager.VERTICAL
                    )

                    binding!!.homeFragmentRecyclerView.layoutManager = staggeredGridLayoutManager
                    binding!!.homeFragmentRecyclerView.adapter = ImagesAdapter(activity!!, imagesList.data.img_list,"home")

                }
                binding!!.homeFragmentRecyclerView.visibility = View.VISIBLE
            }

            // A failed item request leaves the old adapter in place and shows it again.
            override fun onFailure(call: Call<ImagesEntity>, t: Throwable) {
                endRefresh()
            }

        })

    }

    // A pull to refresh hides the list and starts the spinner; a load that ends without a new list undoes both
    private fun endRefresh() {
        // Uses binding!!, so it relies on the view still existing when a callback ends.
        binding!!.swipeRefreshLayout.isRefreshing = false
        binding!!.homeFragmentRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Inner so it can read status and call the enclosing fragment's loaders; the layout and the
     * offline refresh listener both go through it.
     */
    inner class ClickHandler{

        fun onTryNowClicked(){
            // activity!! relies on the fragment being attached when the button or refresh fires.
            if (Utility.isOnline(activity!!)){

                // The list is shown before loading starts, because the offline branch had set it
                // to GONE.
                binding?.homeFragmentRecyclerView?.visibility = View.VISIBLE

                // No refresh listener is set here, so the offline listener from onViewCreated
                // stays and every later pull comes back through this method.
                when (status) {

                    "Quotes" -> {

                        getQuotes()
                    }

                    "Videos" -> {



                        getVideos()

                    }

                    "Image" -> {


                        getImages()


                    }

                }


            }else{
                // Still offline: the list stays hidden and nothing is requested.
                binding?.homeFragmentRecyclerView?.visibility = View.GONE


            }



        }
    }

    /**
     * Puts the same spacing, in pixels, on all four sides of every item, whichever layout manager
     * is in use.
     */
    inner class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = spacing
            outRect.left = spacing
            outRect.bottom = spacing
            outRect.top = spacing
        }
    }

}
