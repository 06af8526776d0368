package kr.co.sysavan.pinkfongid.membership.data

import com.google.gson.annotations.SerializedName

/** Banner of the product page; a tap on it opens its link (BannerNavigator). */
class Banner(@SerializedName("url") val url: String? = null)
