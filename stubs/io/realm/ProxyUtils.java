// Stand-in for Realm Java's io.realm.ProxyUtils (the real library needs its native core, which has no JVM build):
// fills a list of plain values from JSON, for the generated proxies. This app's only such list holds strings.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProxyUtils {

    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject json, String fieldName, boolean update) throws JSONException {
        if (!json.has(fieldName)) return;
        realmList.clear();
        if (json.isNull(fieldName)) return;
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : (E) array.getString(i));
        }
    }

    @SuppressWarnings("unchecked")
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                list.add(null);
            } else {
                // Every element is read with nextString and elementClass is ignored, while Realm
                // reads each element according to its type.
                list.add((E) jsonReader.nextString());
            }
        }
        jsonReader.endArray();
        return list;
    }
}
