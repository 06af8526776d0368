/*
 * A single shared holder of app-wide lookup maps and the fixed prefix that ContentStatus uses as
 * its tab uid.
 */
package app.core;

import java.util.HashMap;

public final class Registry
{
    public static final Registry INSTANCE = new Registry();

    public final HashMap<String, Integer> intsByName = new HashMap<>();
    public final HashMap<String, Object> channelIdByTab = new HashMap<>();
    public final String prefix = "pinkfong";

    public Registry()
    {
    }

    public final void registerChannelId(int channelId, String tab)
    {
        // A later call for the same tab replaces the earlier id; the int is boxed into the map.
        channelIdByTab.put(tab, channelId);
    }
}
