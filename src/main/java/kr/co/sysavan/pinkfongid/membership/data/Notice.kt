package kr.co.sysavan.pinkfongid.membership.data

/** One notice of the product screen: a title and its description (NoticeArea shows them as a pair). */
data class Notice(val title: String?, val desc: String?)
