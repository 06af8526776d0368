package kr.co.sysavan.pinkfongid.membership.data

/** Image address of a product; the product list shows the portrait one. */
data class ImageUrl(val portrait: String?)
