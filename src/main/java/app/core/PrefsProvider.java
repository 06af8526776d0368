/*
 * Opens the app-private SharedPreferences file named by AnimationConstants.P_NAME through the
 * application context. AppUtils.prefsLazy calls it on first access.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Initializer for AppUtils.prefsLazy; opens the AnimationConstants.P_NAME preferences.
 */
public final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return AppContextHolder.getAppctx().getSharedPreferences(AnimationConstants.P_NAME, Context.MODE_PRIVATE);
    }
}
