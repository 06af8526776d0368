/*
 * Playable queue entries identified only by a uuid string. Equality and hashing use just that
 * uuid, so two items of different subclasses with the same uuid are equal. The three final
 * subclasses carry kind-specific data: intro clips, videos with position, live and preview flags
 * and dimensions, and titled items with a name and url.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayItem {
    public final String uuid;

    public PlayItem(String str) {
        this.uuid = str;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayItem)) {
            return false;
        }
        // areEqual is null-safe, so two null uuids compare equal.
        return Intrinsics.areEqual(this.uuid, ((PlayItem) other).uuid);
    }

    @Override
    public final int hashCode() {
        // This needs a non-null uuid, and only VideoItem checks it at construction.
        return this.uuid.hashCode();
    }

    public static final class IntroItem extends PlayItem {
        public final int introId;
        public final String introTitle;

        public IntroItem(int introId, String introTitle) {
            // The uuid comes from the id and title. For example, id 3 and title "a" give
            // "intro_3_a", and a null title gives "intro_3_null".
            super("intro_" + introId + "_" + introTitle);
            this.introId = introId;
            this.introTitle = introTitle;
        }
    }

    public static final class VideoItem extends PlayItem {
        public final int position;
        public final boolean isLive;
        public final boolean isPreview;
        public final int width;
        public final int height;

        public VideoItem(String uuid, int position, boolean isLive, boolean isPreview, int width, int height) {
            super(uuid);
            // The check runs after super has already stored the value, so it only rejects null
            // without changing what is stored.
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.position = position;
            this.isLive = isLive;
            this.isPreview = isPreview;
            this.width = width;
            this.height = height;
        }
    }

    public static final class TitledItem extends PlayItem {
        public final String name;
        public final String url;

        public TitledItem(final String uuid, final String name, final String url) {
            super(uuid);
            this.name = name;
            this.url = url;
        }
    }
}
