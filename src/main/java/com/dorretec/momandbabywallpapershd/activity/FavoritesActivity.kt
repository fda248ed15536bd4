/*
 * Shows the user's saved images, videos and quotes in one RecyclerView, with one tab for each
 * kind. onCreate binds the layout and attaches ClickHandler. It also adds item spacing, opens the
 * database, and tints the status bar and toolbar from stored "r,g,b" strings. selectedView records
 * the active tab. Each tab click updates it, restyles the tabs and reloads that kind. onResume
 * reloads the same tab, so changes made on another screen show on return. Each loader copies the
 * rows, swaps between the empty message and the list, and installs a fresh layout manager and
 * adapter.
 */
package com.dorretec.momandbabywallpapershd.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.adapter.FavouritesAdapter
import com.dorretec.momandbabywallpapershd.adapter.HomeFragmentVideosAdapter
import com.dorretec.momandbabywallpapershd.adapter.QuotesAdapter
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.databinding.ActivityFavoritesBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

class FavoritesActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the binding getter throws if it is read before then.
     */
    private var _binding: ActivityFavoritesBinding? = null
    private var favoriteImageList: ArrayList<ImagesDetails>? = null
    private var favoriteVideoList: ArrayList<VideosDetails>? = null
    private var favoriteQuoteList: ArrayList<QuotesDetails>? = null
    /**
     * 1 = images, 2 = videos, 3 = quotes; any other value makes onResume load nothing. The default
     * of 1 means the first onResume loads images.
     */
    private var selectedView = 1
    /**
     * Each loader resets this to 0 and adds one per copied row, so it ends equal to that list's
     * size.
     */
    private var position = 0
    private var appDataBase: AppDatabase? = null
    var sharedHelper: SharedHelper = SharedHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites)
        // The layout's click bindings call into this handler for back and tab presses.
        binding.favoriteActivityListener = ClickHandler()

        // Added once here, not in the loaders, because every addItemDecoration call stacks another
        // offset.
        binding.favoriteFragmentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                8
            )
        )

        // Must be assigned before onResume, because every loader dereferences it with !!.
        appDataBase =  AppDatabase.getInstance(this)
        // The images tab starts disabled to mark it as selected, matching the default selectedView
        // of 1.
        binding.imagesCategories.isEnabled = false
        binding.videosCategories.isEnabled = true
        binding.quotesCategories.isEnabled = true

        //status bar theme color
        if (sharedHelper.getKey(
                this,
                "app_status_theme_color"
            )!!.isNotEmpty()
        ) {
            // The stored value is split on commas, so "255,128,0" becomes Color.rgb(255, 128, 0).
            // The key is read again for each part. A null value, fewer than three parts or a
            // non-numeric part throws.
            this.window.statusBarColor = Color.rgb(
                Integer.parseInt(sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[0]),
                Integer.parseInt(sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[1]),
                Integer.parseInt(sharedHelper.getKey(this, "app_status_theme_color")!!.split(",")[2])
            )
        }


        //app theme color change
        if (sharedHelper.getKey(
                this,
                "app_theme_color"
            )!!.isNotEmpty()
        ) {
            // Same "r,g,b" format as the status bar colour, here applied to the toolbar
            // background.
            binding.toolBarLayout.setBackgroundColor(
                Color.rgb(
                    Integer.parseInt(sharedHelper.getKey(this, "app_theme_color")!!.split(",")[0]),
                    Integer.parseInt(sharedHelper.getKey(this, "app_theme_color")!!.split(",")[1]),
                    Integer.parseInt(sharedHelper.getKey(this, "app_theme_color")!!.split(",")[2])
                )
            )
        }

        TabTittleCondition()
    }

    /**
     * Only makes visible the tabs whose flag equals "1". It never hides a tab, so unflagged tabs
     * keep the visibility set in the layout.
     */
    fun TabTittleCondition() {
        if (sharedHelper.getKey(this, "is_image_available") == "1") {
            binding.imagesCategories.visibility = View.VISIBLE
        }
        if (sharedHelper.getKey(this, "is_video_available") == "1") {
            binding.videosCategories.visibility = View.VISIBLE

        }
        if (sharedHelper.getKey(this, "is_quote_available") == "1") {
            binding.quotesCategories.visibility = View.VISIBLE

        }

    }

    private fun getFavoriteImages() {
        // A null result throws at the !! on indices below, and so does a null element when it is
        // copied.
        val favoriteImageResponse = appDataBase!!.favoriteImages().getFavoriteImages()
        favoriteImageList = ArrayList()
        position = 0
        for (i in favoriteImageResponse?.indices!!) {
            favoriteImageList!!.add(favoriteImageResponse[i]!!)
            position = (position + 1)
        }

        // An empty result shows the no-content text in place of the list. The adapter is still
        // installed, so later loads start from a consistent state.
        if (favoriteImageList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.favoriteFragmentRecyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.favoriteFragmentRecyclerView.visibility = View.VISIBLE
        }

        // Two-column grid for images, while videos and quotes use a single vertical list. A new
        // manager and adapter replace the previous tab's on every call.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
        binding.favoriteFragmentRecyclerView.layoutManager = mLayoutManager
        // The same "favt" tag is passed to all three adapters.
        binding.favoriteFragmentRecyclerView.adapter = FavouritesAdapter(
            this,
            favoriteImageList!!,
            "favt"
        )

    }

    private fun getFavoriteQuotes() {

        // Same copy, empty-check and install steps as the image loader, but with a linear layout
        // and QuotesAdapter.
        val favoriteQuoteResponse = appDataBase!!.favoriteQuotes().getFavoriteQuotes()
        favoriteQuoteList = ArrayList()
        position = 0
        for (i in favoriteQuoteResponse?.indices!!) {
            favoriteQuoteList!!.add(favoriteQuoteResponse[i]!!)
            position = (position + 1)
        }

        if (favoriteQuoteList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.favoriteFragmentRecyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.favoriteFragmentRecyclerView.visibility = View.VISIBLE
        }

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.favoriteFragmentRecyclerView.layoutManager = mLayoutManager
        binding.favoriteFragmentRecyclerView.adapter = QuotesAdapter(
            this,
            favoriteQuoteList!!,
            "favt"
        )

    }

    private fun getFavoriteVideos() {
        // Same steps as the other loaders, using the video DAO and HomeFragmentVideosAdapter.
        val favoriteVideoResponse = appDataBase!!.favoriteVideos().getFavoriteVideos()
        favoriteVideoList = ArrayList()
        position = 0
        for (i in favoriteVideoResponse?.indices!!) {
            favoriteVideoList!!.add(favoriteVideoResponse[i]!!)
            position = (position + 1)
        }

        if (favoriteVideoList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.favoriteFragmentRecyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.favoriteFragmentRecyclerView.visibility = View.VISIBLE
        }

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.favoriteFragmentRecyclerView.layoutManager = mLayoutManager
        binding.favoriteFragmentRecyclerView.adapter = HomeFragmentVideosAdapter(
            this,
            favoriteVideoList!!,
            "favt"
        )

    }


    /**
     * Runs after onCreate and on every return to this screen. It reloads the current tab so
     * favourites removed or added elsewhere are reflected.
     */
    override fun onResume() {
        super.onResume()
        when (selectedView) {
            1 -> getFavoriteImages()
            2 -> getFavoriteVideos()
            3 -> getFavoriteQuotes()
        }
    }

    /**
     * Applies the same spacing to all four sides, so neighbouring items end up 2 × spacing apart.
     * With 8, that is 16 between grid cells and 8 at the outer edges. The value is used as given,
     * with no unit conversion.
     */
    inner class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = spacing
            outRect.left = spacing
            outRect.bottom = spacing
            outRect.top = spacing
        }
    }

    inner class ClickHandler {
        /**
         * Bound to the toolbar back control; closes this screen.
         */
        fun onBackClicked() {
            finish()
        }

        /**
         * Disables the chosen tab so it cannot be pressed again and turns its text white, while
         * greying the other two. selectedView is set before loading so a later onResume reloads
         * this tab.
         */
        fun onImagesClicked() {
            binding.imagesCategories.isEnabled = false
            binding.videosCategories.isEnabled = true
            binding.quotesCategories.isEnabled = true
            selectedView = 1

            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.white) )
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor))

            getFavoriteImages()
        }

        /**
         * Mirrors onImagesClicked for videos, with selectedView 2.
         */
        fun onVideosClicked() {
            binding.imagesCategories.isEnabled = true
            binding.videosCategories.isEnabled = false
            binding.quotesCategories.isEnabled = true
            selectedView = 2

            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor) )
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.white))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor))

            getFavoriteVideos()
        }

        /**
         * Mirrors onImagesClicked for quotes, with selectedView 3.
         */
        fun onQuotesClicked() {
            binding.imagesCategories.isEnabled = true
            binding.videosCategories.isEnabled = true
            binding.quotesCategories.isEnabled = false
            selectedView = 3

            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor) )
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.favouriteUnSelectedColor))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavoritesActivity, R.color.white))

            getFavoriteQuotes()
        }


    }

    /**
     * A non-null view of _binding, valid only from setContentView in onCreate onward.
     */
    private val binding get() = _binding!!

    /**
     * Runs the default back handling, then calls finish() so the activity ends.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
