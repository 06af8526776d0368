/*
 * Displays the bundle's discount rate followed by a percent sign, so a rate of 30 shows "30%".
 * With a null rate the view is GONE and its old text stays.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kr.co.sysavan.pinkfongid.membership.data.Product
import membership.ui.ProductBundle

class DiscountRateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    fun <T: Product> setProduct(bundle: ProductBundle<T>) {
        visibility = bundle.discountRate?.let {
            this.text = "$it%"
            View.VISIBLE
        } ?: View.GONE
    }
}
