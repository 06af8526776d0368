package handlers;

/**
 * A handler that acts for its owner; kind 24 is the player's error handler, whose owner is the
 * TvPlayerActivity (its body runs in PlayerErrorContinuation).
 */
public final class FailureHandler {
    public final int kind;
    public final Object owner;

    public FailureHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
