/*
 * Wraps a tab's rolling banner bundle (a ChannelModel) or its title strip (a String) as a
 * RecyclerView item. Each constructor sets kind, and setTabAndData then stores the tab name and
 * the data with casts chosen by that kind; bindTo switches on the same kind. For banners, bindTo
 * rebuilds one indicator dot per banner and attaches a PageSelectionListener and a
 * BannerListAdapter built from the tab name and channel. For titles, it picks the icon from the
 * tab name and hides the view when the title is empty.
 */
package app.home.banner

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.AnimationConstants
import app.core.AppUtils
import app.player2.ItemAdapter
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.realm.ChannelModel

/**
 * 홈 화면의 띠(가로 다발)에 대한 탭 아이템
 * - 배너 + 타이틀 띠
 */
class BundleTabItem : ItemAdapter.ItemType
{
	/**
	 * kind: 0 (배너 묶음), 1 (타이틀 띠)
	 */
	private var kind: Int
	// Stays 0 for the banner kind; only the title constructor sets it, to 2.
	internal var layoutId = 0
	private lateinit var tabName: String
	private lateinit var _data: Any

	internal constructor(tabName: String?, bannerData: ChannelModel?)
	{
		kind = 0 // 배너 묶음
		setTabAndData(tabName, bannerData)
	}

	internal constructor(tabName: String?, titleData: String)
	{
		kind = 1 // 제목
		layoutId = 2
		setTabAndData(tabName, titleData)
	}

	override fun getViewType(): Int = layoutId

	override fun bindTo(vh: RecyclerView.ViewHolder)
	{
		when( kind )
		{
			// 롤링 배너
			0 -> (vh.itemView as? BundleRollingBannerView)?.let {
				val tabName = tabName
				val ch = _data as ChannelModel
				val pageCount = ch.banners.size
				// When there are no banners, nothing is rebuilt, so the pager keeps any adapter
				// and dots left from an earlier bind.
				if( pageCount > 0 ) {
					val context = it.context
					val margin = 45
					val dotSize = 24
					// Cleared first so that a recycled view does not pile new dots onto old ones.
					it.binding.llVpIndicator.removeAllViews()
					val selectors = ArrayList<ImageView>()
					for( i in 0 until pageCount ) {
						val view = ImageView(context).apply {
							// Dots are dotSize square, with margin before every dot except the
							// first. For example, 3 banners take 3*24 + 2*45 = 162 before scaling.
							layoutParams = (LinearLayout.LayoutParams(dotSize, dotSize)).also { layoutParams ->
								layoutParams.leftMargin = if (i == 0) 0 else margin
							}
							scaleType = ImageView.ScaleType.CENTER_INSIDE
							setImageResource(R.drawable.home_banner_indicator)
							isSelected = false
						}
						selectors.add(view)
						it.binding.llVpIndicator.addView(view)
					}
					it.binding.llVpIndicator.let { pager ->
						AppUtils.scaleViews(AnimationConstants.scale, pager, false)
					}
					it.binding.bannerPager.onIndicatorProgress = PageSelectionListener(selectors, tabName, ch, pageCount)
					it.binding.bannerPager.adapter = BannerListAdapter(tabName, ch)
				}
			}
			// 제목
			else -> (vh.itemView as? BundleTitleView)?.let {
				val tabName = tabName
				val title = _data as String
				// Only an exact, case-sensitive match of the tab name gets the first icon; every
				// other tab name gets the second.
				if( "pinkfong".equals(tabName, false) ) it.binding.icon.setImageResource(R.drawable.bundle_title_icon_1)
				else it.binding.icon.setImageResource(R.drawable.bundle_title_icon_2)
				it.binding.title.text = title

				// 제목이 비어 있으면 숨김
				it.visibility = if( title.isEmpty() ) View.GONE else View.VISIBLE
			}
		}
	}

	private fun setTabAndData(vararg contents: Any?)
	{
		when( kind )
		{
			// contents[0] is the tab name and contents[1] is the data. The data cast must match
			// the type passed by the constructor that set kind.
			0 -> { this.tabName = contents[0] as String; _data = contents[1] as ChannelModel }
			else -> { this.tabName = contents[0] as String; _data = contents[1] as String }
		}
	}
}
