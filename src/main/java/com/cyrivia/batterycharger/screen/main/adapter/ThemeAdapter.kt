/*
 * Shows a list of themes in which some entries are ad slots rather than themes. An entry whose id
 * equals Constants.ID_ADS is bound as a native ad: the thumbnail card is hidden and the ad
 * template is shown and loaded. Every other entry shows its thumbnail through Glide, hides the
 * loading spinner once the image loads or fails, and reports clicks with the whole Theme. Both
 * kinds inflate the same layout, and getItemViewType only separates them into different recycling
 * pools.
 */
package com.cyrivia.batterycharger.screen.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.databinding.ItemThemeBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.interfaces.OnItemThemeClickListener
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

class ThemeAdapter(
  private val mContext: Context,
  private val mListThemes: List<Theme>,
  private val onItemThemeClickListener: OnItemThemeClickListener
) : RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

  /**
   * View type codes returned by getItemViewType. onCreateViewHolder ignores them and inflates the
   * same layout for both.
   */
  val TYPE_THEME = 0
  var TYPE_NATIVE_ADS = 1

  inner class ViewHolder(val mThemeBinding: ItemThemeBinding) :
    RecyclerView.ViewHolder(mThemeBinding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemThemeBinding.inflate(
        LayoutInflater.from(
          parent.context
        ), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, posHolder: Int) {
    val theme = mListThemes[posHolder]

    // id 77777 marks the native ad slot
    if (theme.id == Constants.ID_ADS) {
      // Both visibilities are set on every bind, so the row does not depend on the layout's
      // initial visibility.
      holder.mThemeBinding.cvItem.goneView()
      holder.mThemeBinding.myTemplate.visibleView()
      Utils.loadNativeAds(
          mContext,
          holder.mThemeBinding.myTemplate,
          R.string.battery_native_home_fragment_category_all_id,
          AdsManager.isShowNativeThemeItemScreen
      )
    } else {
      holder.mThemeBinding.cvItem.visibleView()
      holder.mThemeBinding.myTemplate.goneView()
      Glide.with(mContext)
          .load(theme.thumbnails)
          .listener(object : RequestListener<Drawable?> {
            // Returning false lets Glide carry on and show the error drawable. The listener only
            // hides the spinner.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
              holder.mThemeBinding.progressLoadingTheme.goneView()
              return false
            }
            // Returning false lets Glide put the drawable into ivMain itself.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
              holder.mThemeBinding.progressLoadingTheme.goneView()
              return false
            }
          })
          .error(R.drawable.img_error)
          .into(holder.mThemeBinding.ivMain)
      // Only the image takes clicks, so taps on other parts of the card do nothing.
      holder.mThemeBinding.ivMain.setOnClickListener {
        onItemThemeClickListener.onItemClick(theme)
      }
    }
  }

  override fun getItemCount(): Int {
    return mListThemes.size
  }

  override fun getItemViewType(position: Int): Int {
    // Same test as onBindViewHolder, so an ad entry always gets the ad view type.
    return if (mListThemes[position].id == Constants.ID_ADS) {
      TYPE_NATIVE_ADS
    } else {
      TYPE_THEME
    }
  }
}
