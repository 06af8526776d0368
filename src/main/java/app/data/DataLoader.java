/*
 * Keeps the Store passed in as a public final field.
 */
package app.data;

import app.store.Store;

/**
 * ServiceContainer's loader, built on the container's store (written from ServiceContainer).
 */
public final class DataLoader {
    public final Store store;

    public DataLoader(Store store) {
        this.store = store;
    }
}
