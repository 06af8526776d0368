/*
 * Holds a single constant, 30 000, in a class that cannot be instantiated.
 */
package billing;

/**
 * Billing settings: the time the store calls are expected to take, shown in the time-out logs.
 */
public final class ServiceConfig {
    public static final long HTTP_TIMEOUT = 30_000L;

    private ServiceConfig() {
    }
}
