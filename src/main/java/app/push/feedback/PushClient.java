/*
 * Two calls that each push provider client implements; each implementation decides what force and
 * ignoreInterval skip or allow.
 */
package app.push.feedback;

/**
 * A push provider's client, made by SSPush.createClient: init starts it (token fetch), and
 * sendToServer registers the device token with the push server.
 */
public interface PushClient {
    void init();

    void sendToServer(boolean force, boolean ignoreInterval);
}
