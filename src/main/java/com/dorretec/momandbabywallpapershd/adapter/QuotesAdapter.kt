/*
 * Shows quotes in a RecyclerView where some rows are native-ad slots rather than plain quote rows.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder binds the quote at the same position to either holder. A tap on either kind of
 * row opens QuotesDetailsActivity with a copy of the whole list, the caller's activityVal and the
 * tapped position. Ad slots take a quote's index instead of being inserted between quotes, so list
 * positions and detail-screen positions stay the same.
 */
package com.dorretec.momandbabywallpapershd.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dorretec.momandbabywallpapershd.BR
import com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity
import com.dorretec.momandbabywallpapershd.databinding.QuotesAdsLayoutBinding
import com.dorretec.momandbabywallpapershd.databinding.QuotesItemListBinding
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.utils.SharedHelper
import com.dorretec.momandbabywallpapershd.utils.Utility

public class QuotesAdapter(
    private val context: Context,
    private val quoteList: List<QuotesDetails>,
    private val activityVal: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val sharedHelper = SharedHelper()
    var currentUnifiedNativeAd: NativeAd? = null
    /**
     * At zero, positions 10, 19, 28 and 39 render as ordinary quote rows; any other value makes
     * them ad rows.
     */
    private var ad_show=0

    // Fixed positions that show a native ad row instead of a quote while ads are shown (ad_show)
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // For example, with ad_show = 1, position 19 returns VIEW_TYPE_TWO and position 20
            // returns VIEW_TYPE_ONE; a slot only appears if the list is long enough to reach it.
            10, 19, 28, 39 -> if (ad_show != 0) VIEW_TYPE_TWO else VIEW_TYPE_ONE
            else -> VIEW_TYPE_ONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {

        // Any view type other than VIEW_TYPE_ONE gets the ad layout.
        return if (viewType == VIEW_TYPE_ONE){
            val quotesItemListBinding=QuotesItemListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder(quotesItemListBinding)
        } else{

            val addViewBinding=QuotesAdsLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            AddViewHolder(addViewBinding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The quote is read before branching because ad rows also bind the quote at their index;
        // that quote does not appear as a regular row.
        val quotesDetails = quoteList[position]
        when (getItemViewType(position)) {
            VIEW_TYPE_ONE -> {
                (holder as ViewHolder).bind(quotesDetails)
            }
            VIEW_TYPE_TWO -> {
                val adViewHolder = holder as AddViewHolder
                adViewHolder.bind(quotesDetails)
                // An ad slot collapses when offline or when ad_show is zero; the zero-sized layout
                // params, together with GONE, keep it from leaving a gap.
                if (!Utility.isOnline(context) || ad_show==0){
                    adViewHolder.itemView.visibility = View.GONE
                    adViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    override fun getItemCount(): Int {
      // The count is just the quote count, because ad slots replace quotes instead of adding rows.
      return quoteList.size
    }

    inner class ViewHolder(private val quotesItemListBinding: QuotesItemListBinding) : RecyclerView.ViewHolder(quotesItemListBinding.root) {
        fun bind(obj: QuotesDetails) {
            quotesItemListBinding.quotesList = obj
            quotesItemListBinding.root.isLongClickable=false
            quotesItemListBinding.root.setOnClickListener {

                // Disabling the row for 2000 ms on the main looper drops repeat taps that would
                // start the detail screen more than once.
                quotesItemListBinding.root.isClickable=false

                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        quotesItemListBinding.root.isClickable=true
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, 2000)

                val intent = Intent(
                    context,
                    QuotesDetailsActivity::class.java
                )
                // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so the list
                // is copied into a new ArrayList.
                intent.putParcelableArrayListExtra("quote_list", ArrayList(quoteList))
                intent.putExtra("activity", activityVal)

                // adapterPosition is read at tap time, so it matches the quote's current index in
                // the list that was sent.
                intent.putExtra("position", adapterPosition)
                context!!.startActivity(intent)
                println(" Images List details " + adapterPosition)
            }
        }
    }

    /**
     * The click listener is set once in init, not on every bind as in ViewHolder, and this path
     * has no 2-second repeat-tap guard.
     */
    inner class AddViewHolder(private val quotesAdsLayoutBinding: QuotesAdsLayoutBinding) : RecyclerView.ViewHolder(quotesAdsLayoutBinding.root),View.OnClickListener{
        init {
            quotesAdsLayoutBinding.root.setOnClickListener(this)
        }

        fun bind(obj: QuotesDetails) {
            // Binds through the generic setVariable with the BR id, and executePendingBindings
            // applies it at once, before the ad request starts.
            quotesAdsLayoutBinding.setVariable(BR.quotesList, obj)
            quotesAdsLayoutBinding.executePendingBindings()
            // The cast requires the adapter to be built with an AppCompatActivity context, or
            // binding an ad row throws ClassCastException.
            Utility.refreshAd(context as AppCompatActivity, quotesAdsLayoutBinding.adFrame)
        }

        override fun onClick(view: View) {
            val intent = Intent(
                context,
                QuotesDetailsActivity::class.java
            )
            intent.putParcelableArrayListExtra("quote_list", ArrayList(quoteList))
            intent.putExtra("activity", activityVal)

            intent.putExtra("position", adapterPosition)
            context!!.startActivity(intent)
        }
    }


    companion object {
        // regular quote row
        const val VIEW_TYPE_ONE = 0
        // native ad row
        const val VIEW_TYPE_TWO = 1
    }
}
