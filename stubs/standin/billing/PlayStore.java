package standin.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Google Play store's side of billing (the Play Store app's billing service),
 * which is not rebuilt. It holds the store's item listing and the purchases it knows of. It never
 * takes a payment: a purchase flow ends unpaid, and a purchase exists only when a test's own call
 * puts one here. Read by the stand-in BillingClientImpl.
 */
public final class PlayStore {

    private static final Map<String, JSONObject> listing = new ConcurrentHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private PlayStore() {
    }

    /** Lists an item in the store (price shown as given, e.g. "₩9,900"). */
    public static void list(String sku, String type, String price, long priceMicros, String period) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", sku).put("type", type).put("price", price)
                    .put("price_amount_micros", priceMicros).put("price_currency_code", "KRW")
                    .put("title", sku).put("description", "").put("subscriptionPeriod", period);
            listing.put(sku, json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A test's own call: the store reports this purchase as owned. */
    public static synchronized void setPurchase(String sku, String purchaseToken, String signature) {
        try {
            String json = new JSONObject()
                    .put("orderId", "GPA.standin-" + purchaseToken).put("packageName", "standin")
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("purchaseToken", purchaseToken)
                    .put("acknowledged", true).toString();
            purchases.add(new Purchase(json, signature));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized void reset() {
        listing.clear();
        purchases.clear();
    }

    public static List<SkuDetails> details(String type, List<String> skus) {
        List<SkuDetails> out = new ArrayList<>();
        for (String sku : skus) {
            JSONObject json = listing.get(sku);
            if (json != null && type.equals(json.optString("type"))) {
                try {
                    out.add(new SkuDetails(json.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    public static synchronized List<Purchase> owned(String type) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : purchases) {
            for (String sku : p.getSkus()) {
                JSONObject listed = listing.get(sku);
                if (listed == null || type.equals(listed.optString("type"))) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    public static synchronized boolean consume(String purchaseToken) {
        return purchases.removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
    }
}
