/*
 * Shows the discount image only while the bundle has a discount rate; with a null rate the view is
 * GONE, so it takes no space in the layout.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kr.co.sysavan.pinkfongid.membership.data.Product
import membership.ui.ProductBundle

class DiscountImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attrs, defStyleAttr) {

    fun <T: Product> setProduct(bundle: ProductBundle<T>) {
        visibility = bundle.discountRate?.let { View.VISIBLE } ?: View.GONE
    }
}
