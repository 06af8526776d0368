/*
 * Holds one object, owner, fixed at construction, for the first-frame handling code to reach.
 */
package render;

/**
 * The player's first-frame handler; its owner is the TvPlayerActivity (its body runs in
 * RenderedFirstFrameContinuation).
 */
public final class FrameHandler {
    public final Object owner;

    public FrameHandler(Object owner) {
        this.owner = owner;
    }
}
