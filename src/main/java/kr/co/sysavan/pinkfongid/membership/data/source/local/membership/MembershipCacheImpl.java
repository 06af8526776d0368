/*
 * Stores membership state in Storage: owned items as Gson JSON, and the rg token and token hash as
 * plain strings under the _v2 keys. The offline expiry goes through Storage's own long setter.
 * Reading owned items is gated by that expiry: an unset or past expiry erases the stored items and
 * returns null, and a parse failure does the same. Otherwise, items that fail
 * OwnedItemKt.filterValid are dropped and the shorter list is written back. A read returns items
 * only after an expiry no earlier than the current second has been stored.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local.membership;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import app.typetoken.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.OwnedItemKt;
import kr.co.sysavan.pinkfongid.membership.data.source.local.PreferenceStorage;
import kr.co.sysavan.pinkfongid.membership.data.source.local.Storage;
import kr.co.sysavan.sscore.Logger;

public final class MembershipCacheImpl implements MembershipCache {
    public static final Companion Companion = new Companion();
    public static final String OFFLINE_EXPIRES_DATE = "offline_expires_date_v2";
    public static final String OWNED_ITEM = "owned_item_v2";
    public static final String RG_TOKEN = "rg_token_v2";
    public static final String TOKEN_HASH = "token_hash_v2";
    private final Gson gson;
    private final Storage storage;

    public static final class Companion {
    }

    public MembershipCacheImpl(PreferenceStorage storage) {
        this.storage = storage;
        this.gson = new Gson();
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final void setTokenHash(String str) {
        this.storage.putString("token_hash_v2", str);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final String getRgToken() {
        return this.storage.getString("rg_token_v2");
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final void setOfflineExpiresDate(long j) {
        this.storage.setOfflineExpiresDate(j);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final void clear() {
        // setOwnedItems(null) stores Gson's text for null rather than removing the key. The -1
        // expiry written next makes getOwnedItems return null before that text is parsed.
        setOwnedItems(null);
        setOfflineExpiresDate(-1L);
        setRgToken(null);
        setTokenHash(null);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    @SuppressWarnings("unchecked")
    public final ArrayList<OwnedItem> getOwnedItems() {
        long expiresDate = this.storage.getOfflineExpiresDate();
        boolean expired;
        // -1 is Storage's value for a missing expiry, so an unset expiry counts as expired.
        if (expiresDate == -1L) {
            try {
                Logger.Factory.getLogger("Membership").debug("[Is expired owned] null", null);
            } catch (Throwable e) {
                // a failure while logging is ignored
            }
            expired = true;
        } else {
            // the expiry date is stored in seconds
            expired = expiresDate < System.currentTimeMillis() / 1000;
            try {
                Logger.Factory.getLogger("Membership").debug("[Is expired owned] owned item is expired? " + expired, null);
            } catch (Throwable e) {
                // a failure while logging is ignored
            }
        }
        if (!expired) {
            String string = this.storage.getString("owned_item_v2");
            if (string == null) {
                try {
                    Logger.Factory.getLogger("Membership").debug("[Local owned item] is null", null);
                } catch (Throwable e) {
                    // a failure while logging is ignored
                }
                return null;
            }
            Type[] typeArguments = {OwnedItem.class};
            // The parameterized List<OwnedItem> type lets Gson build OwnedItem elements, whereas a
            // raw List would yield generic maps.
            Type type = new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArguments)).type;
            List<OwnedItem> ownedItems;
            try {
                Object parsed = this.gson.fromJson(string, type);
                List<OwnedItem> parsedItems = (List<OwnedItem>) parsed;
                try {
                    Logger.Factory.getLogger("Membership").debug("[Local owned item] " + parsedItems, null);
                } catch (Throwable e) {
                    // a failure while logging is ignored
                }
                ownedItems = parsedItems;
            } catch (Exception e) {
                e.printStackTrace();
                this.storage.putString("owned_item_v2", null);
                return null;
            }
            ArrayList<OwnedItem> validItems = OwnedItemKt.filterValid(ownedItems);
            // For example, 5 stored items with 3 passing filterValid rewrite the key with those 3,
            // so later reads start from the filtered list.
            if (ownedItems.size() != validItems.size()) {
                this.storage.putString("owned_item_v2", this.gson.toJson(validItems));
            }
            return validItems;
        }
        // Expired or unset data is erased here, so a later expiry update alone does not bring the
        // old items back.
        this.storage.putString("owned_item_v2", null);
        return null;
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final void setOwnedItems(ArrayList<OwnedItem> ownedItems) {
        this.storage.putString("owned_item_v2", this.gson.toJson(ownedItems));
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache
    public final void setRgToken(String str) {
        this.storage.putString("rg_token_v2", str);
    }
}
