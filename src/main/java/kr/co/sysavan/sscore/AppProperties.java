/*
 * Stores string properties in a private SharedPreferences file and notifies registered listeners
 * when setProperty writes a value. Keys are lowercased before every read and write. Both public
 * methods are synchronized on the class, and the listener loop also locks the singleton instance.
 * The preferences and the logger are created lazily on first use.
 */
package kr.co.sysavan.sscore;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

import java.util.HashSet;
import java.util.Locale;

public final class AppProperties {

    public static final AppProperties INSTANCE = new AppProperties();
    public static final Lazy loggerLazy = LazyKt.lazy(AppPropertiesLoggerProvider.INSTANCE);
    public static final Lazy preferencesLazy = LazyKt.lazy(AppPreferencesProvider.INSTANCE);
    public static final HashSet<AppPropertyListener> listeners = new HashSet<>();

    public interface AppPropertyListener {

        void onChanged();
    }

    private AppProperties() {
        // no-op
    }

    public static synchronized String getProperty(String key, String defaultValue) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "UserID" and
        // "userid" name the same entry.
        key = key.toLowerCase(Locale.ROOT);
        String value = ((SharedPreferences) preferencesLazy.getValue()).getString(key, defaultValue);
        // A missing key falls back to defaultValue, and a null result, such as from a null
        // default, becomes "".
        return value == null ? "" : value;
    }

    public static synchronized void setProperty(String key, String value) {
        key = key.toLowerCase(Locale.ROOT);
        AppProperties appProperties = INSTANCE;
        // The old value is read before the write so that it can be compared with the new one.
        String oldValue = ((SharedPreferences) preferencesLazy.getValue()).getString(key, "");
        if (oldValue == null) {
            oldValue = "";
        }
        SharedPreferences sp = (SharedPreferences) preferencesLazy.getValue();
        SharedPreferences.Editor editor =  sp.edit();
        editor.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getProperty call right after this already sees the new value.
        editor.apply();
        synchronized (appProperties) {
            // Listeners run on the caller's thread while both the class lock and the instance lock
            // are held.
            for (AppPropertyListener listener : listeners) {
                if (value != oldValue) {
                    if (value.length() == 0 || !Intrinsics.areEqual(value, oldValue)) {
                        listener.onChanged();
                    }
                }
            }
        }
        ((Logger) loggerLazy.getValue()).debug(
            "setAppProperty: " + key + "=" + value, null
        );
    }

    public static final class AppPropertiesLoggerProvider extends Lambda implements Function0 {

        public static final AppPropertiesLoggerProvider INSTANCE = new AppPropertiesLoggerProvider();

        public AppPropertiesLoggerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Logger.Factory.getLoggerFor(AppPropertyLoggerConfig.INSTANCE);
        }
    }

    public static final class AppPreferencesProvider extends Lambda implements Function0 {

        public static final AppPreferencesProvider INSTANCE = new AppPreferencesProvider();

        public AppPreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads the context from AppContextHolder, which SSCoreInitializer sets as its first
            // step, and opens a file visible only to this app.
            return AppContextHolder.get().getSharedPreferences("sspatcher_app_property", Context.MODE_PRIVATE);
        }
    }
}
