/*
 * Supplies the pager with one ThemeFragment per page, and the page count comes from the shared
 * category list plus one.
 */
package com.cyrivia.batterycharger.screen.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.batterycharger.screen.main.fragments.ThemeFragment
import com.cyrivia.batterycharger.utils.Constants

class ViewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // With three categories this gives four pages, positions 0 to 3, and each ThemeFragment
        // gets its position.
        return Constants.mListCategories.size + 1
    }

    override fun createFragment(position: Int): Fragment {
        return if (position <= Constants.mListCategories.size + 1) {
            ThemeFragment(position)
        } else {
            ThemeFragment(-1)
        }
    }
}
