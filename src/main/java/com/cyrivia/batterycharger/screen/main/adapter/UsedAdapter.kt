/*
 * Shows the used themes as a grid of images with a multi-select mode, marking the theme whose id
 * matches SharePref.currentID. A touch listener times each press. A press of 500 ms or more
 * toggles the theme in mListPhotosSelected and turns selection mode on. A shorter tap toggles the
 * theme only while the mode is on; otherwise it reports a request to open the theme. Each report
 * passes the same mListPhotosSelected list object to the listener. setData lets the caller replace
 * the selection and set the mode from outside.
 */
package com.cyrivia.batterycharger.screen.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutItemGalleryBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.interfaces.OnItemGalleryClickListener
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.utils.SharePref

class UsedAdapter(
    val mContext: Context,
    private val mListPhotos: List<Theme>,
    private var onClick: OnItemGalleryClickListener
) : RecyclerView.Adapter<UsedAdapter.ViewHolder>() {

    /**
     * Selection mode. It turns off whenever a removal leaves mListPhotosSelected empty.
     */
    private var mIsSelected = false
    /**
     * Only set by setData.
     */
    private var mIsShowIcon = false
    /**
     * Public, and it is the same list object handed to the listener on every report, so the caller
     * sees later changes to it.
     */
    val mListPhotosSelected = arrayListOf<Theme>()

    inner class ViewHolder(val mUsedBinding: LayoutItemGalleryBinding) :
        RecyclerView.ViewHolder(mUsedBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemGalleryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, posHolder: Int) {
        val theme = mListPhotos[posHolder]
        // Computed at bind time and captured by the touch listener. Each toggle calls
        // notifyItemChanged, which rebinds the row, so the next touch sees the new value.
        val isSaved = mListPhotosSelected.contains(theme)

        Glide.with(mContext)
            .load(theme.background)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.mUsedBinding.progressLoadingTheme.goneView()
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.mUsedBinding.progressLoadingTheme.goneView()
                    return false
                }
            })
            .error(R.drawable.img_error)
            .into(holder.mUsedBinding.imgCurrentUsed)

        holder.mUsedBinding.tvCurrentUsed.visibility =
            if (theme.id == SharePref.currentID) View.VISIBLE else View.GONE

        holder.mUsedBinding.imgCheck.visibility = if (mIsShowIcon) View.VISIBLE else View.GONE

        // Outside selection mode the check is made invisible rather than gone, so it still takes
        // up layout space.
        if (mIsSelected) {
            holder.mUsedBinding.imgCheck.visibility = if (isSaved) View.VISIBLE else View.GONE
        } else holder.mUsedBinding.imgCheck.invisibleView()

        // Local to this bind and shared by the DOWN and UP events of this row's listener.
        var timeClickDown: Long = 0
        holder.itemView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {// user on click down theme -> save time
                    timeClickDown = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {// long press toggles selection; short tap toggles while selecting, otherwise opens next screen
                    // Example: down at 1000 ms and up at 1600 ms gives 600 ≥ 500, a long press. Up
                    // at 1300 ms gives 300, a short tap.
                    if (System.currentTimeMillis() - timeClickDown >= 500) {
                        mIsSelected = true
                        if (isSaved) mListPhotosSelected.remove(theme)
                        else mListPhotosSelected.add(theme)
                        // For example, a long press on the only selected theme removes it, the
                        // list size becomes 0, and selection mode ends.
                        if (mListPhotosSelected.size == 0) mIsSelected = false
                        // false tells the listener not to open the next screen.
                        onClick.onItemClick(posHolder, false, mListPhotosSelected)
                        notifyItemChanged(posHolder)
                    } else {
                        if (mIsSelected) {
                            if (isSaved) {
                                mListPhotosSelected.remove(theme)
                                // Removing the last selected theme by a tap also ends selection
                                // mode.
                                if (mListPhotosSelected.size == 0) mIsSelected = false
                            } else mListPhotosSelected.add(theme)
                            onClick.onItemClick(posHolder, false, mListPhotosSelected)
                            notifyItemChanged(posHolder)
                            Log.d("===>289025", "no next screen: ")
                        } else {
                            // true asks the listener to open the next screen. The selection list
                            // is passed unchanged.
                            onClick.onItemClick(posHolder, true, mListPhotosSelected)
                            Log.d("===>289025", "next screen: ")
                        }
                    }
                }
            }
            // Returning true consumes every touch, so the view's own click handling never runs.
            // All taps go through this listener.
            true
        }
    }

    /**
     * isSelected sets both whether the check icon shows and whether selection mode is on. The
     * given themes are copied into mListPhotosSelected after it is cleared.
     */
    fun setData(mListCurrentPhotos: List<Theme>, isSelected: Boolean) {
        mIsShowIcon = isSelected
        mIsSelected = isSelected
        mListPhotosSelected.clear()
        mListPhotosSelected.addAll(mListCurrentPhotos)
        // Every row is refreshed, as the selected themes may stand anywhere and the mode changes
        // each row's look.
        for (i in 0 until mListPhotos.size) notifyItemChanged(i)
    }

    /**
     * One row for each theme.
     */
    override fun getItemCount(): Int = mListPhotos.size
}
