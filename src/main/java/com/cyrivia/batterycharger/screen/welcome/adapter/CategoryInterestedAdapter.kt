/*
 * Shows each category as a tappable chip with its name, icon and a selected or unselected look,
 * and toggles that selection on tap. Selection is kept by category name in this adapter's own
 * list. Each tap also writes isInterested into the shared Constants.mListCategories, notifies the
 * listener, and rebinds that one row.
 */
package com.cyrivia.batterycharger.screen.welcome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutItemCategoryInterestedBinding
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.interfaces.OnItemClickListener
import com.cyrivia.batterycharger.model.Category
import com.cyrivia.batterycharger.utils.Constants
import java.util.ArrayList

/**
 * Adapter hiển thị danh sách category.
 * Khi chọn item sẽ gọi onItemClick(position).
 */
class CategoryInterestedAdapter(
    private val mContext: Context,
    private val mListCategoryInterested: List<Category>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CategoryInterestedAdapter.ViewHolder>() {

    // Lưu tên các category đã chọn
    private val mSelectedList = ArrayList<String>()

    inner class ViewHolder(
        val mItemCategoryInterestedBinding: LayoutItemCategoryInterestedBinding
    ) : RecyclerView.ViewHolder(mItemCategoryInterestedBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemCategoryInterestedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The selected look is rebuilt on every bind from mSelectedList, not from isInterested. That
     * list starts empty, so every row first binds unselected. Rows with the same name share one
     * selected state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cate = mListCategoryInterested[position]
        val binding = holder.mItemCategoryInterestedBinding
        binding.tvCategory.text = cate.name

        // Xác định nếu item đã được "chọn" hay chưa
        if (mSelectedList.contains(cate.name)) {
            binding.layoutCategory.isSelected = true
            binding.tvCategory.setTextColor(mContext.setColorForView(R.color.color_language_start))
        } else {
            binding.layoutCategory.isSelected = false
            binding.tvCategory.setTextColor(mContext.setColorForView(R.color.color_text_not_choose))
        }

        // Load icon
        Glide.with(mContext)
            .asBitmap()
            .load(cate.icon)
            .into(binding.iconCategory)

        // Xử lý khi click
        binding.layoutCategory.setOnClickListener {
            // The tap flips membership: an absent name is added, and a present one is removed.
            // Because the click then calls notifyItemChanged, rebinding repaints the row with the
            // new colour and isSelected state.
            if (mSelectedList.contains(cate.name)) {
                mSelectedList.remove(cate.name)
                // This writes by the position captured at bind time into
                // Constants.mListCategories, which is a different list from the one this adapter
                // was given.
                Constants.mListCategories[position].isInterested = false
            } else {
                mSelectedList.add(cate.name)
                Constants.mListCategories[position].isInterested = true
            }
            // Gọi callback để activity biết item đã click
            onItemClickListener.onItemClick(position)
            // Cập nhật UI item
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = mListCategoryInterested.size
}
