/*
 * Shows media files as thumbnails loaded by Glide, marks videos with a play icon, and sends taps
 * to a MehodOnclick with the row position and the adapter's type string. The type is fixed at
 * construction and decides how the icon is chosen: "video" always shows it, while "all" and
 * "download" test each file path.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorretec.momandbabywallpapershd.R
import com.dorretec.momandbabywallpapershd.databinding.ViewAdapterBinding
import com.dorretec.momandbabywallpapershd.utils.MehodOnclick
import com.dorretec.momandbabywallpapershd.utils.Utility

import java.io.File

class ViewAdapter(
    private val activity: Context?,
    private val files: List<File>,
    private val type: String,
    private val methodClick: MehodOnclick
) : RecyclerView.Adapter<ViewAdapter.ViewHolder>() {
    var binding: ViewAdapterBinding? = null
    private var columnWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ViewAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(files[position])
    }

    override fun getItemCount(): Int {
        return files.size
    }

    inner class ViewHolder(private val viewAdapterBinding: ViewAdapterBinding?) :
        RecyclerView.ViewHolder(viewAdapterBinding!!.root) {
        fun bind(file: File) {
            try {
                // Any other type string leaves the icon's visibility as the layout or a previously
                // bound file left it.
                if (type == "video") {
                    viewAdapterBinding!!.imageViewPlay.visibility = View.VISIBLE
                } else if (type == "all") {
                    // This is a substring test on the full path, so "/s/clip.mp4" gets the icon
                    // and "/s/pic.jpg" gets INVISIBLE, which keeps the icon's space in the layout.
                    if (files[adapterPosition].toString().contains(".mp4")) {
                        viewAdapterBinding!!.imageViewPlay.visibility = View.VISIBLE
                    } else {
                        viewAdapterBinding!!.imageViewPlay.visibility = View.INVISIBLE
                    }
                } else if (type == "download") {
                    if (files[adapterPosition].toString().contains(".mp4")) {
                        viewAdapterBinding!!.imageViewPlay.visibility = View.VISIBLE
                    } else {
                        viewAdapterBinding!!.imageViewPlay.visibility = View.INVISIBLE
                    }
                }
                columnWidth = Utility.getScreenWidth(activity)
                Glide.with(activity!!).load(files[adapterPosition].toString())
                    .placeholder(R.drawable.tab_selected_background).into(viewAdapterBinding!!.imageViewViewAdapter)
                viewAdapterBinding?.root?.setOnClickListener {
                    // adapterPosition is read when the tap happens, so the index matches the row's
                    // position at that moment.
                    methodClick.click(adapterPosition, type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
