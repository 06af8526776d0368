package kr.co.sysavan.pinkfongid.membership.data

/** Banner of the product page; the screens only pass it on to the banner navigator. */
class Banner
