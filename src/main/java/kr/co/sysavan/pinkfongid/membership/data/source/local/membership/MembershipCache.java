/*
 * Contract for the locally stored membership state: owned items, the rg token, the token hash and
 * the offline expiry time, with clear() resetting all of them.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local.membership;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;

public interface MembershipCache {
    void clear();

    ArrayList<OwnedItem> getOwnedItems();

    String getRgToken();

    void setOfflineExpiresDate(long j);

    void setOwnedItems(ArrayList<OwnedItem> arrayList);

    void setRgToken(String str);

    void setTokenHash(String str);
}
