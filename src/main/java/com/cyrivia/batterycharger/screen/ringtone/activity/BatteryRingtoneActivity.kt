/*
 * Lets the user preview five built-in alarm sounds and save one as the current ringtone. initView
 * builds the sound list and its adapter on the IO dispatcher, then attaches the adapter on the
 * main thread. The adapter reports taps to onItemSoundClick, which starts, pauses or switches
 * playback through the shared player helper and enables the apply button only when the tapped
 * sound differs from the one saved in SharePref. Apply saves the selected sound, returns its name
 * as the activity result, then either finishes (premium) or calls showInterAds. The lifecycle
 * callbacks pause playback in onPause, resume it in onRestart only if it was playing, and stop it
 * in onDestroy.
 */
package com.cyrivia.batterycharger.screen.ringtone.activity

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityBatteryRingtoneBinding
import com.cyrivia.batterycharger.extensions.playerHelper
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.screen.ringtone.adapter.RingtoneAdapter
import com.cyrivia.batterycharger.screen.ringtone.model.Ringtone
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryRingtoneActivity : BaseNormalActivity<ActivityBatteryRingtoneBinding>(
    ActivityBatteryRingtoneBinding::inflate
), RingtoneAdapter.OnItemSoundListener {
    /**
     * Set in initData; the click handlers, onItemSoundClick and onDestroy dereference it with !!,
     * so they rely on initData having run first.
     */
    private var mPlayerHelper: PlayerHelper? = null
    var mRingtoneAdapter: RingtoneAdapter? = null
    /**
     * Filled by the coroutine in initView; its indices match adapter positions, so mPosSelected
     * and the position passed to onItemSoundClick index straight into it.
     */
    var mListRingtone: List<Ringtone> = emptyList()
    /**
     * Written in onPause and read in onRestart, so playback resumes only when it was active at the
     * moment of pausing.
     */
    private var mIsPlayingBeforePause = false

    override fun initData() {
        mPlayerHelper = playerHelper
    }

    override fun initView() {
        bindingActivity.apply {
            if (isUpgradePremium()) {
                myTemplateAlarm.goneView()
            } else {
                Utils.loadNativeAds(
                    this@BatteryRingtoneActivity,
                    myTemplateAlarm,
                    R.string.battery_native_ringtone_id,
                    AdsManager.isShowNativeRingtoneScreen
                )
            }

            headerBarAlarm.apply {
                tvTopTitle.text = getString(R.string.txt_ringtone)
                // Starts disabled; setColorTextView enables it once a sound other than the saved
                // one is tapped.
                tvApplyRingtone.isEnabled = false
                tvApplyRingtone.setTextColor(this@BatteryRingtoneActivity.setColorForView(R.color.color_not_apply_ringtone))
            }

            // The list and adapter are built inside withContext(IO), but the adapter is attached
            // only after returning to Main, because views must be touched on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO){
                    mListRingtone = listOf(
                        Ringtone(R.string.txt_ringtone_1, R.raw.sound_clock_alarm),
                        Ringtone(R.string.txt_ringtone_2, R.raw.sound_digital_clock_alarm),
                        Ringtone(R.string.txt_ringtone_3, R.raw.sound_emergency_alarm),
                        Ringtone(R.string.txt_ringtone_4, R.raw.sound_fire_alarm),
                        Ringtone(R.string.txt_ringtone_5, R.raw.sound_security_alarm)
                    )

                    mRingtoneAdapter =
                        RingtoneAdapter(this@BatteryRingtoneActivity, mListRingtone, this@BatteryRingtoneActivity)
                }
                rcvRingtone.adapter = mRingtoneAdapter
            }
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            headerBarAlarm.btnBack.setOnClickListener {
                // Stops the preview before leaving, so the sound does not keep playing behind the
                // next screen or the ad.
                mPlayerHelper!!.stopPlay()

                if (isUpgradePremium()) {
                    finish()
                } else {
                    showInterAds(isLoadAndShow = true)
                }
            }

            headerBarAlarm.tvApplyRingtone.setOnClickListener {
                // Stores the raw resource id of the sound at the adapter's selected position,
                // which later calls to setColorTextView compare against.
                SharePref.currentRingtone = mListRingtone[mRingtoneAdapter!!.mPosSelected].pathRingtone

                val intent = Intent().apply {
                    putExtra(
                        "CURRENT_NAME_RINGTONE",
                        mListRingtone[mRingtoneAdapter!!.mPosSelected].nameRingtone
                    )
                }
                // The result carries the selected item's nameRingtone under the key
                // CURRENT_NAME_RINGTONE for the calling screen.
                setResult(RESULT_OK, intent)

                if (isUpgradePremium()) {
                    finish()
                } else {
                    showInterAds(isLoadAndShow = true)
                }

                Toast.makeText(this@BatteryRingtoneActivity, getString(R.string.txt_apply_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onItemSoundClick(position: Int, pathSound: Int) {
        setColorTextView(position)

        // Example: row 2 is playing and row 2 is tapped, so playback pauses; tapping row 2 again
        // stops and replays it from the start; tapping row 4 instead stops row 2's sound and plays
        // row 4's.
        if (position == mRingtoneAdapter!!.mPosSelected) {
            if (mPlayerHelper!!.isPlay) {
                mRingtoneAdapter!!.setSelectedPlaySound(false)
                mPlayerHelper!!.pausePlay()
            } else {
                mRingtoneAdapter!!.setSelectedPlaySound(true)
                mPlayerHelper!!.stopPlay()
                mPlayerHelper!!.playSound(pathSound, true)
            }
        } else {
            mRingtoneAdapter!!.setSelectedPlaySound(true)
            mPlayerHelper!!.stopPlay()
            mPlayerHelper!!.playSound(pathSound, true)
        }
    }

    private fun setColorTextView(currentPos: Int) {
        val tvApplyRingtone = bindingActivity.headerBarAlarm.tvApplyRingtone

        // Equal ids mean the tapped sound is already saved, so the button is disabled and greyed
        // out; any other sound enables it with the active colour.
        if (SharePref.currentRingtone != mListRingtone[currentPos].pathRingtone) {
            tvApplyRingtone.isEnabled = true
            tvApplyRingtone.setTextColor(this.setColorForView( R.color.color_text_current_battery))
        } else {
            tvApplyRingtone.isEnabled = false
            tvApplyRingtone.setTextColor(this.setColorForView(R.color.color_not_apply_ringtone))
        }
    }

    override fun onPause() {
        super.onPause()
        // Read before pausePlay so the flag records whether sound was playing at the moment the
        // screen paused.
        mIsPlayingBeforePause = mPlayerHelper?.isPlay == true
        mRingtoneAdapter?.setSelectedPlaySound(false)
        mPlayerHelper?.pausePlay()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart, not onResume, so playback only resumes after the screen was stopped, not
        // after a brief pause such as a dialog, and only if it was playing then.
        if (!mIsPlayingBeforePause) return
        mRingtoneAdapter?.setSelectedPlaySound(true)
        mPlayerHelper?.resumePlay()
    }

    override fun onDestroy() {
        mPlayerHelper!!.stopPlay()
        // Cancels the initView coroutine if it is still building the list, before the base class
        // teardown runs.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
