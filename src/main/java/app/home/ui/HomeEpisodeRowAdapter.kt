/*
 * Fills a recycled SectionTitleLayout with a row of episode views for consecutive positions
 * starting at firstIndex. The view class for each episode is chosen from the type resolved from
 * its images. Each view gets the list, its position and the user type, and its cover, free-mark
 * and offline views are looked up by id. The children are then spaced like the channel row, with
 * left margins filling rowWidth across spanCount slots, and each is refreshed.
 */
package app.home.ui

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.player2.ItemAdapter
import episodes.list.EpisodeTypeResolver
import io.realm.RealmList
import app.data.UserType
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel

class HomeEpisodeRowAdapter(
    episodeList: RealmList<HomeEpisodeModel>?,
    var firstIndex: Int,
    var itemCount: Int,
    var spanCount: Int,
    userType: UserType?,
) : ItemAdapter.ItemType {

    var episodeList: RealmList<HomeEpisodeModel> = episodeList as RealmList<HomeEpisodeModel>
    /**
     * As with the list, passing a null userType makes construction throw.
     */
    var userType: UserType = userType as UserType

    override fun getViewType(): Int = 5

    override fun bindTo(holder: RecyclerView.ViewHolder) {
        val episodeRowView = holder.itemView as? SectionTitleLayout ?: return
        val episodeList = this.episodeList
        val firstIndex = this.firstIndex
        val itemCount = this.itemCount
        val spanCount = this.spanCount
        val userType = this.userType

        episodeRowView.removeAllViews()

        // child layout creation & add to container
        var childWidthSum = 0
        for (it in 0 until itemCount) {
            val index = it + firstIndex
            val episodeItemView = run {
                val context = episodeRowView.context
                // The !! throws if the stored element is null; an index past the list's end also
                // throws.
                val episode = episodeList[index]!!
                // Subtracting 1 shifts the resolved type, so type 2 gives a song view, 3 a story
                // view, and 4 or 5 a general view. Any other type throws and stops the bind with
                // the row partly built.
                when (EpisodeTypeResolver.resolveType(episode.images).type - 1) {
                    1 -> SongEpisodeItemView(context)
                    2 -> StoryEpisodeItemView(context)
                    3, 4 -> GeneralEpisodeItemView(context)
                    else -> throw IllegalArgumentException()
                }.apply {
                    this.episodeList = episodeList
                    this.position = index
                    this.userType = userType
                    // The subviews are looked up inside each child after it is created, so refresh
                    // can use them.
                    ivItemCoverImage = findViewById(R.id.iv_item)
                    ivItemFreeMark = findViewById(R.id.iv_item_free_mark)
                    rlOffline = findViewById(R.id.rl_item_offline)
                    childWidthSum += getChildAt(0).layoutParams.width
                }
            }
            episodeRowView.addView(episodeItemView)
        }

        // margin calculation
        val childWidth = childWidthSum / itemCount
        val totalPadding = episodeRowView.rowWidth - (childWidth * spanCount)
        val itemPadding = totalPadding / (spanCount - 1)
        for (relativeIndex in 0 until episodeRowView.childCount) {
            val episodeItemView = episodeRowView.getChildAt(relativeIndex) as EpisodeItemView
            (episodeItemView.layoutParams as RelativeLayout.LayoutParams).apply {
                leftMargin = when (relativeIndex) {
                    // The formula also gives 0 for the first child, so both branches agree.
                    0 -> 0
                    else -> (childWidth * relativeIndex) + itemPadding * relativeIndex
                }
            }
            // Called only after the margins are set, once the view's position, list and user type
            // are assigned.
            episodeItemView.refresh()
        }
    }

}
