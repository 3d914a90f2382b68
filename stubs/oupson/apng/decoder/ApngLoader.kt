// Stand-in for oupson's APNG library (not served): decodes through penfeizhou's APNG decoder.
package oupson.apng.decoder

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL

class ApngLoader {

    interface Callback {
        fun onSuccess(drawable: Drawable)
        fun onError(error: Throwable)
    }

    /**
     * Decodes the APNG (or still image) file at [path] into [imageView] on the main thread; an unreadable file reports onError.
     * An http(s) address is first read off the main thread into the cache folder, then decoded as a file.
     */
    fun decodeApngAsyncInto(context: Context, path: String, imageView: ImageView, callback: Callback) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Thread {
                val file = File(context.cacheDir, "apng-${path.hashCode()}")
                try {
                    URL(path).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                } catch (e: Exception) {
                    file.delete()
                    Handler(Looper.getMainLooper()).post { callback.onError(e) }
                    return@Thread
                }
                decodeApngAsyncInto(context, file.path, imageView, callback)
            }.start()
            return
        }
        Handler(Looper.getMainLooper()).post {
            val drawable: Drawable? = when {
                !File(path).canRead() -> return@post callback.onError(FileNotFoundException(path))
                APNGParser.isAPNG(path) -> APNGDrawable.fromFile(path)
                else -> Drawable.createFromPath(path)
            }
            if (drawable == null) return@post callback.onError(IOException("Cannot decode $path"))
            imageView.setImageDrawable(drawable)
            (drawable as? Animatable)?.start()
            callback.onSuccess(drawable)
        }
    }
}
