/*
 * Lists Sound items in a RecyclerView, each row with a radio check, a play or pause icon and a
 * label reading applied or unlock. mPosSelected marks the chosen row and mIsPlaySound, set from
 * outside through setSelectedPlaySound, decides whether that row shows the pause icon. Taps on a
 * row or on its label go to the listener's two callbacks and move the selection by rebinding the
 * old and new rows; taps while Utils.isClickRecently reports a recent click show a toast instead.
 */
package com.cyrivia.batterycharger.screen.install.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutItemSoundBinding
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.model.Sound
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils

class SoundAdapter(
    private val mContext: Context,
    private val mListSounds: List<Sound>,
    private val onItemClickListener: OnItemSoundListener
) : RecyclerView.Adapter<SoundAdapter.ViewHolder>() {
    /**
     * -1 matches no position, so no row starts checked; it is public so callers can read or set
     * the selection.
     */
    var mPosSelected = -1
    /**
     * Only affects the selected row; every other row always shows the play icon.
     */
    private var mIsPlaySound = false

    interface OnItemSoundListener {
        fun onItemSoundClick(position: Int, pathSound: String)
        fun onItemInstalledClick(position: Int, pathSound: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = mListSounds[position]
        holder.bind(sound, position)
    }

    override fun getItemCount(): Int {
        return mListSounds.size
    }

    inner class ViewHolder(val mSoundBinding: LayoutItemSoundBinding) : RecyclerView.ViewHolder(mSoundBinding.root)  {
        @SuppressLint("SetTextI18n")
        fun bind(sound: Sound, position: Int) {
            mSoundBinding.txtNameSound.requestFocus()
            mSoundBinding.txtNameSound.text = sound.namesound
            mSoundBinding.layoutItemSound.isSelected = mPosSelected == position
            // set color default imgCheckSound
            if (mPosSelected == position) {
                mSoundBinding.imgCheckSound.setImageResource(R.drawable.icon_language_radio_button_checked_sound)
            } else {
                mSoundBinding.imgCheckSound.setImageResource(R.drawable.icon_language_radio_button_unchecked_sound)
            }
            // set color default imgsetStateSound
            if (mIsPlaySound) {
                // For example, with row 2 selected and playing, row 2 shows pause and all others
                // show play.
                if (mPosSelected == position) {
                    mSoundBinding.imgsetStateSound.setImageResource(R.drawable.icon_pause_sound)
                } else {
                    mSoundBinding.imgsetStateSound.setImageResource(R.drawable.icon_play_sound)
                }
            } else {
                // set default
                mSoundBinding.imgsetStateSound.setImageResource(R.drawable.icon_play_sound)
            }
            // The label reads applied when the name formatted from this sound's path equals
            // SharePref.pathSoundOfTheme, otherwise unlock.
            mSoundBinding.tvUnlockSound.text = if (sound.pathsound.formatNameFromUrl() == SharePref.pathSoundOfTheme)
                mContext.getString(R.string.txt_applied)
            else
                mContext.getString(R.string.txt_unlock)

            mSoundBinding.layoutItemSound.setOnClickListener {
                if (!Utils.isClickRecently()) {
                    onItemClickListener.onItemSoundClick(position, sound.pathsound)
                    if (mPosSelected != position) {
                        resetLayoutSound(position)
                    } else {
                        notifyItemChanged(position)
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.txt_please_press_slowly), Toast.LENGTH_SHORT).show()
                }
            }
            // A label tap calls onItemInstalledClick but moves the selection exactly as a row tap
            // does.
            mSoundBinding.tvUnlockSound.setOnClickListener {
                if (!Utils.isClickRecently()) {
                    onItemClickListener.onItemInstalledClick(position, sound.pathsound)
                    if (mPosSelected != position) {
                        resetLayoutSound(position)
                    } else {
                        notifyItemChanged(position)
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.txt_please_press_slowly), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun resetLayoutSound(newPos: Int) {
        notifyItemChanged(newPos)
        // The old row is rebound after mPosSelected changes, so it redraws unchecked with the play
        // icon.
        notifyItemChanged(mPosSelected)
        mPosSelected = newPos
    }

    fun setSelectedPlaySound(isSelected: Boolean) {
        // Only the selected row is rebound, since it is the only row whose icon depends on this
        // flag.
        mIsPlaySound = isSelected; notifyItemChanged(mPosSelected)
    }
}
