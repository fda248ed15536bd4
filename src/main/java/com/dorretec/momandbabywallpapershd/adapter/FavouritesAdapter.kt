/*
 * Lists ImagesDetails entries in a RecyclerView. A tap opens ImagesDetailsActivity with the whole
 * list, the tapped position and the activityVal string as extras. Each row is a data-bound layout
 * whose imageList variable is set in bind, which also turns off long clicks and installs the click
 * handler. A tap makes the row unclickable, and a main-looper Handler makes it clickable again two
 * seconds later.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity
import com.dorretec.momandbabywallpapershd.databinding.ImagesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails

class FavouritesAdapter(
    private val context: Context,
    private val imageList: List<ImagesDetails>,
    private val activityVal: String
) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imagesItemListBinding = ImagesItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(imagesItemListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageList[position])
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class ViewHolder(private var imagesItemListBinding: ImagesItemListBinding) :
        RecyclerView.ViewHolder(imagesItemListBinding.root) {

        fun bind(obj: ImagesDetails) {
            imagesItemListBinding.imageList = obj
            // Reset on every bind, so long presses on the row never register as long clicks.
            imagesItemListBinding.root.isLongClickable = false
            imagesItemListBinding.root.setOnClickListener {
                // Block repeated taps for two seconds
                imagesItemListBinding.root.isClickable = false
                // The delayed runnable holds this row's root view. If the holder is rebound within
                // those two seconds, the runnable still re-enables that same view, which by then
                // shows another item.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        imagesItemListBinding.root.isClickable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2000)
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // only ArrayList, and ImagesDetails must be Parcelable. adapterPosition is read at
                // tap time.
                context.startActivity(
                    Intent(context, ImagesDetailsActivity::class.java)
                        .putParcelableArrayListExtra("image_list", ArrayList(imageList))
                        .putExtra("activity", activityVal)
                        .putExtra("position", adapterPosition))

                println(" Images List details $activityVal")

            }
        }
    }

}
