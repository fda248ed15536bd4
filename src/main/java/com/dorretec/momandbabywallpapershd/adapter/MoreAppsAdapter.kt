/*
 * Lists other apps in a RecyclerView, binding each MoreAppsDetails into a data-bound row. Tapping
 * the row or its install button sends the app's URL to whatever handles ACTION_VIEW for it.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretec.momandbabywallpapershd.databinding.MoreAppsListBinding
import com.dorretec.momandbabywallpapershd.model.MoreAppsDetails

class MoreAppsAdapter(private val context: Context, private val moreAppsList: List<MoreAppsDetails>) : RecyclerView.Adapter<MoreAppsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val moreAppsListBinding = MoreAppsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(moreAppsListBinding)
    }

    override fun getItemCount(): Int {
        return moreAppsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moreAppsDetails = moreAppsList[position]
        holder.bind(moreAppsDetails)
    }

    /**
     * Inner, so rows can reach the adapter's context to start activities.
     */
    inner class ViewHolder(private val moreAppsListBinding: MoreAppsListBinding) : RecyclerView.ViewHolder(moreAppsListBinding.root) {
        fun bind(moreAppsDetails: MoreAppsDetails) {
            moreAppsListBinding.setMoreAppsList(moreAppsDetails)
            // Both listeners do the same thing and are set again on every bind, so a recycled row
            // opens its current app.
            moreAppsListBinding.root.setOnClickListener {
                // Throws ActivityNotFoundException if nothing handles the URI, and needs an
                // Activity context because no new-task flag is added.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsDetails.appurl)))
                println("APP URL ${moreAppsDetails.appurl}")
            }
            moreAppsListBinding.btnInstall.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsDetails.appurl)))
                println("APP URL ${moreAppsDetails.appurl}")
            }
        }
    }
}
