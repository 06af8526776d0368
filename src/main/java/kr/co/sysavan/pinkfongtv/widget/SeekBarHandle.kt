/*
 * Drags a handle along a SeekBar and drives its progress. Each move shifts translationX by the
 * touch x, clamped between 0 and the bar's width, and copies it to progress. On release the handle
 * snaps to the nearest sector and callback gets that sector's value. Nothing moves until seekBar
 * is set.
 */
package kr.co.sysavan.pinkfongtv.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

class SeekBarHandle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr), View.OnTouchListener {

    var seekBar: SeekBar? = null
    var handleResource = R.drawable.item_set_handle
    var callback: ((Int) -> Unit)? = null

    init {
        background = ContextCompat.getDrawable(context, handleResource)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        seekBar?.let { s ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Direction comes from comparing the current x with the oldest batched sample
                    // of this event, so moves with no history are ignored.
                    if (event.historySize > 0 && event.getX(0) - event.getHistoricalX(0, 0) > 0) {
                        s.apply {
                            val movable = viewStartEndX.second - viewStartEndX.first
                            val diff = event.getX(0)

                            // The event x is relative to the handle, so diff is how far the finger
                            // is past the handle's left edge, and movable is the bar's width.
                            if (diff >= 0 && movable >= v.x) {
                                if ((v.x + diff) >= movable) {
                                    v.translationX = movable
                                } else {
                                    v.translationX += diff
                                }

                                progress = v.translationX
                                invalidate()
                            }
                        }
                    } else if(event.historySize > 0 && event.getX(0) - event.getHistoricalX(0, 0) < 0) {
                        s.apply {
                            val diff = event.getX(0)
                            if (diff <= 0 && v.translationX >= 0) {
                                if (v.translationX + diff <= 0) {
                                    v.translationX = 0f
                                } else {
                                    v.translationX += diff
                                }

                                progress = v.translationX
                                invalidate()
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    seekBar?.apply {
                        // For example, a release at 230 over sectors 100 apart with period 10
                        // snaps the handle to 200 and passes 20 to callback.
                        this@SeekBarHandle.translationX = snapToSector(this@SeekBarHandle.translationX)
                        progress = this@SeekBarHandle.translationX
                        invalidate()

                        callback?.invoke(positionOfSector(this@SeekBarHandle.translationX))
                    }
                }
            }
        }

        // Consuming every event, even with no seekBar, keeps the following move and up events
        // coming to this handle.
        return true
    }
}
