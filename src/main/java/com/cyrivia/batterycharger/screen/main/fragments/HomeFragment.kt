/*
 * Builds the Home tab: a battery card whose circular gauge is fed by a battery broadcast receiver,
 * a horizontal category row, and a ViewPager2 of theme pages. The row and the pager stay in step
 * both ways: a tapped row sets the page through onItemClick, and a swiped page moves the row
 * selection. The receiver is registered in initView and unregistered in onDestroyView, so it lives
 * as long as the fragment's view.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentHomeBinding
import com.cyrivia.batterycharger.interfaces.OnItemClickListener
import com.cyrivia.batterycharger.model.Category
import com.cyrivia.batterycharger.screen.batteryinformation.BatteryInformationActivity
import com.cyrivia.batterycharger.screen.main.adapter.CategoryAdapter
import com.cyrivia.batterycharger.screen.main.adapter.ViewPagerAdapter
import com.cyrivia.batterycharger.utils.Constants

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    OnItemClickListener {

    /**
     * Cleared before filling, so running initData again does not add the categories twice.
     */
    private val mListCategory = arrayListOf<Category>()
    private var mCategoryAdapter: CategoryAdapter? = null
    private var mBatteryReceiver: BroadcastReceiver? = null

    override fun initData() {
        // Row 0 is "All", matching page 0 of ViewPagerAdapter; row n is category n - 1.
        mListCategory.clear()
        mListCategory.add(Category(-1, getString(R.string.txt_all), Constants.CATEGORY_ALL))
        mListCategory.addAll(Constants.mListCategories)
    }

    override fun initView() {
        bindingFragment.apply {
            // With a maximum of 100, the percent value maps straight onto the gauge.
            circularProgressBarCurrentBattery.setProgressMax(100f)

            // mContext must be set by this point, as the !! throws on null; this fragment is the
            // adapter's click listener.
            mCategoryAdapter = CategoryAdapter(mContext!!, mListCategory, this@HomeFragment)
            rvCategory.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvCategory.adapter = mCategoryAdapter

            vpThemes.adapter = ViewPagerAdapter(this@HomeFragment)
        }
        registerBatteryReceiver()
    }

    override fun handleEvent() {
        // The card's "View status" opens the battery information screen.
        bindingFragment.clBatteryStatus.setOnClickListener {
            startActivity(Intent(mContext, BatteryInformationActivity::class.java))
        }
        bindingFragment.vpThemes.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe moves the category selection along with the page.
                mCategoryAdapter?.resetLayoutCategory(position)
                bindingFragment.rvCategory.smoothScrollToPosition(position)
            }
        })
    }

    override fun onItemClick(position: Int) {
        // Row and page indexes match, so a tapped row opens the page with the same index, and that
        // change also reaches onPageSelected.
        bindingFragment.vpThemes.currentItem = position
    }

    private fun registerBatteryReceiver() {
        mBatteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Broadcasts without a valid level or scale are dropped, so the gauge keeps its
                // last value; level 80 on scale 100 gives 80.
                if (level < 0 || scale <= 0) return
                setBatteryStatus(level * 100 / scale)
            }
        }
        // ACTION_BATTERY_CHANGED is sticky, so the current state arrives right after registering.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mBatteryReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(mBatteryReceiver, intentFilter)
        }
    }

    private fun setBatteryStatus(level: Int) {
        bindingFragment.apply {
            circularProgressBarCurrentBattery.setProgress(level.toFloat())
            tvCurrentBattery.text = "$level%"
        }
    }

    override fun onDestroyView() {
        if (mBatteryReceiver != null) {
            // Unregistered before super, while the context is still attached. Nulling the field
            // prevents a second unregister, which Android rejects with an exception.
            requireContext().unregisterReceiver(mBatteryReceiver)
            mBatteryReceiver = null
        }
        super.onDestroyView()
    }
}
