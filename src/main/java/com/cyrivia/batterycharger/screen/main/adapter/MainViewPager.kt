/*
 * Supplies four pages to a ViewPager2. Page 0 is home, 1 is alarm, 2 is gallery, and every other
 * position gives settings. FragmentStateAdapter calls createFragment when it needs a page, and
 * each call builds a new fragment.
 */
package com.cyrivia.batterycharger.screen.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.batterycharger.screen.main.fragments.AlarmFragment
import com.cyrivia.batterycharger.screen.main.fragments.GalleryFragment
import com.cyrivia.batterycharger.screen.main.fragments.HomeFragment
import com.cyrivia.batterycharger.screen.main.fragments.SettingsFragment

class MainViewPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * This count must match the positions handled in createFragment. Position 3 reaches the else
     * branch.
     */
    override fun getItemCount(): Int = 4
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment()
            }
            1 -> {
                AlarmFragment()
            }
            2 -> {
                GalleryFragment()
            }
            else -> SettingsFragment()
        }
    }
}
