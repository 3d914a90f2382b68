/*
 * Shows the ringtone list as rows with a check mark and a play/pause icon, and keeps one selected
 * index plus a shared "playing" flag. The selected index starts at the entry whose pathRingtone
 * equals SharePref.currentRingtone. A row click forwards the row to OnItemSoundListener, then
 * moves the selection or refreshes that row. The host calls setSelectedPlaySound to switch the
 * selected row between pause and play icons; every row reads both fields on each bind.
 */
package com.cyrivia.batterycharger.screen.ringtone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutItemRingtoneBinding
import com.cyrivia.batterycharger.screen.ringtone.model.Ringtone
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils

class RingtoneAdapter(
    private val mContext: Context,
    private val mListRingtones: List<Ringtone>,
    private val onItemClickListener: OnItemSoundListener,
) : RecyclerView.Adapter<RingtoneAdapter.ViewHolder>() {

    /**
     * Is -1 when no entry matches the saved ringtone, so no row starts checked.
     */
    var mPosSelected = mListRingtones.indexOfFirst { it.pathRingtone == SharePref.currentRingtone }
    private var mIsPlaySound = false

    inner class ViewHolder(val mRingtoneBinding: LayoutItemRingtoneBinding) :
        RecyclerView.ViewHolder(mRingtoneBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemRingtoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ringtone = mListRingtones[position]
        val mRingtoneBinding = holder.mRingtoneBinding

        mRingtoneBinding.apply {
            txtNameSound.requestFocus()

            txtNameSound.text = mContext.getString(ringtone.nameRingtone)
            layoutItemSound.isSelected = (mPosSelected == position)
            imgCheckSound.setImageResource(
                if (mPosSelected == position) R.drawable.icon_language_radio_button_checked_sound
                else R.drawable.icon_language_radio_button_unchecked_sound
            )

            // The pause icon is shown only while the flag is set and only on the selected row;
            // with mPosSelected 2 and the flag on, row 2 shows pause and every other row shows
            // play.
            if (mIsPlaySound) {
                imgsetStateSound.setImageResource(
                    if (mPosSelected == position) R.drawable.icon_pause_sound
                    else R.drawable.icon_play_sound
                )
            } else {
                imgsetStateSound.setImageResource(R.drawable.icon_play_sound)
            }

            layoutItemSound.setOnClickListener {
                // A click that Utils.isClickRecently(500) flags is not forwarded; it only shows a
                // toast.
                if (!Utils.isClickRecently(500)) {
                    // The listener runs before the selection changes, so mPosSelected still holds
                    // the previous index during the callback.
                    onItemClickListener.onItemSoundClick(position, ringtone.pathRingtone)
                    if (mPosSelected != position) {
                        resetLayoutSound(position)
                    } else {
                        // Re-clicking the selected row only rebinds that row, so its icons pick up
                        // any flag change the listener made.
                        notifyItemChanged(position)
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.txt_please_press_slowly),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Both rows are notified before the index moves, but RecyclerView rebinds them on a later
     * layout pass, so both read the new mPosSelected: moving from 1 to 4 unchecks row 1 and checks
     * row 4.
     */
    private fun resetLayoutSound(newPos: Int) {
        notifyItemChanged(newPos)
        notifyItemChanged(mPosSelected)
        mPosSelected = newPos
    }

    /**
     * Only the selected row is refreshed, because it is the only row whose icon depends on the
     * flag.
     */
    fun setSelectedPlaySound(isSelected: Boolean) {
        mIsPlaySound = isSelected
        notifyItemChanged(mPosSelected)
    }

    override fun getItemCount(): Int {
        return mListRingtones.size
    }


    interface OnItemSoundListener {
        fun onItemSoundClick(position: Int, pathSound: Int)
    }
}
