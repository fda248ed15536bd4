/*
 * Binds each QuotesCategoriesInfo to a category-name row through data binding and reports taps to
 * the CategoryName callback as the row's adapter position; the callback decides what selecting a
 * category does.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.databinding.CategoryNameListBinding
import com.dorretec.momandbabywallpapershd.interfaces.CategoryName
import com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo
import com.dorretec.momandbabywallpapershd.utils.SharedHelper

public class QuotesCategoryNameAdapter(
    private val context: Context,
    private val quotesCategoryList: List<QuotesCategoriesInfo>,
    private val categorySelected: CategoryName
) :
    RecyclerView.Adapter<QuotesCategoryNameAdapter.ViewHolder>() {
    val sharedHelper = SharedHelper()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val categoryNameListBinding=CategoryNameListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(categoryNameListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows map one-to-one to list entries, with no extra or hidden rows.
        holder.bind(quotesCategoryList.get(position))
    }

    override fun getItemCount(): Int {
        return quotesCategoryList.size
    }

    inner class ViewHolder(private val categoryNameListBinding: CategoryNameListBinding) : RecyclerView.ViewHolder(categoryNameListBinding.root) {
        fun bind(obj: QuotesCategoriesInfo) {
            categoryNameListBinding.quotesCategoryList=obj
            // The listener is replaced on every bind, and adapterPosition is read only at tap
            // time, so a recycled row reports its current position.
            categoryNameListBinding.root.setOnClickListener {
                categorySelected.onCategorySelected(adapterPosition)
            }
        }
    }
}
