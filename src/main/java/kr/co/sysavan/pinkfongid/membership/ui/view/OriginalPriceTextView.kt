/*
 * Shows a product's original price with a strike-through, driven by one ProductBundle per
 * setProduct call.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kr.co.sysavan.pinkfongid.membership.data.Product
import membership.ui.ProductBundle

class OriginalPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    fun <T: Product> setProduct(bundle: ProductBundle<T>) {
        if (bundle.isOriginalPriceHidden) {
            // INVISIBLE rather than GONE keeps the view's space, so neighbouring views don't shift
            // when the price is hidden.
            visibility = View.INVISIBLE
            return
        }

        // With no original price, the view keeps its previous text and visibility unchanged.
        val price = bundle.product.originalPrice ?: return

        this.text = price
        // OR-ing the flag keeps the other paint flags and makes repeated calls harmless.
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        visibility = View.VISIBLE
    }
}
