package com.cyrivia.batterycharger

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayoutWithTheHandKeptIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BatteryCharger)
        val inflater = LayoutInflater.from(context)
        val bindings = File("src/main/java/com/cyrivia/batterycharger/databinding").list()!!.map { it.removeSuffix(".java") }
        for (name in bindings) {
            val type = Class.forName("com.cyrivia.batterycharger.databinding.$name")
            val binding = try {
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: NoSuchMethodException) {
                type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            }
            val layout = name.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z0-9])"), "$1_$2").lowercase()
            assertEquals(layout, context.resources.getResourceEntryName(R.layout::class.java.getField(layout).getInt(null)))
            assertEquals(type, binding!!::class.java)
        }
    }
}
