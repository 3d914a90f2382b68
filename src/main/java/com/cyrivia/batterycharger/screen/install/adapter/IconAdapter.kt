/*
 * Binds Icon items into a RecyclerView, each row showing the icon image loaded by Glide and the
 * current battery percentage. mPosSelected marks one highlighted row, starting at 0; tapping a row
 * reports it to the listener and moves the highlight by rebinding the old and new rows. An unlock
 * panel appears only on the selected row when that row is not position 0, and tapping it goes to
 * the unlock callback. Taps within 500 ms of a recent click show a toast instead.
 */
package com.cyrivia.batterycharger.screen.install.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutItemIconBinding
import com.cyrivia.batterycharger.extensions.getBatteryPercent
import com.cyrivia.batterycharger.model.Icon
import com.cyrivia.batterycharger.utils.Utils

class IconAdapter(private val mContext: Context,
                  private val mListIcons: List<Icon>,
                  private val onItemIconClickListener: OnItemIconListener
) : RecyclerView.Adapter<IconAdapter.ViewHolder>() {

    /**
     * Starts at 0 so the first row is selected before any tap; changed only by resetLayoutIcon.
     */
    private var mPosSelected = 0

    interface OnItemIconListener {
        fun onItemIconClick(position: Int, pathIcon: String)
        fun onItemIconUnlockClick(position: Int, pathIcon: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = mListIcons[position]
        holder.bind(icon, position)
    }

    override fun getItemCount(): Int {
        return mListIcons.size
    }

    inner class ViewHolder(val mIconBinding: LayoutItemIconBinding) : RecyclerView.ViewHolder(mIconBinding.root)  {
        fun bind(icon: Icon, position: Int) {
            mIconBinding.layoutItemIcon.isSelected = mPosSelected == position
            // The percentage is read at bind time, so it only updates when a row is rebound.
            mIconBinding.tvCurrentLevelBattery.text = "${mContext.getBatteryPercent()}%"
            Glide.with(mContext).asBitmap().load(icon.pathicon).into(mIconBinding.imgIconSetChargingScreen)
            // For example, with row 3 selected only row 3 shows the panel; with row 0 selected no
            // row shows it.
            mIconBinding.layoutItemUnlock.visibility = if (mPosSelected == position && position != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mIconBinding.layoutItemIcon.setOnClickListener {
                if (!Utils.isClickRecently(500)) {
                    onItemIconClickListener.onItemIconClick(position, icon.pathicon)
                    if (mPosSelected != position) {
                        // Tapping the selected row again only rebinds that row.
                        resetLayoutIcon(position)
                    } else {
                        notifyItemChanged(position)
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.txt_please_press_slowly), Toast.LENGTH_SHORT).show()
                }
            }

            mIconBinding.layoutItemUnlock.setOnClickListener {
                onItemIconClickListener.onItemIconUnlockClick(position, icon.pathicon)
            }
        }
    }

    private fun resetLayoutIcon(newPos: Int) {
        // Both rows are rebound on a later layout pass, after mPosSelected holds the new value;
        // tapping row 2 while row 0 is selected highlights 2 and clears 0.
        notifyItemChanged(newPos)
        notifyItemChanged(mPosSelected)
        mPosSelected = newPos
    }

}
