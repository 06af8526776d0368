package app.store;

/**
 * The store that ServiceContainer builds first and hands to its loader and formatter; written
 * from ServiceContainer, its only user, which calls nothing on it.
 */
public final class Store {
}
