/*
 * Builds the login endpoints for one domain and app package and turns two of them into an AppAuth
 * service configuration. The constructor does all the work: it reads the package name, joins it
 * with the domain into fixed paths, and reads a redirect target from the app's manifest meta-data.
 * getServiceConfig later pairs the login and token URIs, so any change to those public fields
 * shows up in configurations built afterwards.
 */
package app.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AppConfig {

    public final String clientId;

    public Uri loginUri;

    public Uri logoutUri;

    public DescriptorMatcher descriptorMatcher;

    public Uri profileUri;

    public Uri redirectUri;

    public Uri tokenUri;

    /**
     * domainUrl is joined by plain concatenation, so it should carry no trailing slash: for domain
     * D and package P the login URI is D/androidproxy/P/login and the token URI is
     * D/oauth2/v1/token/.
     */
    public AppConfig(Context context, String domainUrl) {
        // getApplicationInfo throws a checked exception, which is passed on unchecked.
        try {
            String pkgName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(pkgName, "context.packageName");
            clientId = "pinkfong-native-app";
            descriptorMatcher = new DescriptorMatcher();
            // Flag 128 asks for the meta-data bundle read below; an unknown package makes this
            // call throw, and that exception leaves through sneakyThrow.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkgName, 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g…r.GET_META_DATA\n        )");
            Uri loginUriString = Uri.parse(domainUrl + "/androidproxy/" + pkgName + "/login");
            Intrinsics.checkNotNullExpressionValue(loginUriString, "parse(this)");
            loginUri = loginUriString;
            Uri tokenUriString = Uri.parse(domainUrl + "/oauth2/v1/token/");
            Intrinsics.checkNotNullExpressionValue(tokenUriString, "parse(this)");
            tokenUri = tokenUriString;
            Uri logoutUriString = Uri.parse(domainUrl + "/oauth2/v1/logout/");
            Intrinsics.checkNotNullExpressionValue(logoutUriString, "parse(this)");
            logoutUri = logoutUriString;
            Uri userInfoUriString = Uri.parse(domainUrl + "/oauth2/v1/api/userinfo/");
            Intrinsics.checkNotNullExpressionValue(userInfoUriString, "parse(this)");
            Uri profileUriString = Uri.parse(domainUrl + "/androidproxy/" + pkgName + "/profile");
            Intrinsics.checkNotNullExpressionValue(profileUriString, "parse(this)");
            profileUri = profileUriString;
            Uri geoIpCheckUriString = Uri.parse(domainUrl + "/oauth2/v1/api/geoip-check/");
            Intrinsics.checkNotNullExpressionValue(geoIpCheckUriString, "parse(this)");
            // A manifest without meta-data, or without this key, makes the constructor throw here;
            // redirectUri is set last, so a finished constructor always has it.
            String tempPid = applicationInfo.metaData.getString("pid.pkgnameForRedirect");
            Intrinsics.checkNotNull(tempPid);
            Uri tempPidRedirectUri = Uri.parse(domainUrl + "/appredirect/android/" + tempPid);
            Intrinsics.checkNotNullExpressionValue(tempPidRedirectUri, "parse(this)");
            redirectUri = tempPidRedirectUri;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registration and end-session endpoints are null, so logoutUri is not part of this
     * configuration.
     */
    public final AuthorizationServiceConfiguration getServiceConfig() {
        Uri loginUri = this.loginUri;
        Uri tokenUri = this.tokenUri;
        return new AuthorizationServiceConfiguration(loginUri, tokenUri, null, null);
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets any Throwable,
     * checked ones included, leave unchanged; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
