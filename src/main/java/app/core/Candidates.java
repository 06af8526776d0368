/*
 * A namespace for Candidate, which adds a priority flag and a weight to a signed URL and key.
 * NpkInfo.parse builds them and uses false and 0.0 when the JSON leaves those fields out.
 */
package app.core;

/**
 * Download sources offered for one episode; AppUtils.findBestCandidate picks one.
 */
public final class Candidates {

    public static final class Candidate extends NpkInfo.SignedUrl {
        public final boolean highestPriority;
        public final double highestWeight;

        public Candidate(String url, String key, boolean highestPriority, double highestWeight) {
            super(url, key);
            this.highestPriority = highestPriority;
            this.highestWeight = highestWeight;
        }
    }
}
