/*
 * Turns a fixed list of Intro slides into ViewPager2 pages, one image and title each.
 */
package com.cyrivia.batterycharger.screen.intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.batterycharger.databinding.LayoutItemIntroBinding
import com.cyrivia.batterycharger.screen.intro.model.Intro

class IntroSliderAdapter(
    val mContext: Context,
    private val introSlides: List<Intro>
) :
    RecyclerView.Adapter<IntroSliderAdapter.ViewHolder>() {

    inner class ViewHolder(val mIntroBinding: LayoutItemIntroBinding) :
        RecyclerView.ViewHolder(mIntroBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemIntroBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position comes from the pager and stays within 0 until getItemCount, so indexing needs
        // no bounds check.
        val slide = introSlides[position]

        holder.mIntroBinding.apply {
            imgBackground.setImageResource(slide.image)

            // Title is a string resource id, so the Int overload of setText resolves it.
            tvTitle.setText(slide.title)
        }
    }

    /**
     * Page count is the slide list size; an empty list gives an empty pager.
     */
    override fun getItemCount(): Int = introSlides.size

}
