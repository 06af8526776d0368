// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp), not served by
// Maven Central: only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * The layouts of one section: its item layout and, optionally, a header layout.
 */
public final class SectionParameters {
    public final int itemResourceId;
    public final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static final class Builder {
        private final int itemResourceId;
        private Integer headerResourceId;

        public Builder(int itemResourceId) {
            this.itemResourceId = itemResourceId;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
