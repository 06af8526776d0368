/*
 * Plain mutable holder of the scanner's camera settings, filled in by its user; FOCUS_MODES lists
 * camera focus-mode strings, most preferred first.
 */
package te;

import kr.co.sysavan.sscore.Logger;

/**
 * The QR scanner's camera choices: the preview size it asks for, the focus modes it prefers (in
 * order), and whether the chosen one needs repeated autofocus calls.
 */
public final class CameraConfig {
    public static final Logger LOG = Logger.getLogger("CameraConfig");
    public static final String[] FOCUS_MODES = {"continuous-picture", "continuous-video", "auto"};

    public int desiredWidth;
    public int desiredHeight;
    public boolean isAutoFocus;
}
