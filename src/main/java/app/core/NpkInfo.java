/*
 * Plain value holders plus one parser: SignedUrl pairs a URL with its key, and parse turns the
 * JSON reply into Candidate objects in the order given.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The media API's answer for one episode: the signed download URLs of the .npk, each with the
 * episode's package key ("k1:k2:..").
 */
public final class NpkInfo {

    public static class SignedUrl {
        public final String url;
        public final String key;

        public SignedUrl(String url, String key) {
            this.url = url;
            this.key = key;
        }
    }

    /**
     * Reads {"candidates":[{"url","key","highest_priority","weight"}]}; a malformed answer throws
     * JSONException.
     */
    public static ArrayList<Candidates.Candidate> parse(String json) throws JSONException {
        // A missing "candidates" array throws, and an empty one returns an empty list.
        JSONArray array = new JSONObject(json).getJSONArray("candidates");
        ArrayList<Candidates.Candidate> candidates = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // url and key are required and throw when absent; highest_priority defaults to false
            // and weight to 0.0. For example, {"url":"u","key":"k"} gives a candidate with false
            // and 0.0.
            candidates.add(new Candidates.Candidate(item.getString("url"), item.getString("key"),
                    item.optBoolean("highest_priority"), item.optDouble("weight", 0.0)));
        }
        return candidates;
    }
}
