/*
 * Shows a detailed battery report and keeps it current: level, wave progress, charging status and
 * source, health, temperature, voltage, technology and an estimated capacity. initData registers a
 * receiver for ACTION_BATTERY_CHANGED, and setBatteryInformation turns each of its broadcasts into
 * text; onDestroy unregisters it. initView and handleEvent only set up the premium button, the
 * banner ad and navigation.
 */
package com.cyrivia.batterycharger.screen.batteryinformation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityBatteryInformationBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.setFullScreenShowStatusBar
import com.cyrivia.batterycharger.extensions.startPremiumAnimation
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.utils.Utils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BatteryInformationActivity :
    BaseNormalActivity<ActivityBatteryInformationBinding>(ActivityBatteryInformationBinding::inflate) {

    /**
     * Created and registered in initData and kept so that onDestroy can unregister the same
     * instance.
     */
    private var mBatteryInfoReceiver: BroadcastReceiver? = null

    override fun initData() {
        mBatteryInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let { setBatteryInformation(it) }
            }
        }
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the screen is filled at once with the last state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver registered at runtime must be given an export flag; older
            // versions take the two-argument form.
            registerReceiver(mBatteryInfoReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mBatteryInfoReceiver, intentFilter)
        }
    }

    override fun initView() {
        setFullScreenShowStatusBar(this, bindingActivity)
        bindingActivity.apply {
            if (isUpgradePremium()) {
                btnPremium.invisibleView()
                frAdBannerInfor.goneView()
            } else {
                btnPremium.startPremiumAnimation()
                Utils.loadBannerAds(
                    this@BatteryInformationActivity,
                    frAdBannerInfor,
                    getString(R.string.battery_banner_ad_information_id)
                )
            }
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            btnBack.setOnClickListener { finish() }
            btnPremium.setOnClickListener {
                startActivity(Intent(this@BatteryInformationActivity, PremiumActivity::class.java))
            }
        }
    }

    /**
     * Rebuilds every field from one broadcast. For the percent, level 45 on scale 100 gives 45. A
     * missing level (-1) or a zero scale gives 0 instead of dividing by zero.
     */
    private fun setBatteryInformation(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val percent = if (level >= 0 && scale > 0) level * 100 / scale else 0

        bindingActivity.apply {
            tvLevelBattery.text = "$percent%"
            vWave.setProgress(percent)

            tvChargingStatus.text = getString(
                when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> R.string.txt_charging
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.txt_discharging
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.txt_no_charging
                    BatteryManager.BATTERY_STATUS_FULL -> R.string.txt_done_battery
                    else -> R.string.txt_unknown
                }
            )

            tvChargingType.text = getString(
                when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                    // 0 means not plugged in; sources other than AC and USB, such as wireless,
                    // show as unknown.
                    0 -> R.string.txt_no_charging
                    BatteryManager.BATTERY_PLUGGED_AC -> R.string.txt_ac
                    BatteryManager.BATTERY_PLUGGED_USB -> R.string.txt_usb
                    else -> R.string.txt_unknown
                }
            )

            tvHealth.text = getString(
                when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                    BatteryManager.BATTERY_HEALTH_GOOD -> R.string.txt_good
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.txt_overheat
                    BatteryManager.BATTERY_HEALTH_DEAD -> R.string.txt_dead
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.txt_over_voltage
                    BatteryManager.BATTERY_HEALTH_COLD -> R.string.txt_cold
                    // Health codes not listed here, BATTERY_HEALTH_UNKNOWN among them, show as
                    // unknown.
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.txt_not_good
                    else -> R.string.txt_unknown
                }
            )

            // EXTRA_TEMPERATURE is in tenths of a degree Celsius and EXTRA_VOLTAGE in millivolts.
            val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toDouble() / 10
            // For example, 315 becomes "31.5°C".
            tvTemperature.text = "$temp\u00B0" + "C"

            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble() / 1000
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            // For example, 4123 mV becomes 4.123, then "4.12" (at most two decimals, with a dot
            // from Locale.US), so "4.12V"; 4100 mV gives "4.1V".
            tvVoltage.text = "${df.format(voltage).toDouble()}V"

            // A null or empty technology string shows as unknown.
            tvTechnology.text = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
                ?.takeIf { it.isNotEmpty() } ?: getString(R.string.txt_unknown)

            // The charge counter (µAh) at the current level gives the full capacity in mAh.
            val chargeCounter = (getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            // For example, a counter of 2,000,000 µAh at 50% gives 2,000,000 * 100 / 50 / 1000 =
            // 4000mAh, with the product computed as a Long. A counter of 0 or below, or a 0%
            // level, shows unknown.
            tvCapacity.text = if (chargeCounter > 0 && percent > 0) {
                "${chargeCounter.toLong() * 100 / percent / 1000}mAh"
            } else {
                getString(R.string.txt_unknown)
            }
        }
    }

    override fun onDestroy() {
        // The let skips unregistering when initData never created the receiver.
        mBatteryInfoReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}
