/*
 * The constructor takes only the top corners; bottomLeft and bottomRight are always 0, so every
 * shape built from it is rounded at the top only.
 */
package membership.shape;

/**
 * Corner radii of a product card's shape, in pixels; corners not given are square (0).
 */
public final class CornerSize {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public CornerSize(float topLeft, float topRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = 0f;
        this.bottomRight = 0f;
    }
}
