/*
 * A single-method interface, so a Java or Kotlin lambda can implement it.
 */
package scan;

/**
 * Gets the text of a decoded QR code, on the main thread.
 */
public interface ScanCallback {
    void onScanResult(String result);
}
