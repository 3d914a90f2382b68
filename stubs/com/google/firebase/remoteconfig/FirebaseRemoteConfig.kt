// Stand-in for Firebase Remote Config (firebase-config is not served): no server, so fetches fail and the XML defaults are read.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import java.io.IOException

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = HashMap<String, String>()

    /** Nothing is fetched here, so the fetch interval has no effect. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads `<defaultsMap><entry><key/><value/></entry></defaultsMap>` from the app's XML resource. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> {
        val parsed = HashMap<String, String>()
        app.applicationContext.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") { key = null; value = null }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) parsed[key] = value ?: ""
                        tag = null
                    }
                }
                event = parser.next()
            }
        }
        defaults.clear()
        defaults.putAll(parsed)
        return Tasks.forResult(null)
    }

    /** There is no Remote Config server here: the task fails on the main thread and the defaults stay active. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post {
            source.setException(IOException("No Remote Config server to fetch from"))
        }
        return source.task
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(defaults[key] ?: "")

    fun getString(key: String) = getValue(key).asString()

    fun getLong(key: String) = getValue(key).asLong()

    fun getBoolean(key: String) = getValue(key).asBoolean()

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
