/*
 * Supplies the three pages of a ViewPager2: wallpapers at position 0, sounds at 1 and icons for
 * any other position. FragmentStateAdapter creates a fresh fragment whenever a page is needed.
 */
package com.cyrivia.batterycharger.screen.install.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.batterycharger.screen.install.fragment.IconsFragment
import com.cyrivia.batterycharger.screen.install.fragment.SoundsFragment
import com.cyrivia.batterycharger.screen.install.fragment.WallpaperFragment

class InstallViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * This count must match the branches below; a larger count would repeat IconsFragment for the
     * extra pages.
     */
    override fun getItemCount(): Int {
        // Return the number of fragments
        return 3
    }
    override fun createFragment(position: Int): Fragment {
        // Return the corresponding fragment for each position
        return when (position) {
            0 -> WallpaperFragment()
            1 -> SoundsFragment()
            else -> IconsFragment()
        }
    }
}
