/*
 * Opens an app's product page in one of several app markets. openMarket first calls
 * openMarketImpl, which launches a market-specific intent and reports whether startActivity
 * returned without throwing. If that fails and allowWebFallback is set, openMarket opens a web
 * page for the two markets that have one. UTMParams builds the utm query that the Play intent
 * carries as its referrer, defaulting utm_source to a shortened package name.
 */
package kr.co.sysavan.sspatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * 다양한 플랫폼의 마켓으로 이동하는 헬퍼클래스.
 */
public class SSMarket {
    private static final String TAG = "ssmarket";

    /**
     * Null or empty fields are left out of the query.
     */
    public static class UTMParams {
        public String source;
        public String medium;
        public String campaign;

        /**
         * UTM 변수를 이용한 쿼리를 생성한다.
         */
        public static String buildUtmQuery(Context c, UTMParams utmParams) {
            // utm_source is always present, falling back to getDefaultSource when no source is
            // given.
            String utmSource = utmParams != null && !TextUtils.isEmpty(utmParams.source) ? utmParams.source : getDefaultSource(c);
            // Each value is Uri.encode'd; source "app_foo" and medium "a b" give
            // "utm_source=app_foo&utm_medium=a%20b".
            StringBuilder query = new StringBuilder("utm_source=").append(Uri.encode(utmSource));
            if (utmParams != null) {
                if (!TextUtils.isEmpty(utmParams.medium)) {
                    query.append("&utm_medium=").append(Uri.encode(utmParams.medium));
                }
                if (!TextUtils.isEmpty(utmParams.campaign)) {
                    query.append("&utm_campaign=").append(Uri.encode(utmParams.campaign));
                }
            }
            return query.toString();
        }


        /**
         * 기본값인 pkg name 에 의거한 utm_source 값을 return한다.
         * pkg name 이 길거나 애매하기 때문에, prefix, postfix 에 공통된 부분은 제거하여
         * 표현한다.
         */
        public static String getDefaultSource(Context c) {
            // A package name with the p1 prefix and p2 suffix, such as p1 + "foo" + p2, gives
            // "app_foo". A name matching neither, such as "com.example.bar", only gets the prefix:
            // "app_com.example.bar".
            String utmSource = c.getPackageName();

            String r;
            String p1="kr.co.sysavan.";
            if (utmSource.startsWith(p1)) {
                r = utmSource.substring(p1.length());
            } else {
                r = utmSource;
            }

            String p2 = "_android_googlemarket";
            if (r.endsWith(p2)) {
                r = r.substring(0, r.length()-p2.length());
            }
            r = "app_" + r;

            return r;
        }
    }

    public enum MARKET {
        GOOGLEPLAY("googlemarket"),
        SAMSUNG("ssapps"),
        AMAZON("amazon"),
        XIAOMI("xiaomi"),
        BAIDU("baidusoft"),
        QIHOO360("qihoo360"),
        ;
        final public String marketTag;
        MARKET(String marketTag) {
            this.marketTag = marketTag;
        }
    }

    /**
     * 선택된 market을 호출하여 해당 package id 에 해당한 product 로 이동한다.
     * allowWebFallback 이 true 일 경우, 해당 마켓에서 밀 수 있는 곳을 browser로 열거나,
     * 오픈 마켓의 web client 로 이동한다.
     *
     */
    public static boolean openMarket(Context c, MARKET market, String productId, boolean preferMarketApp, boolean allowWebFallback) {
        // A null market leaves r false and also skips the fallback, so the method returns false.
        boolean r = false;
        if (market != null)
            r = openMarketImpl(c, market, productId, preferMarketApp);

        // The web fallback runs only when launching the market app failed.
        if (r==false && allowWebFallback && market != null) {
            String url = null;
            switch (market) {
            case GOOGLEPLAY:
                url = "https://market.android.com/details?id=" + productId;
                break;
            case AMAZON:
                // A product id containing a dot is sent as a package name (p=), otherwise as an
                // item id (asin=).
                if (productId.contains(".")) {
                    url = "https://www.amazon.com/gp/mas/dl/android?p=" + productId;
                } else {
                    url = "https://www.amazon.com/gp/mas/dl/android?asin=" + productId;
                }
                break;
            case SAMSUNG:
            case XIAOMI:
            case BAIDU:
            case QIHOO360:
                // These markets have no web URL, so url stays null and r stays false.
                break;
            default:
                throw new IllegalStateException("Not implemented");
            }
            if (!TextUtils.isEmpty(url)) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets c be a non-Activity context; a failed launch is
                    // caught, leaving r false.
                    c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    r = true;
                } catch (Exception e) {
                    SSLog.error(TAG, "", e);
                }
            }
        }
        return r;
    }

    /**
     * Each case builds an intent and returns true once startActivity returns. An unhandled market
     * throws IllegalStateException.
     */
    private static boolean openMarketImpl(Context c, MARKET market, String productId, @SuppressWarnings("unused") boolean preferMarketApp) {
        boolean r = false;
        switch (market) {
        case GOOGLEPLAY:
            try {
                Intent it = new Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .setData(Uri.parse("market://details?id="+productId+"&referrer="+Uri.encode(UTMParams.buildUtmQuery(c, null))));
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        case AMAZON:
            try {
                Intent it = new Intent();
                if (productId.contains(".")) {
                    it.setData(Uri.parse("amzn://apps/android?p="+productId));
                } else {
                    it.setData(Uri.parse("amzn://apps/android?asin="+productId));
                }
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        case SAMSUNG:
            try {
                Intent it = new Intent();
                it.setData(Uri.parse("samsungapps://ProductDetail/"+productId));
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        case XIAOMI:
            try {
                Intent it = new Intent();
                // Naming the store's own activity means startActivity throws when that app is
                // absent, making the method return false.
                it.setClassName("com.xiaomi.market", "com.xiaomi.market.ui.AppDetailActivity");
                it.setData(Uri.parse("market://details?id="+productId));
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        case BAIDU:
            try {
                Intent it = new Intent();
                it.setClassName("com.baidu.appsearch", "com.baidu.appsearch.UrlHandlerActivity");
                it.setData(Uri.parse("market://details?id="+productId));
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        case QIHOO360:
            try {
                Intent it = new Intent();
                it.setClassName("com.qihoo.appstore", "com.qihoo.appstore.activities.SearchDistributionActivity");
                it.setData(Uri.parse("market://details?id="+productId));
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                c.startActivity(it);
                r = true;
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            break;
        default:
            throw new IllegalStateException("Not Implemented");
        }

        return r;
    }
}
