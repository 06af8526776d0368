/*
 * Sets up process-wide services once when the application process starts. Configuration values
 * such as test mode and country are set first, followed by the init calls on AnimationConstants,
 * analytics, the Realm database, local storage, SSCore, SSPush, authentication, and finally the
 * Google Play public key.
 */
package kr.co.sysavan.pinkfongtv.ko_android_googlemarket;

import ae.LicenseKeyHolder;

import app.core.AnalyticsHolder;
import app.core.AnimationConstants;

import app.push.feedback.PushConfig;

import id.AuthState;
import id.ServiceConfig;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import androidx.multidex.MultiDexApplication;

import kr.co.sysavan.sscore.LocaleUtils;
import kr.co.sysavan.sscore.SSCore;
import kr.co.sysavan.sscore.SSTestMode;
import kr.co.sysavan.sspush.SSPush;

import app.util.LocalStorageInitializer;

public final class App extends MultiDexApplication
{

    @Override
    public void onCreate()
    {
        super.onCreate();

        AnimationConstants.setTestMode(SSTestMode.isActivated());
        // An empty country string falls back to "KR"; getCountry is called once for the check and
        // again for the value.
        AnimationConstants.setCountry(LocaleUtils.getCountry().length() > 0 ? LocaleUtils.getCountry() : "KR");

        AnimationConstants.initCore();
        AnimationConstants.initPush();
        AnimationConstants.initBilling();
        AnimationConstants.initFirebase();

        AnalyticsHolder.instance.init(this);

        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change that needs a migration deletes the
        // existing Realm file, so stored data is lost instead of migrated.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());


        LocalStorageInitializer.init(this);
        //SSCore init
        {
            SSCore.init(this, AnimationConstants.getStoreAppId());
        }
        //SSPush init
        {
            final PushConfig pushConfig = new PushConfig();
            // The config is built before it is handed to SSPush.init.
            pushConfig.build();
            SSPush.init(pushConfig);
        }
        //AuthState init
        {
            // The options take the same test-mode flag that was given to AnimationConstants above.
            final ServiceConfig.Options.Builder options = new ServiceConfig.Options.Builder(SSTestMode.isActivated());
            final ServiceConfig.Builder builder = ServiceConfig.Factory.create();
            builder.setMode(ServiceConfig.Mode.Standard.INSTANCE);
            builder.setOptions(options);
            AuthState.init(this, builder.build());
        }
        {
            //Set Google Play public key.
            final String key = getString(R.string.google_play_public_key);
            // The key is read from a string resource at start-up rather than held in code.
            LicenseKeyHolder.setKey(key);
        }
    }

}
