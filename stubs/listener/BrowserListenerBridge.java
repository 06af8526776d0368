// Stand-in for the web-view library's listener bridge (R8-renamed; the library is served by no
// registry here): keeps a builder's listeners under its key while its browser screen is open.
package listener;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowserListenerBridge {
    public static final Map<Integer, List<Object>> LISTENERS = new HashMap<>();

    public BrowserListenerBridge(Context context, Integer key, List<Object> listeners) {
        LISTENERS.put(key, listeners);
    }
}
