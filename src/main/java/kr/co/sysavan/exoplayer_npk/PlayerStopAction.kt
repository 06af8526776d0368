/*
 * An action that calls prepare() on the helper's player.
 */
package kr.co.sysavan.exoplayer_npk

internal class PlayerStopAction(private val helper: ExoPlayerHelper) : () -> Unit {
    override fun invoke() {
        helper.player.prepare()
    }
}
