/*
 * Runs a battery alarm screen: it loops a stored ringtone at a stored volume, can pulse the
 * vibrator and strobe the flashlight on timers, and shows live temperature and voltage from
 * battery-changed broadcasts. initData builds and registers the receiver, creates the timers and
 * sets the volume, while initView starts playback and picks colors, icon and threshold text from
 * the "CURRENT_TYPE_START_ALARM" extra. All three tap targets share one handler that either closes
 * back to the caller or relaunches the splash screen. onStop silences sound, timers, vibration and
 * flashlight, but the receiver is released only in onDestroy.
 */
package com.cyrivia.batterycharger.screen.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.view.View
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityBatteryAlarmBinding
import com.cyrivia.batterycharger.extensions.adjustFlashlight
import com.cyrivia.batterycharger.extensions.vibrator
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.extensions.setVolumeToPercentage
import com.cyrivia.batterycharger.extensions.vibrateOneShot
import com.cyrivia.batterycharger.extensions.playerHelper
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class BatteryAlarmActivity :
    BaseNormalActivity<ActivityBatteryAlarmBinding>(ActivityBatteryAlarmBinding::inflate) {

    /**
     * Read from the "FROM_SET_ALARM_SCREEN" extra, false when absent; it decides whether the back
     * button shows and what a tap does.
     */
    private var mIsFromSetAlarmScreen = false
    private var mStatusPowerReceiver: BroadcastReceiver? = null
    private var mPlayerHelper: PlayerHelper? = null
    private var mTimerForVibration: Timer? = null
    private var mTimerForFlashlight: Timer? = null
    /**
     * Passed to adjustFlashlight on each flash tick and then flipped, so ticks alternate on, off,
     * on, starting with on.
     */
    private var mIsTurnOnFlashLight : Boolean = true


    override fun initData() {
        mStatusPowerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context : Context?, intent : Intent?) {
                intent?.also {
                    // The extra is in tenths of a degree Celsius, so 315 becomes 31.5 and is shown
                    // as "31.5°C"; a missing extra gives -1, shown as "-0.1°C".
                    val temp = it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1).toDouble() / 10
                    bindingActivity.tvTemperature.text = "$temp\u00B0" + "C"

                    val voltage = it.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1).toDouble() / 1000
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    val formattedVoltage = df.format(voltage).toDouble().toString()
                    bindingActivity.tvVoltage.text = "${formattedVoltage}V"
                }
            }
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state reaches the
        // receiver right after registering.
        registerStatusPowerBroadcast()
        mPlayerHelper = playerHelper
        mTimerForVibration = Timer()
        mTimerForFlashlight = Timer()

        mIsFromSetAlarmScreen = intent.getBooleanExtra("FROM_SET_ALARM_SCREEN", false)

        if (SharePref.isTurnOnVibration) {
            val timerTaskVibrator = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        this@BatteryAlarmActivity.vibrator?.vibrateOneShot(1000)
                    }
                }
            }

            //vibrate for 1s and stop for 1s
            mTimerForVibration!!.schedule(timerTaskVibrator, 0, 2000)
        }

        if (SharePref.isTurnOnSpeedFlash) {
            val timerTaskFlashlight = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        this@BatteryAlarmActivity.adjustFlashlight(mIsTurnOnFlashLight)
                        mIsTurnOnFlashLight = mIsTurnOnFlashLight.not()
                    }
                }
            }
            // The period is the stored speed plus 200 ms, so a stored 300 toggles every 500 ms
            // (one full on/off cycle per second), and a stored 0 still gives Timer.schedule the
            // positive period it requires.
            mTimerForFlashlight!!.schedule(timerTaskFlashlight, 0, SharePref.currentValueSpeedFlash.toLong() + 200)
        }

        // The music stream and the stored volume are applied before initView starts the looping
        // ringtone.
        setVolumeToPercentage(this, AudioManager.STREAM_MUSIC, SharePref.currentValueVolume)
    }

    override fun initView() {
        // Uses the player taken in initData, so the non-null assertion depends on initData having
        // run first.
        mPlayerHelper!!.playSound(SharePref.currentRingtone, true)
        bindingActivity.apply {
            // The reflected capacity is truncated to a whole number; when the lookup fails it
            // reads "0mAh".
            tvCapacity.text = "${getBatteryCapacity(this@BatteryAlarmActivity).toInt()}mAh"

            headerBarAlarm.apply {
                tvTopTitle.goneView()
                tvApplyRingtone.goneView()
                // The back button only makes sense when a set-alarm screen opened this one;
                // otherwise it is hidden.
                if (!mIsFromSetAlarmScreen){
                    btnBack.goneView()
                }else{
                    btnBack.setImageResource(R.drawable.ic_arrow_back_new)
                }
            }

            // 1 shows the full-battery threshold, 2 the low-battery threshold and 3 the
            // temperature threshold; any other value, including the default 0, leaves the layout's
            // own texts and colors.
            when (intent.getIntExtra("CURRENT_TYPE_START_ALARM", 0)) {
                1 -> {
                    circularProgressBarCurrentStatus.apply {
                        setProgressBarColorEnd (this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_full_battery_start))
                        setProgressBarColorStart(this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_full_battery_end))
                        setProgressMax(100f)
                        setProgress(SharePref.currentValueFullBattery.toFloat())
                    }

                    imgBattery.setImageResource(R.drawable.ic_alarm_full_battery)

                    tvNumberCurrentStatus.apply {
                        text = "${SharePref.currentValueFullBattery}%"
                        setTextColor(setColorForView(R.color.color_battery_alarm_full_battery_end))
                    }

                    tvCurrentStatus.apply {
                        text = getString(R.string.txt_full_battery_alarm)
                        setTextColor(setColorForView(R.color.color_battery_alarm_full_battery_end))
                    }
                }

                2 -> {
                    circularProgressBarCurrentStatus.apply {
                        setProgressBarColorEnd (this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_low_battery_start))
                        setProgressBarColorStart(this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_low_battery_end))
                        setProgressMax(100f)
                        setProgress(SharePref.currentValueLowBattery.toFloat())
                    }

                    imgBattery.setImageResource(R.drawable.ic_alarm_low_battery)

                    tvNumberCurrentStatus.apply {
                        text = "${SharePref.currentValueLowBattery}%"
                        setTextColor(setColorForView(R.color.color_battery_alarm_low_battery_end))
                    }

                    tvCurrentStatus.apply {
                        text = getString(R.string.txt_low_battery_alarm)
                        setTextColor(setColorForView(R.color.color_battery_alarm_low_battery_end))
                    }
                }

                3 -> {
                    circularProgressBarCurrentStatus.apply {
                        setProgressBarColorEnd (this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_temperature_start))
                        setProgressBarColorStart(this@BatteryAlarmActivity.setColorForView(R.color.color_battery_alarm_temperature_end))
                        // The temperature gauge tops out at 50, so a stored 25 fills half the
                        // ring, while the battery cases use a 0 to 100 scale.
                        setProgressMax(50F)
                        setProgress(SharePref.currentValueTemperature.toFloat())
                    }

                    imgBattery.setImageResource(R.drawable.ic_alarm_temperature)

                    tvNumberCurrentStatus.apply {
                        text = "${SharePref.currentValueTemperature}" + "\u00B0" + "C"
                        setTextColor(setColorForView(R.color.color_battery_alarm_temperature_end))
                    }

                    tvCurrentStatus.apply {
                        text = getString(R.string.txt_battery_temperature_alarm)
                        setTextColor(setColorForView(R.color.color_battery_alarm_temperature_end))
                    }
                }
            }
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            clAlarm.setOnClickGoToNewScreen()
            llTurnOffAlarm.setOnClickGoToNewScreen()
            headerBarAlarm.btnBack.setOnClickGoToNewScreen()
        }
    }

    /**
     * Does nothing if the receiver was not built. On Android 13 and later registerReceiver needs
     * an explicit export flag, so that branch passes RECEIVER_EXPORTED.
     */
    private fun registerStatusPowerBroadcast() {
        mStatusPowerReceiver?.apply {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED)
                Log.d("===>029542094", "registerStatusPowerBroadcast: ")
            }
            else {
                registerReceiver(this, intentFilter)
            }
        }
    }

    /**
     * Reads the design capacity through reflection on the internal PowerProfile class. Any
     * exception, such as the class or method being missing or blocked, or the result not being a
     * Double, is caught and 0.0 is returned.
     */
    private fun getBatteryCapacity(ctx: Context): Double {
        var batteryCapacity = 0.0
        try {
            val powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java).newInstance(ctx)
            val result: Any = Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity").invoke(powerProfile)
            batteryCapacity = result as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity
    }

    /**
     * From the set-alarm screen it stops timers, vibration and flashlight, then either finishes
     * directly for premium users or shows an interstitial via showInterAds. Otherwise it opens
     * SplashActivity and finishes. Sound is not stopped here and is left to onStop.
     */
    private fun View.setOnClickGoToNewScreen() {
        setOnClickListener {
            if (mIsFromSetAlarmScreen) {
                setDestroyTimer()
                this@BatteryAlarmActivity.vibrator?.cancel()
                this@BatteryAlarmActivity.adjustFlashlight(false)
                if (isUpgradePremium()) finish()
                else showInterAds(enableTimer = true)
            } else {
                startActivity(Intent(this@BatteryAlarmActivity, SplashActivity::class.java))
                finish()
            }
        }
    }

    /**
     * cancel stops future runs, purge drops the cancelled tasks, and nulling each field makes a
     * second call, such as onStop after a tap, skip the work. A cancelled Timer cannot be reused,
     * and new ones are created only in initData.
     */
    private fun setDestroyTimer() {
        mTimerForVibration?.apply {
            cancel()
            purge()
            mTimerForVibration = null
        }

        mTimerForFlashlight?.apply {
            cancel()
            purge()
            mTimerForFlashlight = null
        }
    }

    /**
     * Runs whenever the screen leaves the foreground. Since the timers are created only in
     * initData, coming back to this screen does not restart vibration or flashing.
     */
    override fun onStop() {
        super.onStop()
        mPlayerHelper?.stopPlay()
        setDestroyTimer()
        this@BatteryAlarmActivity.vibrator?.cancel()
        this.adjustFlashlight(false)
    }

    override fun onDestroy() {
        // Pairs with the registration in initData; while stopped, the receiver keeps updating the
        // temperature and voltage views until the activity is destroyed.
        mStatusPowerReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}
