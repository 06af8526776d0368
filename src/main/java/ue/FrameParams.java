/*
 * Mutable fields set and read directly, with no check that the area fits inside the frame.
 */
package ue;

/**
 * A preview frame's size, and the scan area inside it (in frame pixels).
 */
public final class FrameParams {
    public int dataWidth;
    public int dataHeight;
    public int left;
    public int top;
    public int width;
    public int height;
}
