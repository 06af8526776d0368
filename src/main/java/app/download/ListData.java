/*
 * Wraps a JSONObject as a value object whose equality, hash and text form all come from that
 * object.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ListData {
    public final JSONObject jsonData;

    public ListData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ListData)) {
            return false;
        } else {
            ListData data = (ListData)other;
            // JSONObject does not override equals, so two ListData are equal only when they wrap
            // the same JSONObject instance, not when their contents match.
            return Intrinsics.areEqual(this.jsonData, data.jsonData);
        }
    }

    @Override
    public int hashCode() {
        return this.jsonData.hashCode();
    }

    @Override
    public String toString() {
        return "ListData(jsonData=" + this.jsonData + ')';
    }
}
