/*
 * Chooses which of an episode's images serves as its cover, and what kind of image that is.
 * resolveType scans the list in order and stops at the first song or book image; otherwise it
 * falls back to the last poster or screenshot. The result comes back as a ResolvedType, whose type
 * BaseEpisodeItemView.bind uses to pick a placeholder and whose index picks the image.
 */
package episodes.list;

import kotlin.ResultKt;

import io.realm.RealmList;

import java.util.Locale;

import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class EpisodeTypeResolver {

    /*
     * type: 1 = lookup failed, 2 = song image, 3 = book image,
     * 4 = other (index of the last poster or screenshot), 5 = no images
     */
    public static final class ResolvedType {
        public final int type;
        /**
         * Position in the scanned list; 0 for types 1 and 5, where no image was matched.
         */
        public final int index;

        public ResolvedType(int type, int index) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.index = index;
        }
    }

    /**
     * Example: [screenshot, poster, other] gives type 4 with index 1. A list with no poster,
     * screenshot, song or book gives type 4 with index 0. Any exception, such as a null list,
     * gives type 1 with index 0.
     */
    public static ResolvedType resolveType(RealmList realmList) {
        try {
            if (realmList.isEmpty()) {
                return new ResolvedType(5, 0);
            }
            int index = 0;
            int fallbackIndex = 0;
            for (Object next : realmList) {
                int nextIndex = index + 1;
                // Guards the int counter against wrapping negative on a list with more than
                // Integer.MAX_VALUE entries.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Episode_ImagesModel episode_ImagesModel = (Episode_ImagesModel) next;
                // Null entries and entries without a type are skipped but still advance the index,
                // so it keeps matching list positions.
                if (episode_ImagesModel != null) {
                    String i_type = episode_ImagesModel.getI_type();
                    if (i_type != null) {
                        // Locale.ROOT keeps the match independent of device language, so "Song"
                        // and "SONG" match as well.
                        String lowerCase = i_type.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        switch (lowerCase) {
                            case "poster":
                            case "screenshot":
                                // A later poster or screenshot overwrites an earlier one, so the
                                // last one found wins.
                                fallbackIndex = index;
                                break;
                            case "book":
                                return new ResolvedType(3, index);
                            case "song":
                                return new ResolvedType(2, index);
                            default:
                                break;
                        }
                    }
                }
                index = nextIndex;
            }
            return new ResolvedType(4, fallbackIndex);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return new ResolvedType(1, 0);
        }
    }
}
