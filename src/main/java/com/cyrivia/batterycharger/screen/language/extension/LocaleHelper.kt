/*
 * Returns a Context whose resources use the language code stored for the app and also makes it the
 * default Locale. onAttach reads the code, and setLocale picks a path by API level: from Nougat
 * on, a new configuration context is returned, while older versions update the existing resources
 * in place and return the same context.
 */
package com.cyrivia.batterycharger.screen.language.extension

import android.content.Context
import android.os.Build
import com.cyrivia.batterycharger.extensions.language
import java.util.Locale

object LocaleHelper {
    fun onAttach(mContext: Context): Context {
        // The stored language code comes from languageCode and becomes the Locale's language.
        val lang = mContext.language.languageCode
        return setLocale(mContext, lang)
    }

    private fun setLocale(mContext: Context, lang: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(mContext, lang)
        } else {
            updateResourcesLegacy(mContext, lang)
        }
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Setting the default makes locale-dependent formatting elsewhere in the process follow
        // the chosen language.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, mLanguage: String): Context {
        val locale = Locale(mLanguage)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // The change is written into the shared Resources, so every user of them sees the new
        // locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
