/*
 * Shows a row of categories, each with a name and an icon, and highlights one selected row. The
 * selection is held as a position in mPosSelected and starts at 0, so the first category is
 * highlighted before any click. A click first reports the position to the listener, then moves the
 * highlight through resetLayoutCategory. That method asks RecyclerView to rebind the old and new
 * rows, and onBindViewHolder redraws them from mPosSelected.
 */
package com.cyrivia.batterycharger.screen.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.ItemCategoryBinding
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.interfaces.OnItemClickListener
import com.cyrivia.batterycharger.model.Category

class CategoryAdapter(private val mContext: Context, private val listCategory: List<Category>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Index into listCategory of the highlighted row. It is only changed by resetLayoutCategory.
     */
    private var mPosSelected = 0

    inner class ViewHolder(val mItemCategoryBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(mItemCategoryBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = listCategory[position]
        holder.mItemCategoryBinding.tvCategory.text = category.name
        // Loads the icon as a bitmap and shows the gallery drawable if loading fails.
        Glide.with(mContext)
            .asBitmap()
            .load(category.icon)
            .error(R.drawable.ic_gallery2)
            .into(holder.mItemCategoryBinding.iconCategory)

        //update layout when switching between category
        if (mPosSelected == position) {
            // Each bind sets both the selected state and the text colour. A recycled holder that
            // was highlighted before is therefore reset when it shows another row.
            holder.mItemCategoryBinding.itemCategory.isSelected = true
            holder.mItemCategoryBinding.tvCategory.setTextColor(
                mContext.setColorForView(R.color.black)
            )
        } else {
            holder.mItemCategoryBinding.itemCategory.isSelected = false
            holder.mItemCategoryBinding.tvCategory.setTextColor(
                mContext.setColorForView(R.color.white)
            )
        }
        holder.mItemCategoryBinding.itemCategory.setOnClickListener {
            // The listener is told about every click, including a click on the row that is already
            // selected. Only the redraw is skipped in that case.
            onItemClickListener.onItemClick(position)
            if (mPosSelected != position) {
                resetLayoutCategory(position)
            }
        }
    }
    /**
     * newPos is the newly clicked position; it and the previous selection are
     * redrawn, then the selection moves to it.
     */
    fun resetLayoutCategory(newPos: Int) {
        // notifyItemChanged only schedules a rebind, so both rows are bound after mPosSelected has
        // changed. For example, with 0 selected and a click on 2, rows 2 and 0 are rebound, and by
        // then mPosSelected is 2: row 2 turns black and row 0 turns white.
        notifyItemChanged(newPos)
        notifyItemChanged(mPosSelected)

        mPosSelected = newPos
    }
    override fun getItemCount(): Int {
        return listCategory.size
    }

}
