/*
 * Fills a recycled SectionItemLayout with a row of HomeChannelView children for consecutive
 * channel positions starting at firstIndex. It then places the children with left margins so that
 * spanCount equal slots span the row's rowWidth, and loads each channel. A channel view that fails
 * to load has its icon cleared through Glide.
 */
package app.home.ui

import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.player2.ItemAdapter
import com.bumptech.glide.Glide
import io.realm.RealmList
import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel

class HomeChannelRowAdapter(
    channelList: RealmList<HomeChannelModel>?,
    var firstIndex: Int,
    var itemCount: Int,
) : ItemAdapter.ItemType {

    /**
     * A null list passed to the constructor fails this cast, so construction throws.
     */
    var channelList: RealmList<HomeChannelModel> = channelList as RealmList<HomeChannelModel>
    /**
     * Number of slots the row is divided into; the spacing below needs a value greater than 1.
     */
    var spanCount: Int = 3

    override fun getViewType(): Int = 6

    override fun bindTo(holder: RecyclerView.ViewHolder) {
        // Holders whose view is not a SectionItemLayout are left untouched.
        val channelRowView = holder.itemView as? SectionItemLayout ?: return
        val channelList = this.channelList
        val firstIndex = this.firstIndex
        val itemCount = this.itemCount
        val spanCount = this.spanCount

        // The holder is recycled, so children from an earlier bind are removed first.
        channelRowView.removeAllViews()

        // child layout creation & add to container
        var childWidthSum = 0
        for (relativeIndex in 0 until itemCount) {
            val index = relativeIndex + firstIndex
            val childView = HomeChannelView(channelRowView.context).apply {
                this.channelList = channelList
                this.position = index
                childWidthSum += getChildAt(0).layoutParams.width
            }
            channelRowView.addView(childView)
        }

        // margin calculation
        val childWidth = childWidthSum / itemCount
        val totalPadding = channelRowView.rowWidth - (childWidth * spanCount)
        val itemPadding = totalPadding / (spanCount - 1)
        channelRowView.children.map { it as HomeChannelView }.forEachIndexed { relativeIndex, channelItemView ->
            (channelItemView.layoutParams as RelativeLayout.LayoutParams).apply {
                leftMargin = childWidth * relativeIndex + itemPadding * relativeIndex
            }
            channelItemView.runCatching {
                loadChannel()
            }.onFailure {
                Glide.with(channelItemView.context).clear(channelItemView.binding.channelIcon)
            }
        }
    }

}
