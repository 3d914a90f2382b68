/*
 * Checks and requests runtime permissions and device features, choosing permission names by SDK
 * level so that each check tests the same set its paired request asks for. Request functions only
 * start the system dialog or a settings screen, tagged with a request code from Constants. Results
 * arrive later in the activity's permission or activity-result callbacks. Checks for permissions
 * that an older SDK level does not have return true.
 */
package com.cyrivia.batterycharger.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.batterycharger.utils.Constants

fun Context.isStoragePermissionGranted(): Boolean {
    return when {
        // Branch order matters: the Android 14 test must come first, because any Android 14 device
        // also passes the Android 13 test. Here all three media permissions must be granted, and
        // any single denial makes the result false.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
        }

        else -> {
            // Below Android 13, both the legacy read and write storage permissions are required.
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }
}

fun Context.isOverlayPermissionGranted(): Boolean {
    // Devices below Android 6 are treated as already allowed to draw overlays.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(this)
    else true
}

@RequiresApi(Build.VERSION_CODES.M)
fun Context.isBatteryOptimizationGranted(): Boolean {
    // True when the system lists this package as exempt from battery optimization.
    val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) pm.isIgnoringBatteryOptimizations(this.packageName)
    else true
}

/**
 * Asks for the same per-SDK set that isStoragePermissionGranted checks, all under one request
 * code, so the result callback receives them together.
 */
fun AppCompatActivity.requestStoragePermission() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ), Constants.CODE_REQUEST_STORAGE
            )
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                ), Constants.CODE_REQUEST_STORAGE
            )
        }
        else -> {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), Constants.CODE_REQUEST_STORAGE
            )
        }
    }
}

fun AppCompatActivity.requestOverlayPermission() {
    // The package URI targets this app's own overlay setting. If starting that intent throws, the
    // catch opens the generic overlay settings screen under the same request code.
    try {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:${this.packageName}")
        this.startActivityForResult(intent, Constants.CODE_REQUEST_OVERLAY_APP)
    } catch (e: Exception) {
        this.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), Constants.CODE_REQUEST_OVERLAY_APP)
    }
}

fun AppCompatActivity.requestNotificationPermission() {
    // Does nothing below Android 13, where isNotificationPermissionGranted already returns true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            Constants.CODE_REQUEST_NOTIFICATION,
        )
    }
}

fun Context.isNotificationPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
    else ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}

fun AppCompatActivity.requestCameraPermission() {
    ActivityCompat.requestPermissions(this,
        arrayOf(Manifest.permission.CAMERA),
        Constants.CODE_REQUEST_CAMERA
    )
}

fun Context.isCameraPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}

fun Context.isHasFlashLight(): Boolean {
    // True only when the device reports both a camera flash and at least one camera.
    return this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) &&
            this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}

fun Context.isMusicAudioPermissionGranted(): Boolean {
    // A narrower test than isStoragePermissionGranted: on Android 13 and up, READ_MEDIA_AUDIO
    // alone is enough, and below that only the read permission is checked.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Makes the same request as requestNotificationPermission but with a different request code, so
 * the activity can tell the two results apart.
 */
fun AppCompatActivity.requestNotificationNewPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            Constants.CODE_REQUEST_NOTIFICATION_NEW
        )
    }
}
