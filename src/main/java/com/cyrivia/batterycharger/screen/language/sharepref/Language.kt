package com.cyrivia.batterycharger.screen.language.sharepref

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.batterycharger.R

/**
 * Wraps the "BatteryCharger" preferences file, which holds the language flag, the language code
 * and the display name under separate keys.
 */
class Language(context: Context) {
    private var mContext: Context = context
    private val sharedPreferencesLanguage: SharedPreferences =
        context.getSharedPreferences("BatteryCharger", Context.MODE_PRIVATE)

    fun isSetLanguage(): Boolean {
        // Defaults to true when the key has never been written.
        return sharedPreferencesLanguage.getBoolean("isSetLang", true)
    }

    fun setSetLanguage(lang: Boolean) {
        val editor = sharedPreferencesLanguage.edit()
        editor.putBoolean("isSetLang", lang)
        editor.apply()
    }

    fun getSetIOSCountryData(): String {
        // Falls back to "en" when no code is stored; toString() turns a null result into the text
        // "null", never a Kotlin null.
        return sharedPreferencesLanguage.getString("keyLang", "en").toString()
    }

    fun setSetIOSCountryData(lang: String) {
        val editor = sharedPreferencesLanguage.edit()
        editor.putString("keyLang", lang)
        editor.apply()
    }

    fun getNameOfCountry(): String? {
        // The display name shares its key with the preferences file name; the fallback is the
        // localized English label.
        return sharedPreferencesLanguage.getString(
            "BatteryCharger",
            mContext.getString(R.string.english)
        )
    }

    fun setNameOfCountry(flagByCountry: String?) {
        val editor = sharedPreferencesLanguage.edit()
        editor.putString("BatteryCharger", flagByCountry)
        editor.apply()
    }
}
