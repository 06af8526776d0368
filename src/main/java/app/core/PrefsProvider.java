package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Initializer for AppUtils.prefsLazy; opens the AnimationConstants.P_NAME preferences with mode 0, which is
 * MODE_PRIVATE.
 */
public final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return AppContextHolder.getAppctx().getSharedPreferences(AnimationConstants.P_NAME, 0);
    }
}
