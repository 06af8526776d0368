/*
 * Draws a bar split into evenly spaced sectors, filled up to progress in pixels, and maps
 * positions to sectors. Sector positions come from measuredWidth, maxValue and period and are
 * cached on first use, so the view must be measured before snapToSector or positionOfSector is
 * first called.
 */
package kr.co.sysavan.pinkfongtv.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

class SeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    val viewStartEndX by lazy {
        IntArray(2).let {
            getLocationOnScreen(it)
            it[0].toFloat() to it[0] + this.measuredWidth.toFloat()
        }
    }

    private val sector: Array<Float> by lazy {
        // The defaults 60 and 10 with a width of 600 give 0, 100, 200 ... 600.
        Array((maxValue / period + 1)) { it * interval }
    }

    private val interval: Float
        get() = if (this.measuredWidth >= 0) this.measuredWidth.toFloat() / (maxValue / period) else -1f

    var progress = 0f
    var maxValue = 60
    var period = 10

    var progressResource = R.color.colorHotPink
    var nonProgressResource = R.color.colorDarkGray

    /**
     * The colors are fixed at construction, so changing the resource fields later doesn't recolor
     * the bar.
     */
    private val nonProgressPaint = Paint().apply { color = ContextCompat.getColor(context, nonProgressResource) }
    private val progressPaint = Paint().apply { color = ContextCompat.getColor(context, progressResource) }

    fun snapToSector(f: Float): Float {
        var prev = 0f

        for (i in sector.indices) {
            // With sectors 0, 100, 200, 300 and f 230, prev ends at 30 and diff at 300 is -70; 70
            // exceeds 30, so 200 is returned.
            val diff = f - sector[i]
            when {
                diff <= 0 -> {
                    // Take whichever of this sector and the previous one is nearer
                    val adjust = if (abs(diff) <= prev) i else i - 1

                    return sector[adjust]
                }

                else -> prev = diff
            }
        }

        return sector[sector.lastIndex]
    }

    fun positionOfSector(f: Float): Int {
        for (i in sector.indices) {
            // The match uses exact float equality: a snapped 200 at index 2 with period 10 gives
            // 20, and no match gives minus period.
            if (f == sector[i]) return (i * period)
        }

        return (-1 * period)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            drawRoundRect(
                RectF(
                    progress, 0f,
                    this@SeekBar.measuredWidth.toFloat(), this@SeekBar.measuredHeight.toFloat()
                ), 50f, 50f, nonProgressPaint
            )

            drawRoundRect(
                RectF(
                    0f, 0f,
                    progress, this@SeekBar.measuredHeight.toFloat()
                ), 50f, 50f, progressPaint
            )
        }
    }
}
