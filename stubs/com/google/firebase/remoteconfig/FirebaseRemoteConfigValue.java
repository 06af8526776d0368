/*
 * Lacks the library's asBoolean, asLong, asDouble and asByteArray conversions.
 */
package com.google.firebase.remoteconfig;

/**
 * Stands in for firebase-config's FirebaseRemoteConfigValue: one value as a string, with the
 * source it came from (default or remote).
 */
public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public int getSource() {
        return source;
    }
}
