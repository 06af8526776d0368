package kr.co.sysavan.exoplayer_npk

import j4.b1_2
import j4.h0_2
import j4.j1_2
import j4.l0_2
import j4.r0_2
import j4.u0_2
import java.util.ArrayList
import java.util.Collections
import k5.s_2
import z5.e0_2

/**
 * Empties player.o and refills it with one entry built from mediaSourceInfo, then makes the same
 * call PlayerStopAction makes.
 */
internal class SetMediaSourcesAction(private val helper: ExoPlayerHelper, private val mediaSourceInfo: u0_2) : () -> Unit {
    override fun invoke() {
        val player = helper.player
        // A one-element list, so the loop below handles the source like any list of sources.
        val mediaSources: List<u0_2> = Collections.singletonList(mediaSourceInfo)

        player.y0()

        val mediaSourcesList: MutableList<s_2> = ArrayList<s_2>()
        var i: Int = 0
        while (i < mediaSources.size) {
            mediaSourcesList.add(player.q.a(mediaSources.get(i)))
            ++i
        }

        player.y0()
        player.h0()
        player.c()
        ++player.H
        if (!player.o.isEmpty()) {
            val size = player.o.size
            // Removes from the end so the indices still to be removed never shift. M.c gets the
            // count removed.
            i = size - 1
            while (i >= 0) {
                player.o.removeAt(i)
                --i
            }

            player.M = player.M.c(size)
        }

        val holders: MutableList<b1_2.c_2> = ArrayList<b1_2.c_2>()
        for (j in mediaSourcesList.indices) {
            val holder = b1_2.c_2(mediaSourcesList.get(j), player.p)
            holders.add(holder)
            player.o.add(
                j + 0,
                h0_2.d_2(holder.a.o, holder.b)
            )
        }

        player.M = player.M.f(holders.size)

        val newTimeline = j1_2(player.o, player.M)
        // A non-empty timeline whose t is -1 or less is rejected with r0_2.
        if (!newTimeline.q() && -1 >= newTimeline.t) {
            throw r0_2()
        }

        val startWindowIndex = newTimeline.b(player.G)
        val newPlaybackInfo = player.l0(
            player.j0,
            newTimeline,
            player.m0(
                newTimeline,
                startWindowIndex,
                -9223372036854775807L
            )
        )

        // State 2 when the start window lies in a non-empty timeline, otherwise 4.
        val newPlaybackState =
            if (startWindowIndex == -1 || newPlaybackInfo.e == 1) newPlaybackInfo.e else if (!newTimeline.q()
                && startWindowIndex < newTimeline.t
            ) 2
            else  4

        val newPlaybackInfo2 =
            newPlaybackInfo.f(newPlaybackState)
        val message: l0_2.a_2 =
            l0_2.a_2(
                holders,
                player.M,
                startWindowIndex,
                e0_2.D(
                    -9223372036854775807L
                )
            )
        player.k.v
            .i(17, message).a()

        player.w0(
            newPlaybackInfo2,
            0,
            1,
            false,
            (!(player.j0
                .b
                .a
                    == newPlaybackInfo2
                .b
                .a
                    )
                    ) && !player.j0.a.q(),
            4,
            player.g0(newPlaybackInfo2),
            -1
        )

        helper.player.e()
    }
}
