/*
 * Shows a list of Country entries in a RecyclerView and picks, per holder, either a grid item
 * layout or a list item layout from AdsManager.languageViewMode. onBindViewHolder checks which
 * binding the holder carries, fills in the flag and name, and, when the context is a
 * LanguageActivity, marks the row selected if its position equals the activity's mPosCheck. Taps
 * pass through a throttled click listener to OnItemLanguageListener with the bound position.
 * Moving the highlight needs the activity to change mPosCheck and the rows to be bound again.
 */
package com.cyrivia.batterycharger.screen.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.databinding.LayoutItemLanguageBinding
import com.cyrivia.batterycharger.databinding.LayoutItemLanguageGridBinding
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.language.extension.setOnSingleClickListener
import com.cyrivia.batterycharger.screen.language.model.Country

/**
 * The Context is read only to look up the selected position, so any context other than
 * LanguageActivity means no row is marked.
 */
class LanguageAdapter(
    var mContext: Context,
    private val mListLanguages: List<Country>,
    private val onItemLanguageListener: OnItemLanguageListener
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View mode 5 shows the languages as a grid
        val binding: ViewBinding = if (AdsManager.languageViewMode == 5) {
            LayoutItemLanguageGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            LayoutItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country: Country = mListLanguages[position]

        // The type checks let each branch use its binding's own views through smart casts, and a
        // holder from either layout enters exactly one branch.
        if (holder.mLanguageBinding is LayoutItemLanguageGridBinding) {
            holder.mLanguageBinding.imgIconFlag.setImageResource(country.icon)
            holder.mLanguageBinding.txtNameCountry.text = country.name
            holder.mLanguageBinding.txtNameCountry.isSelected = true

            if (mContext is LanguageActivity) {
                holder.mLanguageBinding.layoutItem.isSelected =
                    (mContext as LanguageActivity).mPosCheck ==
                            position
            }
        }

        if (holder.mLanguageBinding is LayoutItemLanguageBinding) {
            // The background and check icon are chosen at bind time, so a change to the AdsManager
            // flag only shows on rows bound after it.
            holder.mLanguageBinding.clItemLanguage.setBackgroundResource(
                if (AdsManager.isShowNewLayoutLanguageScreen) R.drawable.layout_rv_language_custom_new_ver43
                else R.drawable.layout_rv_language_custom
            )
            holder.mLanguageBinding.imgCheck.setImageResource(
                if (AdsManager.isShowNewLayoutLanguageScreen) R.drawable.ic_rd_language_new_ver43
                else R.drawable.ic_rd_language
            )
            holder.mLanguageBinding.imgIconFlag.setImageResource(country.icon)
            holder.mLanguageBinding.txtNameCountry.text = country.name

            // With any other Context these selected states are never set, so recycled views keep
            // whatever state they last had.
            if (mContext is LanguageActivity) {
                holder.mLanguageBinding.clItemLanguage.isSelected =
                    (mContext as LanguageActivity).mPosCheck ==
                            position
                holder.mLanguageBinding.imgCheck.isSelected =
                    (mContext as LanguageActivity).mPosCheck == position
            }
        }

        // Each bind installs a new listener, and because the throttle time is shared, a tap within
        // 800 ms of any accepted SafeClickListener click is dropped.
        holder.itemView.setOnSingleClickListener(800) {
            onItemLanguageListener.onItemLanguageClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mListLanguages.size
    }

    /**
     * The binding is kept as the ViewBinding base type, so onBindViewHolder casts it back to the
     * concrete layout.
     */
    inner class ViewHolder(val mLanguageBinding: ViewBinding) :
        RecyclerView.ViewHolder(mLanguageBinding.root)

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }

}
