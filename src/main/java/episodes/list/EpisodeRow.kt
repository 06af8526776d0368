/*
 * Binds one row of episode cards. For the slice of the bundle's episodes starting at episodeOffset
 * and holding episodeCount entries, each child view kept in the container's cachedItems is reused
 * only if its class matches the episode's resolved type; otherwise it is replaced. Each child then
 * gets the episode's data. The visible children are then spaced evenly across the row's width
 * using their average width. Cached children beyond episodeCount are hidden. cachedItems and the
 * container's children are kept in step by index.
 */
package episodes.list

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.player2.ItemAdapter
import kr.co.sysavan.pinkfongtv.realm.BundleModel
import kr.co.sysavan.pinkfongtv.realm.ChannelModel

class EpisodeRow(
  val tab: String,
  val channel: ChannelModel,
  val bundle: BundleModel,
  val episodeOffset: Int,
  val episodeCount: Int,
  val columnCount: Int,
  val enabled: Boolean
) : ItemAdapter.ItemType {
  override fun getViewType(): Int {
    return 3
  }

  override fun bindTo(vh: RecyclerView.ViewHolder) {
    // If the holder's view is not a GlideContainerView, the whole bind is skipped.
    val container = vh.itemView as? GlideContainerView ?: return
    var sizeAdded = 0
    for (index in 0 until this.episodeCount) {
      val pos = index + this.episodeOffset
      val episode = this.bundle.episodes[pos]!!
      var itemView: BaseEpisodeItemView? = container.cachedItems.getOrNull(index)
      // 캐시된 뷰의 종류가 에피소드 종류와 다르면 제거한다
      when (EpisodeTypeResolver.resolveType(episode.images).type - 1) {
        1 -> if (itemView?.javaClass != SongItemView::class.java) {
          itemView?.let {
            container.removeView(it)
            container.cachedItems.removeAt(index)
          }
          itemView = null
        }

        2 -> if (itemView?.javaClass != StoryItemView::class.java) {
          itemView?.let {
            container.removeView(it)
            container.cachedItems.removeAt(index)
          }
          itemView = null
        }

        3, 4 ->
          if (itemView?.javaClass != GeneralItemView::class.java) {
            itemView?.let {
              container.removeView(it)
              container.cachedItems.removeAt(index)
            }
            itemView = null
          }

        else -> throw IllegalArgumentException()
      }

      // cache되어 있는 뷰가 없을 경우 새로 만들어주고 container에 붙인다
      if (itemView == null) {
        val context: Context = container.getContext()
        itemView = when (EpisodeTypeResolver.resolveType(episode.images).type - 1) {
          1 -> {
            SongItemView(context, container.glide)
          }

          2 -> {
            StoryItemView(context, container.glide)
          }

          3, 4 -> {
            GeneralItemView(context, container.glide)
          }

          else -> throw IllegalArgumentException()
        }
        // Inserting at the same index in both lists keeps child number index tied to episode
        // offset plus index.
        container.cachedItems.add(index, itemView)
        container.addView(itemView, index)
      }

      // 만들어진 view든 cache에 있는 view이든 episode 정보를 설정해준다
      itemView.setTab(this.tab)
      itemView.channel = this.channel
      itemView.setBundle(this.bundle)
      itemView.position = pos
      itemView.freeMarkDisabled = this.enabled
      itemView.episode = episode
      // The width is read from the layout params of the item view's first child, not from a
      // measured size.
      val childWidth: Int = itemView.getChildAt(0).getLayoutParams().width
      sizeAdded += childWidth
    }

    // episodeCount must be above zero, since the average divides by it.
    val aveItemWidth = sizeAdded / this.episodeCount
    val freeSpace = container.rowWidth - (this.columnCount * aveItemWidth)
    // Example: rowWidth 1000, columnCount 3, average width 200 gives free space 400 and margin
    // 100, so items start at 100, 400 and 700.
    val itemMargin = freeSpace / (this.columnCount + 1) // 좌우 여백 구하기

    // cachedItems can hold more views than this row needs, left from binding a longer row. Extra
    // views are unbound and set GONE rather than removed, so a later bind can reuse them.
    for ((index, view) in container.cachedItems.withIndex()) {
      val light = index < this.episodeCount
      if (light) {
        val lp = view.getLayoutParams() as RelativeLayout.LayoutParams
        lp.leftMargin = index * (aveItemWidth + itemMargin) + itemMargin
        view.setVisibility(View.VISIBLE)
        view.bind()
      } else {
        view.unbind()
        view.setVisibility(View.GONE)
      }
    }
  }
}
