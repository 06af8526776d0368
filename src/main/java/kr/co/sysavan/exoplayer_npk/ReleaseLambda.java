/*
 * A one-argument callback that removes the given render-check listener from the helper's player
 * and returns Unit.
 */
package kr.co.sysavan.exoplayer_npk;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReleaseLambda extends Lambda implements Function1 {

    public final ExoPlayerHelper helper;
    public final ExoPlayerHelper.WaitRenderedCheckListener listener;

    public ReleaseLambda(ExoPlayerHelper helper, ExoPlayerHelper.WaitRenderedCheckListener listener) {
        super(1);
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        Throwable cause = (Throwable) obj;
        this.helper.getPlayer().removeListener(listener);
        return Unit.INSTANCE;
    }
}
