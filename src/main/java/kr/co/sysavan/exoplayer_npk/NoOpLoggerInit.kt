/*
 * A Logger setup block that changes no settings.
 */
package kr.co.sysavan.exoplayer_npk

import kr.co.sysavan.sscore.Logger

internal val noOpLoggerInit: Logger.() -> Unit = {
}
