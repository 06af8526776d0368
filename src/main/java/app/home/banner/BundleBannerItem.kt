package app.home.banner

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AnimationConstants
import app.core.AppUtils
import app.home.ui.BannerAdapter
import app.home.ui.HomeBannerView
import app.home.ui.SectionBannerView
import app.home.ui.SelectionUpdater
import app.player2.ItemAdapter
import io.realm.RealmList
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel
import kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel

/**
 * 홈 화면 배너
 * - 메인 배너는 조건(날짜)에 따라 표시될 수 있음에 유의
 */
class BundleBannerItem : ItemAdapter.ItemType
{
	/**
	 * kind: 0 (Copyright), 1 (Main), 2 (Section)
	 */
	private var kind: Int = 0
	private var layoutId: Int
	private lateinit var _content: Any

	// kind must be assigned before setContent runs, because setContent chooses its cast by kind.
	internal constructor(content: String)
	{
		kind = 0
		layoutId = 4
		setContent(content)
	}

	internal constructor(content: RealmList<Main_BannerModel>)
	{
		kind = 1
		layoutId = 1
		setContent(content)
	}

	internal constructor(content: Section_BannerModel?)
	{
		kind = 2
		layoutId = 7
		setContent(content)
	}

	// Each constructor pairs this id with its kind, so the adapter creates the view class that
	// bindTo expects.
	override fun getViewType(): Int = layoutId

	override fun bindTo(vh: RecyclerView.ViewHolder)
	{
		// Every branch uses a safe cast, so a view holder whose itemView is the wrong class is
		// skipped without error.
		when( kind )
		{
			// Copyright
			0 -> (vh.itemView as? TextView)?.let { it.text = _content as String }

			// Home Banner (Main)
			1 -> (vh.itemView as? HomeBannerView)?.let { homeBannerView ->
				@Suppress("UNCHECKED_CAST")
				val banners = _content as RealmList<Main_BannerModel>
				// 조건에 맞는 것만
				val filteredBanners = ArrayList<Main_BannerModel>()
				run {
					val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
					banners.forEach {
						// A banner with no conditions always passes. With conditions, it passes
						// only while start_date <= now <= end_date, with both dates parsed as
						// yyyyMMddHHmmss and both bounds inclusive. A ParseException drops the
						// banner.
						val pass = it.conditions?.let { condition ->
							try {
								val endDate = formatter.parse(condition.end_date)
								val now = Calendar.getInstance(Locale.KOREA).time
								val startDate = formatter.parse(condition.start_date)!!
								startDate.compareTo(now) <= 0 && now.compareTo(endDate) <= 0
							}
							catch( e: ParseException ) { false }
						} ?: true
						if( pass ) filteredBanners += it
					}
				}

				// pageCount is taken after filtering, so the number of dots matches the number of
				// pages given to BannerAdapter.
				val pageCount = filteredBanners.size
				pageCount.let { size ->
					RealmList<Main_BannerModel>().also { beadList ->
						filteredBanners.forEach { beadList.add(it) }
					}
				}
				.let { beads ->
					val context = homeBannerView.context

					// Cleared first because a recycled view may still hold dots from an earlier
					// bind.
					homeBannerView.binding.llVpIndicator.removeAllViews()

					var selectors: Array<ImageView>? = null
					run {
						// With zero or one banner, no dots are built and selectors stays null, and
						// that null is what SelectionUpdater receives.
						if( pageCount > 1 )
						{
							val margin = 29
							val views = Array(pageCount) { i ->
								ImageView(context).apply {
									// Each dot is margin by margin, with a left gap of margin
									// before every dot except the first. For example, 3 dots take
									// 3*29 + 2*29 = 145 before scaling.
									layoutParams = LinearLayout.LayoutParams(margin, margin).also { layoutParams ->
										layoutParams.leftMargin = if( i == 0 ) 0 else margin
									}
									scaleType = ImageView.ScaleType.CENTER_INSIDE
									setImageResource(R.drawable.home_banner_indicator)
									isSelected = false
								}
							}
							views.forEach { homeBannerView.binding.llVpIndicator.addView(it) }
							homeBannerView.binding.llVpIndicator.let { pager ->
								AppUtils.scaleViews(AnimationConstants.scale, pager, false)
							}
							selectors = views
						}
					}

					homeBannerView.binding.bannerPager.onIndicatorProgress = SelectionUpdater(selectors)
					homeBannerView.binding.bannerPager.adapter = BannerAdapter(beads)
				}
			}

			// Section Banner
			2 -> (vh.itemView as? SectionBannerView)?.let {
				val banner = _content as Section_BannerModel
				it.bannerModel = banner
				// 배너 이미지 설정
				run {
					// Only the two listed types map to an image. Any other type leaves the image
					// the view already shows.
					val imageId = when( banner.type )
					{
						"tab_pinkfong.vod"  -> R.drawable.selector_section_banner_1
						"tab_animation"    -> R.drawable.selector_section_banner_2
						else -> null
					}
					if( imageId != null ) it.bannerImage.setImageResource(imageId)
				}
			}
		}
	}

	private fun setContent(vararg contents: Any?)
	{
		// A content object of the wrong type for kind fails here with a ClassCastException, during
		// construction.
		_content = when( kind )
		{
			0 -> contents[0] as String
			1 -> contents[0] as RealmList<Main_BannerModel>
			else -> contents[0] as Section_BannerModel
		}
	}
}
