/*
 * Draws a solid-colour divider strip under every child currently laid out in a RecyclerView. Each
 * strip sits just below the child's bottom margin and is inset on both sides by the parent's
 * padding plus a fixed, density-scaled amount.
 */
package app.channel.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.colorPattensBlue))

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + insetStart
        val right = parent.width - (parent.paddingRight + insetStart)
        for (child in parent.children) {
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + lp.bottomMargin
            val bottom = top + dividerHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    companion object {
        /**
         * These values are read once, when the companion is first initialised. For example, a
         * density of 2.0 gives an inset of 56 px and a height of 6 px. The left and right edges
         * use the same inset.
         */
        private val insetStart = (28 * app.core.AnimationConstants.density).toInt()
        private val dividerHeight = (3 * app.core.AnimationConstants.density).toInt()
    }
}
