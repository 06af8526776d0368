/*
 * Creates one Store and gives that same instance to both DataLoader and Formatter so they work on
 * shared state; Settings is created on its own.
 */
package app.container;

import app.data.DataLoader;
import app.data.Settings;
import app.format.Formatter;
import app.store.Store;

public final class ServiceContainer {
    public Store store;
    public DataLoader loader;
    public Settings settings;
    public Formatter formatter;

    public ServiceContainer() {
        this.store = new Store();
        this.loader = new DataLoader(this.store);
        this.settings = new Settings();
        this.formatter = new Formatter(this.store);
    }
}
