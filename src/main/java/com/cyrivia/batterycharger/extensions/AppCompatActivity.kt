/*
 * Extension helpers shared across screens: a theme DAO accessor, Gson parsing of raw JSON
 * resources, gradient text, visibility shortcuts, three full-screen window setups, vibration, the
 * overlay-permission settings intent, a torch toggle and volume by percentage. Before API 23 the
 * torch toggle keeps the opened camera in a file-level field between the call that turns it on and
 * the call that turns it off, so both calls must come from the same process. The window helpers
 * expect an activity whose binding root is already its content.
 */
package com.cyrivia.batterycharger.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.batterycharger.database.dao.ThemeDao
import com.cyrivia.batterycharger.database.db.ThemeDatabase

/**
 * Each access goes through getDatabase, so all callers share the one database instance.
 */
val Context.themeDao: ThemeDao
    get() = ThemeDatabase.getDatabase(this).themeDao()


/**
 * The reified T lets the anonymous TypeToken keep the full generic type, such as List<Theme>,
 * which a class literal would lose. use closes the reader even when parsing throws, and an empty
 * resource yields null.
 */
inline fun <reified T> Context.readRawJson(rawResId: Int): T? {
    resources.openRawResource(rawResId).bufferedReader().use { reader ->
        return Gson().fromJson(reader, object : TypeToken<T?>() {}.type)
    }
}

/**
 * The gradient runs from the top-left corner to (text width, text size) and mirrors beyond it. For
 * example, text 120 px wide at 40 px size ends at (120, 40). The width is measured from the
 * current text, so call this again after the text changes.
 */
fun TextView.setGradientTextPrimary() {
    val textWidth = paint.measureText(
        text.toString()
    )
    val shader: Shader = LinearGradient(
        0f, 0f, textWidth, textSize,
        intArrayOf(
            "#2AEEFA".toColorInt(), "#14B0D5".toColorInt(),
        ),
        null,
        Shader.TileMode.MIRROR
    )
    paint.setShader(shader)
}

/**
 * GONE removes the view from layout, while invisibleView keeps its space.
 */
fun View.goneView() {
    this.visibility = View.GONE
}

fun View.invisibleView() {
    this.visibility = View.INVISIBLE
}


fun View.visibleView() {
    this.visibility = View.VISIBLE
}

/**
 * On API 28+ content may draw into the display cutout; otherwise the status bar is made
 * transparent. Content is then laid out edge to edge, and both status and navigation bars are
 * hidden until the user swipes.
 */
inline fun changeFullscreen(mContext: Activity, mBinding: ViewBinding) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mContext.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    } else {
        mContext.window?.statusBarColor = Color.TRANSPARENT
    }
    WindowCompat.setDecorFitsSystemWindows(mContext.window, false)
    WindowInsetsControllerCompat(mContext.window, mBinding.root).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/**
 * From API 31 this is the VibratorManager default vibrator. Before that it comes from the older
 * service through as?, which gives null if the service is missing.
 */
val Context.vibrator: Vibrator?
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION") getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

/**
 * Vibrate the device for a specific duration.
 *
 * @param milliseconds the vibration duration.
 */
fun Vibrator.vibrateOneShot(milliseconds: Long) {
    // Cancelling first stops any running vibration, so the new duration starts now instead of
    // overlapping.
    cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION") vibrate(milliseconds)
    }
}

/**
 * Returns, without starting it, the overlay-permission settings intent aimed at this app's
 * package. If setting the package URI throws, a plain intent without data is returned instead.
 */
fun Context.goToDeviceOverDisplaySetting(): Intent {
    var intent: Intent
    try {
        intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.setData(Uri.parse("package:$packageName"))
    } catch (e: Exception) {
        intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
    }
    return intent
}

// Before API 23 the camera that keeps the torch lit stays open here until the torch is turned off
private var mTorchCamera: Camera? = null

/**
 * Returns at once when isHasFlashLight is false. From API 23 the torch is switched through
 * CameraManager and any failure is only logged. Earlier versions also need
 * isCameraPermissionGranted and drive the legacy Camera in torch mode.
 */
fun Context.adjustFlashlight(isTurnOn: Boolean = true) {
    if (isHasFlashLight().not()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            val cameraManager =
                this.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Only the first id is tried; with ids ["0", "1"], camera "0" is used. An empty list
            // throws, and the generic catch handles it.
            val cameraId = cameraManager.cameraIdList[0]
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val flashAvailable =
                cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            if (flashAvailable == true) {
                cameraManager.setTorchMode(cameraId, isTurnOn)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        if (isCameraPermissionGranted().not()) return
        try {
            // Reuses the camera kept open by an earlier turn-on, so turning off releases that same
            // camera; otherwise the default camera is opened.
            val camera: Camera? = mTorchCamera ?: Camera.open()
            if (camera == null) {
                return
            }
            val parameters: Camera.Parameters = camera.getParameters() ?: return
            val flashMode = if (isTurnOn) {
                Camera.Parameters.FLASH_MODE_TORCH
            } else {
                Camera.Parameters.FLASH_MODE_OFF
            }
            parameters.setFlashMode(flashMode)
            camera.setParameters(parameters)
            // Turning on keeps the camera in the field with preview running. Turning off stops
            // preview, releases the camera and clears the field, so the next call opens a fresh
            // one.
            if (isTurnOn) {
                mTorchCamera = camera
                camera.startPreview()
            } else {
                camera.stopPreview()
                camera.release()
                mTorchCamera = null
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
            // Other failures, such as the camera being held by another app, end in a short toast.
            showNotice("Fail to connect to camera service. Please try again later")
        }
    }
}

/**
 * Integer division truncates: a stream maximum of 15 at 50 percent gives 15 * 50 / 100 = 7. The
 * flags are 0, so no volume UI or sound accompanies the change.
 */
fun setVolumeToPercentage(mContext: Context, streamType: Int, percentage: Int) {
    val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Get the maximum volume level for the specified stream type
    val maxVolume = audioManager.getStreamMaxVolume(streamType)
    // Calculate the volume level based on the provided percentage
    val volume = maxVolume * percentage / 100
    // Set the volume level for the specified stream type
    audioManager.setStreamVolume(streamType, volume, 0)
}

/**
 * Unlike the other two setups, the status bar stays visible but transparent, with light icons, and
 * only the navigation bar is hidden. The transparent color is applied on every API level.
 */
inline fun setFullScreenShowStatusBar(mContext: Activity, mBinding: ViewBinding) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mContext.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    WindowCompat.setDecorFitsSystemWindows(mContext.window, false)
    WindowInsetsControllerCompat(mContext.window, mBinding.root).let { controller ->
        controller.isAppearanceLightStatusBars = false
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    mContext.window.statusBarColor = Color.TRANSPARENT
}

/**
 * Resolves a color resource id to its color value for this context's theme; no view is changed.
 */
fun Context.setColorForView(mColor: Int): Int = ContextCompat.getColor(this, mColor)

/**
 * Same steps as changeFullscreen.
 */
inline fun setFullScreen(mContext: Activity, mBinding: ViewBinding) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mContext.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    } else {
        mContext.window?.statusBarColor = Color.TRANSPARENT
    }
    WindowCompat.setDecorFitsSystemWindows(mContext.window, false)
    WindowInsetsControllerCompat(mContext.window, mBinding.root).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
