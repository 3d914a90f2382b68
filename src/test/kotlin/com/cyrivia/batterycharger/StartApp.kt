/*
 * Follows the app from its launcher intent, one started screen after another, saving a picture of
 * each screen under target/screens named after its class. It then asserts where the chain stops:
 * at LanguageActivity without the start.language property, at MainActivity with it. Each step
 * builds the activity, runs the looper for Constants.MAX_TIME_AT_SPLASH, lays the window out at
 * display size, draws it into a bitmap and takes the next started intent. The loop ends when a
 * screen starts none.
 */
package com.cyrivia.batterycharger

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import com.cyrivia.batterycharger.extensions.language
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Starts the app as a tap on its icon would: mvn -B test -Dtest=StartApp [-Dstart.language=en]. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val chosen = System.getProperty("start.language")
        if (!chosen.isNullOrEmpty()) {
            // As a user who chose this language and went through the intro before
            app.language.apply { isSetLanguage = false; languageCode = chosen }
            SharePref.isShowIntro = false
        }
        // A null launch intent skips the loop, leaves screen null and fails the final assertion.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        val dir = File("target/screens").apply { mkdirs() }
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            // The full MAX_TIME_AT_SPLASH is run on every screen, so a splash has its whole wait
            // to move on.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Constants.MAX_TIME_AT_SPLASH))
            val decor = screen.window.decorView
            val metrics = app.resources.displayMetrics
            // Measured and laid out at the display's exact size, so the bitmap is filled edge to
            // edge.
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // Named after the class, so a screen reached twice keeps only its last picture.
            File(dir, "${cls.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            intent = shadowOf(screen).nextStartedActivity
        }
        val expected = if (chosen.isNullOrEmpty()) LanguageActivity::class.java else MainActivity::class.java
        assertEquals(expected, screen?.javaClass)
    }
}
