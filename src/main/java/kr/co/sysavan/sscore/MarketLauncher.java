/*
 * Opens an app's listing in a store app, chosen by market, and can fall back to a web page.
 * findMarket maps text such as a package name or CMS id to one of three known markets or to Other,
 * and currentMarket applies it to this app. openMarket builds a market-specific intent and starts
 * it from the application context. It logs any failure and, if asked, tries a web URL. UtmParams
 * builds the tracking query that is sent to Google Play as the referrer.
 */
package kr.co.sysavan.sscore;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class MarketLauncher {
    /**
     * Created through LoggerProvider only the first time a failure is logged.
     */
    public static final kotlin.Lazy logger = kotlin.LazyKt.lazy(LoggerProvider.INSTANCE);

    /**
     * Empty fields are left out of the query, except utm_source, which always gets a value.
     */
    public static final class UtmParams {
        public String utmSource = "";
        public String utmMedium = "";
        public String utmCampaign = "";

        /**
         * With default fields on Uri.EMPTY this yields only "?utm_source=app_<name>", because the
         * blank source is replaced by the resolver's value.
         */
        public final Uri appendUtmParams(Uri src) {
            Uri.Builder builder = src.buildUpon();
            String source = this.utmSource;
            builder.appendQueryParameter("utm_source",
                StringsKt.isBlank(source) ? UtmSourceResolver.resolveUtmSource() : source
            );
            // Medium and campaign are tested with length, not isBlank, so a whitespace-only value
            // is still appended, while a whitespace-only source is replaced.
            if (this.utmMedium.length() > 0)
                builder.appendQueryParameter("utm_medium", this.utmMedium);
            if (this.utmCampaign.length() > 0)
                builder.appendQueryParameter("utm_campaign", this.utmCampaign);
            return builder.build();
        }

        public static final class UtmSourceResolver {
            // Derives a utm_source value from the app's package name.
            public static String resolveUtmSource() {
                // The prefix is stripped before the suffix. For example,
                // "kr.co.sysavan.foo_android_googlemarket" gives "app_foo", and "com.example.x"
                // is kept whole, giving "app_com.example.x".
                String pkgName = AppContextHolder.getAppContext().getPackageName();
                // Both tests are case-sensitive, and the prefix is removed only from the start of
                // the name.
                if (StringsKt.startsWith(pkgName, "kr.co.sysavan.", false))
                    pkgName = pkgName.substring("kr.co.sysavan.".length());
                if (pkgName.endsWith("_android_googlemarket"))
                    pkgName = pkgName.substring(0, pkgName.length() - "_android_googlemarket".length());
                return "app_" + pkgName;
            }
        }
    }

    /**
     * Each market has a lowercase name that findMarket matches against. The three known markets
     * are singletons, but Other is created fresh for each lookup, so callers must compare with
     * instanceof.
     */
    public abstract static class Market2 {
        public final String name;

        public Market2(String name) {
            this.name = name;
        }

        public static final class GoogleMarket extends Market2 {
            public static final GoogleMarket INSTANCE = new GoogleMarket();
            public GoogleMarket() {
                super("googlemarket");
            }
        }
        public static final class SsApps extends Market2 {
            public static final SsApps INSTANCE = new SsApps();
            public SsApps() {
                super("ssapps");
            }
        }
        public static final class Amazon extends Market2 {
            public static final Amazon INSTANCE = new Amazon();
            public Amazon() {
                super("amazon");
            }
        }
        public static final class Other extends Market2 {
            public Other(String name) {
                super(name);
            }
        }
    }

    // Matches "_<market>" first, then "<market>" anywhere in the text.
    public static final Market2 findMarket(String marketText) {
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale. The Other
        // fallback still uses the original casing.
        String lcKey = marketText.toLowerCase(Locale.ROOT);
        // List order decides ties, because the first match in each pass wins: googlemarket, then
        // amazon, then ssapps.
        Iterable<Market2> markets = CollectionsKt.listOf(new Market2[]{
            Market2.GoogleMarket.INSTANCE,
            Market2.Amazon.INSTANCE,
            Market2.SsApps.INSTANCE
        });
        Market2 m = null;
        // An underscore-prefixed name beats a bare one. For "amazon_x_googlemarket" this pass
        // finds "_googlemarket" and returns GoogleMarket, even though "amazon" appears earlier.
        for (Market2 it : markets) {
            if (StringsKt.contains(lcKey, "_" + it.name, false)) {
                m = it;
                break;
            }
        }
        if (m != null)
            return m;
        for (Market2 it : markets) {
            if (StringsKt.contains(lcKey, it.name, false)) {
                m = it;
                break;
            }
        }
        if (m != null)
            return m;
        // Keeps the text after the first "_", or the whole text if there is none. For example,
        // "foo_OneStore" gives "OneStore" and "a_b_c" gives "b_c".
        return new Market2.Other(StringsKt.substringAfter(marketText, "_", marketText));
    }

    /**
     * Returns true only when a startActivity call returned without throwing. Other has no store
     * intent and goes straight to the fallback step.
     */
    public static boolean openMarket(Market2 market, String appId, boolean openPageWhenFailed, UtmParams utmParams) {
        boolean opened = false;

        if (market instanceof Market2.GoogleMarket) {
            try {
                String referrer = "";
                if (utmParams != null) {
                    // The UTM query, such as "utm_source=app_foo&utm_medium=x", becomes a single
                    // referrer value, so appendQueryParameter encodes it a second time.
                    var query = utmParams.appendUtmParams(Uri.EMPTY).getEncodedQuery();
                    referrer = query != null ? query : "";
                }

                Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri.Builder uri = Uri
                    .parse("https://play.google.com/store/apps/details")
                    .buildUpon();
                uri.appendQueryParameter("id", appId);
                if (!StringsKt.isBlank(referrer))
                    uri.appendQueryParameter("referrer", referrer);
                intent.setData(uri.build());

                // Limits the intent to the Play Store package. If that app is absent,
                // startActivity throws, the exception is logged, and opened stays false.
                intent.setPackage("com.android.vending");
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
                // context rather than an activity.
                AppContextHolder.getAppContext().startActivity(intent);
                opened = true;
            }
            catch (Exception e) {
                ((Logger) logger.getValue()).error("", e);
            }
        }
        else if (market instanceof Market2.SsApps) {
            try {
                Intent intent = new Intent();
                // The app id is concatenated into the custom-scheme URI without encoding.
                intent.setData(Uri.parse("samsungapps://ProductDetail/" + appId));
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getAppContext().startActivity(intent);
                opened = true;
            }
            catch (Exception e) {
                ((Logger) logger.getValue()).error("", e);
            }
        }
        else if (market instanceof Market2.Amazon) {
            try {
                Intent intent = new Intent();
                // An id containing "." is treated as a package name (p=) and any other id as an
                // ASIN. For example, "com.foo.bar" gives p= and "B00ABC" gives asin=.
                if (StringsKt.contains(appId, ".", false))
                    intent.setData(Uri.parse("amzn://apps/android?p=" + appId));
                else
                    intent.setData(Uri.parse("amzn://apps/android?asin=" + appId));
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getAppContext().startActivity(intent);
                opened = true;
            }
            catch (Exception e) {
                ((Logger) logger.getValue()).error("", e);
            }
        }
        else if (!(market instanceof Market2.Other)) {
            // Any Market2 subclass other than these four ends the call here with an exception.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // SsApps and Other leave url empty, so for them nothing more is tried and opened stays
        // false.
        if (!opened && openPageWhenFailed) {
            String url = "";
            if (market instanceof Market2.GoogleMarket) {
                // This web fallback carries no UTM referrer.
                url = "https://market.android.com/details?id=" + appId;
            }
            else if (market instanceof Market2.SsApps) {
                // no web page to fall back to for this market
            }
            else if (market instanceof Market2.Amazon) {
                if (StringsKt.contains(appId, ".", false))
                    url = "https://www.amazon.com/gp/mas/dl/android?p=" + appId;
                else
                    url = "https://www.amazon.com/gp/mas/dl/android?asin=" + appId;
            }

            if (!url.isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder.getAppContext().startActivity(intent);
                    opened = true;
                }
                catch (Exception e) {
                    ((Logger) logger.getValue()).error("", e);
                }
            }
        }
        return opened;
    }

    /**
     * Tries the package name first and, only when that gives Other, the CMS id. The second result
     * is returned even if it is also Other.
     */
    public static Market2 currentMarket() {
        String pkgName = AppContextHolder.getAppContext().getPackageName();
        Market2 mk = MarketLauncher.findMarket(pkgName);
        if (mk instanceof Market2.Other) {
            mk = MarketLauncher.findMarket(SSCore.INSTANCE.getCmsId());
        }

        return mk;
    }

    /**
     * The zero-argument factory behind the lazy logger. It builds the logger with
     * LoggerConfigurer.
     */
    public static final class LoggerProvider extends Lambda implements Function0 {
        public static final LoggerProvider INSTANCE = new LoggerProvider();

        public LoggerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Logger.Factory.getLoggerFor(LoggerConfigurer.INSTANCE);
        }
    }
}
