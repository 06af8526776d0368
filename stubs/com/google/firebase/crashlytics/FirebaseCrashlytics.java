/*
 * getInstance needs no initialized FirebaseApp here, unlike the library, which throws
 * IllegalStateException when none is set up.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stands in for firebase-crashlytics' FirebaseCrashlytics (not served on Maven Central), with only
 * the members the app calls. There is no Crashlytics backend: a recorded exception goes to the
 * device log, which is where the app's non-fatal reports end up here.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "non-fatal", throwable);
    }
}
