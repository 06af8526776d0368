package id;

import android.content.Context;

/** The sign-in session of the app; App.onCreate hands it the service settings. */
public final class AuthState {

    public static ServiceConfig config;

    private AuthState() {
    }

    public static void init(Context context, ServiceConfig serviceConfig) {
        config = serviceConfig;
    }
}
