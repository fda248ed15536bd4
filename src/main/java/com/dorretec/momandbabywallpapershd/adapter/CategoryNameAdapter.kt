/*
 * Shows CategoriesInfo rows in a RecyclerView and reports a tap back to the caller as a row
 * position. onCreateViewHolder inflates the data-bound row layout. onBindViewHolder hands the item
 * at that position to the holder's bind, which sets the binding variable and installs a click
 * listener that calls the CategoryName callback.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.databinding.CategoryNameListBinding
import com.dorretec.momandbabywallpapershd.interfaces.CategoryName
import com.dorretec.momandbabywallpapershd.model.CategoriesInfo
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

class CategoryNameAdapter(private val context: Context, private val categoryList: List<CategoriesInfo>, private val categorySelected: CategoryName) : RecyclerView.Adapter<CategoryNameAdapter.ViewHolder>() {

    val sharedHelper: SharedHelper = SharedHelper()

    override fun getItemCount(): Int {
        // The list is fixed at construction, so the count is its size and this class never calls
        // any notify method.
        return categoryList.size
    }

    inner class ViewHolder(categoryNameListBinding: CategoryNameListBinding) : RecyclerView.ViewHolder(categoryNameListBinding.getRoot()) {
        private var categoryNameListBinding: CategoryNameListBinding? = categoryNameListBinding

        fun bind(obj: CategoriesInfo) {
            // Sets the layout's categoryList variable, so the bound views show this item's fields.
            categoryNameListBinding!!.categoryList = obj
            categoryNameListBinding!!.getRoot().setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it gives the
                // holder's current position. If the row is being removed it can be
                // RecyclerView.NO_POSITION (-1), and the callback receives that value unchanged.
                categorySelected.onCategorySelected(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val categoryNameListBinding = CategoryNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(categoryNameListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }
}
