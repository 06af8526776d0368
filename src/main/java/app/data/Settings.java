package app.data;

/**
 * ServiceContainer's settings object (written from ServiceContainer, which calls nothing on it).
 */
public final class Settings {
}
