/*
 * Keeps the store passed at construction; it adds no behaviour of its own.
 */
package app.format;

import app.store.Store;

/**
 * ServiceContainer's formatter, built on the container's store (written from ServiceContainer).
 */
public final class Formatter {
    public final Store store;

    public Formatter(Store store) {
        this.store = store;
    }
}
