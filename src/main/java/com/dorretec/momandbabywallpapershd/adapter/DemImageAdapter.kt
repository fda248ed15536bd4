/*
 * Pages through a list of files in a ViewPager. Each page loads the file path into an image view
 * with Glide and, depending on the type string, shows a play button that opens VideoPlayer with
 * that path. instantiateItem also records each page's image view in a map keyed by position, which
 * getImageView reads. destroyItem removes the page from the container but leaves its map entry in
 * place.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.activity.VideoPlayer
import com.dorretec.momandbabywallpapershd.databinding.ShowAdapterBinding
import java.io.File

class DemImageAdapter(
    private val context: Context,
    private val files: List<File>,
    private val type: String
) : PagerAdapter() {
    /**
     * Maps position to the image view of each page created so far. Entries are overwritten when a
     * position is inflated again and are never removed.
     */
    private val hashMap = HashMap<Int, View>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are identified by their root view, because instantiateItem returns
        // binding.getRoot().
        return view == `object`
    }

    override fun getCount(): Int {
        return files.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ShowAdapterBinding.inflate(LayoutInflater.from(context), container, false)


        container.addView(binding.root)
        hashMap[position] = binding.imageViewImageShowAdapter

        Log.d("onImagePosition","onImagePosition adapter=$position")
        Log.d("onImagePosition","onImagePosition adapter="+files[position])

        // Play button visibility by type: "image" and "imagedownload" hide it. "all" hides it only
        // for paths containing .jpg, .png or .gif and otherwise keeps the layout default.
        // "download" shows it for paths containing .mp4 and makes it INVISIBLE otherwise, which
        // keeps its space. Any other type keeps the layout default.
        if (type == "image")
        {
            binding.imageViewPlay.visibility = View.GONE
        }
        else if (type == "all")
        {
            if (files[position].toString().contains(".jpg") || files[position].toString().contains(".png"))
            {
                binding.imageViewPlay.visibility = View.GONE
            }
            else if (files[position].toString().contains(".gif"))
            {
                binding.imageViewPlay.visibility = View.GONE
            }
        }
        else if (type == "imagedownload")
        {
            binding.imageViewPlay.visibility = View.GONE
        }
        else if (type == "download")
        {
            if (files[position].toString().contains(".mp4"))
            {
                binding.imageViewPlay.visibility = View.VISIBLE
            }
            else
            {
                binding.imageViewPlay.visibility = View.INVISIBLE
            }
        }
        // The listener is set on every page whatever the visibility. It captures position, so it
        // opens VideoPlayer with this page's path in the "link" extra.
        binding.imageViewPlay.setOnClickListener{
            context.startActivity(
                Intent(context, VideoPlayer::class.java)
                    .putExtra("link", files[position].toString())
            )
        }
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context)
            .load(files[position].toString())
            .placeholder(R.drawable.tab_selected_background)
            .error(R.drawable.tab_selected_background)
            .into(binding.imageViewImageShowAdapter)
        return binding.getRoot()
    }

    override fun getItemPosition(`object`: Any): Int {
        // The position is found by matching the view's tag against files. A tag not in the list, a
        // null tag included, gives -1 and POSITION_NONE, so the ViewPager destroys and recreates
        // that page on notifyDataSetChanged.
        val index = files.indexOf((`object` as View).tag)
        return if (index == -1)
            POSITION_NONE
        else
            index
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getImageView(position: Int): View {
        // Throws NullPointerException if no page has been instantiated for that position yet.
        return hashMap[position]!!
    }

    fun getimagname(position: Int): String {
        // Returns only the last path segment, for example "a.jpg" for /x/a.jpg.
        return files[position].name
    }
}
