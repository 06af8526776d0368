/*
 * Reading "msg".i or "msg".e logs msg through one shared Logger built with the name Product; the
 * property value itself is only Unit.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.product.pinkfongtv

import kr.co.sysavan.sscore.Logger

private val logger = Logger("Product")

/** Logs the string as info. */
internal val String.i: Unit
    get() = logger.info(this)

/** Logs the string as an error. */
internal val String.e: Unit
    get() = logger.error(this, null)
