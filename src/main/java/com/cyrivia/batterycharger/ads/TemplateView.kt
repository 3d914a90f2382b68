/*
 * Hosts one native ad layout, chosen by layout id from a fixed set, and binds a NativeAd's assets
 * into it. Each inflation clears the frame and records the new layout's asset views in a Slots
 * holder. Because of this, setTemplateType and resetLoading both throw away any bound ad and bring
 * back the loaders. setNativeAd fills the text, icon and media views the current layout has,
 * registers each with the layout's NativeAdView and hands the ad over last.
 */
package com.cyrivia.batterycharger.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.GntMediumTemplateViewBinding
import com.cyrivia.batterycharger.databinding.GntMediumTemplateViewLanguage1Binding
import com.cyrivia.batterycharger.databinding.GntMediumTemplateViewLanguage2Binding
import com.cyrivia.batterycharger.databinding.GntMediumTemplateViewNew2Binding
import com.cyrivia.batterycharger.databinding.GntMediumTemplateViewNewBinding
import com.cyrivia.batterycharger.databinding.GntSmallTemplateViewBinding
import com.cyrivia.batterycharger.databinding.GntSmallTemplateViewNewBinding
import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad slot: inflates the gnt_* layout named by app:gnt_template_type (or setTemplateType),
 * which shows its loaders until setNativeAd binds an ad.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The asset views every template has; the icon and media are missing from some.
     */
    private class Slots(
        val nativeAdView: NativeAdView,
        val primary: LoaderTextView,
        val secondary: LoaderTextView,
        val body: TextView,
        val cta: LoaderTextView,
        val icon: LoaderImageView?,
        val mediaView: MediaView?,
        val loaderMediaView: LoaderImageView?,
    )

    /**
     * An id not listed in inflateTemplate still inflates the default medium layout, while this
     * field keeps the given id.
     */
    @LayoutRes
    private var templateType = R.layout.gnt_medium_template_view
    private var styles: NativeTemplateStyle? = null
    /**
     * Always points at the views of the layout currently inflated and is replaced on every
     * inflation.
     */
    private var slots: Slots

    init {
        // defStyleAttr is passed on, and recycle in finally frees the typed array even if the
        // lookup throws.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, defStyleAttr, 0)
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType)
        } finally {
            attributes.recycle()
        }
        slots = inflateTemplate()
    }

    fun setTemplateType(@LayoutRes templateType: Int) {
        // The same id returns early, so re-setting the current layout does not wipe a bound ad.
        if (this.templateType == templateType) return
        this.templateType = templateType
        slots = inflateTemplate()
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    /**
     * Back to the template's loading state, dropping any ad shown before.
     */
    fun resetLoading() {
        slots = inflateTemplate()
    }

    fun hideSubText() {
        // Lasts only until the next inflation, which brings back a visible body.
        slots.body.visibility = View.GONE
    }

    fun setNativeAd(nativeAd: NativeAd) = with(slots) {
        primary.text = nativeAd.headline
        nativeAdView.setHeadlineView(primary)

        val advertiser = nativeAd.advertiser
        // A null or empty advertiser hides the line instead of leaving an empty row.
        secondary.visibility = if (advertiser.isNullOrEmpty()) View.GONE else View.VISIBLE
        secondary.text = advertiser
        nativeAdView.setAdvertiserView(secondary)

        body.text = nativeAd.body
        nativeAdView.setBodyView(body)

        cta.text = nativeAd.callToAction
        nativeAdView.setCallToActionView(cta)

        // Templates without an icon skip this. When there is an icon slot but no icon image, the
        // slot is hidden.
        icon?.let { iconView ->
            val drawable = nativeAd.icon?.drawable
            iconView.visibility = if (drawable == null) View.GONE else View.VISIBLE
            iconView.setImageDrawable(drawable)
            nativeAdView.setIconView(iconView)
        }
        // The MediaView is registered so the ad's media fills it, and its loader placeholder is
        // hidden so the media can be seen.
        mediaView?.let { nativeAdView.setMediaView(it) }
        loaderMediaView?.visibility = View.GONE

        // Called after every asset view is registered, since the NativeAdView ties the ad to the
        // views it holds at this point.
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun inflateTemplate(): Slots {
        // Clears the previous template so the frame holds one layout at a time.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        return when (templateType) {
            // The bindings attach to this frame. The two small layouts have no media slot, and
            // new_2 and the language layouts have no icon, hence the nulls.
            R.layout.gnt_small_template_view -> GntSmallTemplateViewBinding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, icon, null, null)
            }

            R.layout.gnt_small_template_view_new -> GntSmallTemplateViewNewBinding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, icon, null, null)
            }

            R.layout.gnt_medium_template_view_new -> GntMediumTemplateViewNewBinding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, icon, mediaView, loaderMediaView)
            }

            R.layout.gnt_medium_template_view_new_2 -> GntMediumTemplateViewNew2Binding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, null, mediaView, loaderMediaView)
            }

            R.layout.gnt_medium_template_view_language_1 -> GntMediumTemplateViewLanguage1Binding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, null, mediaView, loaderMediaView)
            }

            R.layout.gnt_medium_template_view_language_2 -> GntMediumTemplateViewLanguage2Binding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, null, mediaView, loaderMediaView)
            }

            else -> GntMediumTemplateViewBinding.inflate(inflater, this).run {
                Slots(nativeAdView, primary, secondary, body, cta, icon, mediaView, loaderMediaView)
            }
        }
    }
}
