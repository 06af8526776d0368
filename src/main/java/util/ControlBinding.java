/*
 * All three are pure functions: isValid is false for null or empty, while tabUid and encode return
 * their argument unchanged, so each trivially inverts the other.
 */
package util;

import android.text.TextUtils;

/**
 * Maps the app's tab names to the uid of the TabModel that holds their channels. The content data
 * names its tabs by those same uids ("pinkfong", "ani", "ebs", "tvschool_ko"), so a name maps to
 * itself; an empty name names no tab.
 */
public final class ControlBinding {

    public static boolean isValid(String tab) {
        return !TextUtils.isEmpty(tab);
    }

    public static String tabUid(String tab) {
        return tab;
    }

    /** The tab name of a TabModel uid (the inverse of tabUid). */
    public static String encode(String uid) {
        return uid;
    }
}
