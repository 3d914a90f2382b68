/*
 * Shows the Gallery tab as two swipeable pages under a tab strip, each a UsedFragment: all saved
 * themes on the first page and only uploaded pictures on the second.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentGalleryBinding

class GalleryFragment : BaseFragment<FragmentGalleryBinding>(FragmentGalleryBinding::inflate) {

    override fun initData() {}

    override fun initView() {
        bindingFragment.apply {
            // Tab 0 lists every saved theme, tab 1 only the pictures the user uploaded.
            vpGallery.adapter = object : FragmentStateAdapter(this@GalleryFragment) {
                override fun getItemCount(): Int = 2
                // With two pages, the flag is true only at position 0.
                override fun createFragment(position: Int): Fragment =
                    UsedFragment.newInstance(position == 0)
            }
            // The mediator is attached after the adapter is set, as it builds its tabs from that
            // adapter.
            TabLayoutMediator(tlGallery, vpGallery) { tab, position ->
                tab.setText(if (position == 0) R.string.txt_used else R.string.txt_uploaded)
            }.attach()
        }
    }

    override fun handleEvent() {}
}
