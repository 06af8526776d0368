/*
 * Defines a single callback, onRetry, with no arguments and no result.
 */
package membership.ui;

public interface RetryListener {
    void onRetry();
}
