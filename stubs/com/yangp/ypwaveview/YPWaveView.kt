// Stand-in for YPWaveView (not served): a circle filled up to its progress with a wave-topped colour.
package com.yangp.ypwaveview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.sin

class YPWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#4CAF50")
    }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#804CAF50") }
    private val clip = Path()
    private val wave = Path()

    private var progress = 0

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, MAX)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height).toFloat()
        val radius = size / 2 - borderPaint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        val level = cy + radius - 2 * radius * progress / MAX
        val amplitude = if (progress in 1 until MAX) radius / 12 else 0f

        wave.reset()
        wave.moveTo(cx - radius, cy + radius)
        var x = cx - radius
        while (x <= cx + radius) {
            wave.lineTo(x, level + amplitude * sin(2 * Math.PI * (x - cx) / radius).toFloat())
            x += 4f
        }
        wave.lineTo(cx + radius, cy + radius)
        wave.close()

        clip.reset()
        clip.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawPath(wave, wavePaint)
        canvas.restore()
        canvas.drawCircle(cx, cy, radius, borderPaint)
    }

    private companion object {
        const val MAX = 100
    }
}
