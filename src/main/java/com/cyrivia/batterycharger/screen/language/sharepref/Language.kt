/*
 * Reads and writes three language settings in the private "BatteryCharger" preferences file: a
 * flag, a language code and a display name. Each getter reads from the preferences on every
 * access. Each setter writes with apply(), which updates the in-memory values at once and saves to
 * disk in the background.
 */
package com.cyrivia.batterycharger.screen.language.sharepref

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.batterycharger.R

class Language(context: Context) {
    private var mContext: Context = context
    private val sharedPreferencesLanguage: SharedPreferences =
        context.getSharedPreferences("BatteryCharger", Context.MODE_PRIVATE)

    var isSetLanguage: Boolean
        get() {
            // Defaults to true when the flag has never been written.
            return sharedPreferencesLanguage.getBoolean("isSetLang", true)
        }
        set(lang) {
            val editor = sharedPreferencesLanguage.edit()
            editor.putBoolean("isSetLang", lang)
            editor.apply()
        }

    var languageCode: String
        get() {
            return sharedPreferencesLanguage.getString("keyLang", "en").toString()
        }
        set(lang) {
            val editor = sharedPreferencesLanguage.edit()
            editor.putString("keyLang", lang)
            editor.apply()
        }

    var nameOfCountry: String?
        get() {
            // The key is the same string as the preferences file name. The default is looked up
            // from resources on each read, so it follows the current locale until a value is
            // stored.
            return sharedPreferencesLanguage.getString(
                "BatteryCharger",
                mContext.getString(R.string.english)
            )
        }
        set(nameOfCountry) {
            val editor = sharedPreferencesLanguage.edit()
            editor.putString("BatteryCharger", nameOfCountry)
            editor.apply()
        }
}
