/*
 * Identity mapping: the uid passed in is returned as it is, null and empty included.
 */
package tabs;

/**
 * Maps a TabModel uid to the uid its entry has in the remote config's tabs (and in the purchase
 * popups' tab lists). Both name a tab by the content data's uid, so the uid maps to itself.
 */
public final class TabUids {
    public static String toConfigUid(String tabUid) {
        return tabUid;
    }
}
