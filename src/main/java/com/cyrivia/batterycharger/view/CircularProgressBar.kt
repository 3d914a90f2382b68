/*
 * Draws a background ring and a foreground arc whose sweep is progress over progressMax.
 * Attributes are read once in init. onSizeChanged fits a square rect into the padded content, and
 * updateShaders turns the optional start and end colours into gradients laid over that rect.
 * Because gradients take their coordinates from mRectF, they are rebuilt whenever the rect or a
 * gradient colour changes. onDraw draws the full oval first and the arc over it with the
 * foreground paint.
 */
package com.cyrivia.batterycharger.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.cyrivia.batterycharger.R
import kotlin.math.max
import kotlin.math.min

/**
 * A ring showing progress out of progressMax over a background ring. Colour directions:
 * 1 left to right, 2 right to left, 3 top to bottom, 4 bottom to top. Progress direction: 1
 * clockwise, 2 counter-clockwise. The start angle is in degrees clockwise from the top.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by drawing and gradient building. It stays empty until the first onSizeChanged.
     */
    private val mRectF = RectF()
    private val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mForegroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var mProgress = 0f
    private var mProgressMax = 100f
    /**
     * The default widths are 4dp and 2dp, given here in pixels for the screen density.
     */
    private var mProgressBarWidth = 4 * resources.displayMetrics.density
    private var mBackgroundProgressBarWidth = 2 * resources.displayMetrics.density
    private var mProgressBarColor = Color.BLACK
    /**
     * Null means the attribute was not set, and updateShaders then falls back to the solid colour
     * for that end.
     */
    private var mProgressBarColorStart: Int? = null
    private var mProgressBarColorEnd: Int? = null
    private var mProgressBarColorDirection = 1
    private var mBackgroundProgressBarColor = Color.GRAY
    private var mBackgroundProgressBarColorStart: Int? = null
    private var mBackgroundProgressBarColorEnd: Int? = null
    private var mBackgroundProgressBarColorDirection = 1
    private var mProgressDirection = 1
    private var mStartAngle = 0f

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, 0)
        attributes.apply {
            mProgress = getFloat(R.styleable.CircularProgressBar_cpb_progress, mProgress)
            mProgressMax = getFloat(R.styleable.CircularProgressBar_cpb_progress_max, mProgressMax)
            mProgressBarWidth =
                getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, mProgressBarWidth)
            mBackgroundProgressBarWidth = getDimension(
                R.styleable.CircularProgressBar_cpb_background_progressbar_width,
                mBackgroundProgressBarWidth
            )
            mProgressBarColor = getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, mProgressBarColor)
            // hasValue tells a missing attribute apart from a colour whose value is 0, so
            // transparent can still be chosen.
            mProgressBarColorStart = colorOrNull(R.styleable.CircularProgressBar_cpb_progressbar_color_start)
            mProgressBarColorEnd = colorOrNull(R.styleable.CircularProgressBar_cpb_progressbar_color_end)
            mProgressBarColorDirection = getInt(
                R.styleable.CircularProgressBar_cpb_progressbar_color_direction,
                mProgressBarColorDirection
            )
            mBackgroundProgressBarColor = getColor(
                R.styleable.CircularProgressBar_cpb_background_progressbar_color,
                mBackgroundProgressBarColor
            )
            mBackgroundProgressBarColorStart =
                colorOrNull(R.styleable.CircularProgressBar_cpb_background_progressbar_color_start)
            mBackgroundProgressBarColorEnd =
                colorOrNull(R.styleable.CircularProgressBar_cpb_background_progressbar_color_end)
            mBackgroundProgressBarColorDirection = getInt(
                R.styleable.CircularProgressBar_cpb_background_progressbar_color_direction,
                mBackgroundProgressBarColorDirection
            )
            mProgressDirection = getInt(R.styleable.CircularProgressBar_cpb_progress_direction, mProgressDirection)
            mStartAngle = getFloat(R.styleable.CircularProgressBar_cpb_start_angle, mStartAngle)
            val roundBorder = getBoolean(R.styleable.CircularProgressBar_cpb_round_border, false)
            // The round cap is set only on the foreground paint, so the background ring keeps butt
            // ends.
            mForegroundPaint.strokeCap = if (roundBorder) Paint.Cap.ROUND else Paint.Cap.BUTT
            recycle()
        }
        mForegroundPaint.strokeWidth = mProgressBarWidth
        mBackgroundPaint.strokeWidth = mBackgroundProgressBarWidth
        // The rect is still empty here, so both shaders come out null and the solid colours apply
        // until the view is sized.
        updateShaders()
    }

    private fun TypedArray.colorOrNull(index: Int): Int? =
        if (hasValue(index)) getColor(index, 0) else null

    /**
     * Not clamped here; onDraw limits the drawn ratio to 0..1, so values above the maximum draw a
     * full ring.
     */
    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }

    fun setProgressMax(progressMax: Float) {
        // A negative maximum becomes 0, and onDraw then draws no arc at all.
        mProgressMax = max(progressMax, 0f)
        invalidate()
    }

    fun setProgressBarColorStart(color: Int) {
        mProgressBarColorStart = color
        // A LinearGradient holds its colours fixed, so a colour change needs a new shader.
        updateShaders()
        invalidate()
    }

    fun setProgressBarColorEnd(color: Int) {
        mProgressBarColorEnd = color
        updateShaders()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example with density 1, padding 10 on each side and a 200x120 view: the content is
        // 180x100, so size is 100 and offset is max(4, 2) / 2 = 2. left becomes 10 + 40 = 50 and
        // top becomes 10, so the rect is (52, 12, 148, 108) and the strokes stay inside the
        // square.
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        val size = min(contentWidth, contentHeight).toFloat()
        val offset = max(mProgressBarWidth, mBackgroundProgressBarWidth) / 2
        val left = paddingLeft + (contentWidth - size) / 2
        val top = paddingTop + (contentHeight - size) / 2
        mRectF.set(left + offset, top + offset, left + size - offset, top + size - offset)
        // The view's size has changed, so the gradients are rebuilt over the new rect.
        updateShaders()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(mRectF, mBackgroundPaint)
        // Example: progress 30 of 120 gives a ratio of 0.25 and a sweep of 90, or -90 when the
        // direction is 2 for counter-clockwise.
        val ratio = if (mProgressMax > 0f) (mProgress / mProgressMax).coerceIn(0f, 1f) else 0f
        val sweep = 360f * ratio * (if (mProgressDirection == 2) -1 else 1)
        // Canvas angles start at three o'clock and grow clockwise, so subtracting 90 puts a start
        // angle of 0 at the top.
        canvas.drawArc(mRectF, mStartAngle - 90f, sweep, false, mForegroundPaint)
    }

    private fun updateShaders() {
        // The solid colour stays on each paint and is what shows when the shader is null.
        mForegroundPaint.color = mProgressBarColor
        mForegroundPaint.shader = gradient(
            mProgressBarColorStart ?: mProgressBarColor,
            mProgressBarColorEnd ?: mProgressBarColor,
            mProgressBarColorDirection
        )
        mBackgroundPaint.color = mBackgroundProgressBarColor
        mBackgroundPaint.shader = gradient(
            mBackgroundProgressBarColorStart ?: mBackgroundProgressBarColor,
            mBackgroundProgressBarColorEnd ?: mBackgroundProgressBarColor,
            mBackgroundProgressBarColorDirection
        )
    }

    private fun gradient(startColor: Int, endColor: Int, direction: Int): Shader? {
        val r = mRectF
        // An empty rect would give gradient end points that collapse to one spot, and equal
        // colours need no gradient, so both cases draw the solid colour.
        if (r.isEmpty || startColor == endColor) return null
        return when (direction) {
            // Each gradient runs along one edge of the rect. CLAMP extends the end colours past
            // the end points, which covers the whole stroke.
            2 -> LinearGradient(r.right, r.top, r.left, r.top, startColor, endColor, Shader.TileMode.CLAMP)
            3 -> LinearGradient(r.left, r.top, r.left, r.bottom, startColor, endColor, Shader.TileMode.CLAMP)
            4 -> LinearGradient(r.left, r.bottom, r.left, r.top, startColor, endColor, Shader.TileMode.CLAMP)
            else -> LinearGradient(r.left, r.top, r.right, r.top, startColor, endColor, Shader.TileMode.CLAMP)
        }
    }
}
