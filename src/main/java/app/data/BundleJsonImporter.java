/*
 * Imports a JSON document of bundles into Realm as one transaction. execute forwards to read,
 * which streams the reader with Gson's JsonReader and builds unmanaged BundleModel objects in
 * memory, each with its EpisodeModel and Episode_ImagesModel children. It writes the whole list
 * with a single copyToRealmOrUpdate call at the end. The input must be an object keyed by numeric
 * bundle ids, and each value an object whose first entry is the episode array and whose second
 * entry is the bundle name string; the names of those two entries are not checked.
 */
package app.data;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import kotlin.jvm.internal.Intrinsics;

public final class BundleJsonImporter implements Realm.Transaction {
    /**
     * Source of the JSON text; execute reads it to the end of the top-level object, and this class
     * does not close it.
     */
    public final Reader reader;

    public BundleJsonImporter(Reader reader) {
        this.reader = reader;
    }

    @Override
    public final void execute(Realm realm) {
        // JsonReader reports bad input as IOException, which Transaction.execute cannot declare.
        try {
            read(realm);
        } catch (IOException e) {
            // The IOException stays attached as the cause, so callers of executeTransaction can
            // still see the parse failure.
            throw new UncheckedIOException(e);
        }
    }

    private void read(Realm realm) throws IOException {
        // Fails with a NullPointerException before any input is read when realm or the reader is
        // null.
        Intrinsics.checkNotNullExpressionValue(realm, "it");
        Reader reader = this.reader;
        Intrinsics.checkNotNullParameter(reader, "inputReader");
        JsonReader jsonReader = new JsonReader(reader);
        // Bundles are collected in an unmanaged list and written to Realm only after the whole
        // document has parsed, so a malformed document stores none of them.
        RealmList bundleModelRealmList = new RealmList<>();
        jsonReader.beginObject();
        // each top-level key is a bundle id mapping to its episodes and name
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "reader.nextName()");
            // A key that is not a decimal integer, such as "abc", makes parseInt throw
            // NumberFormatException; that is not an IOException, so it passes through execute
            // unwrapped.
            int id = Integer.parseInt(nextName);
            BundleModel bundleModel = new BundleModel();
            bundleModel.setId(id);
            jsonReader.beginObject();
            // A fresh list per bundle keeps the episodes of one bundle from being added to the
            // next.
            RealmList<EpisodeModel> episodeModelRealmList = new RealmList<>();
            // The first entry's name is discarded; its value must be the episode array, whatever
            // the key is called.
            jsonReader.nextName();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                EpisodeModel episodeModel = new EpisodeModel();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName_ = jsonReader.nextName();
                    Intrinsics.checkNotNullExpressionValue(nextName_, "reader.nextName()");
                    // Keys are compared in lower case with Locale.ROOT, so "Title" and "TITLE"
                    // both set the title, whatever the device locale is.
                    String fieldName = nextName_.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(fieldName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    switch (fieldName) {
                        // Each matched case consumes its value and continues with the next key;
                        // only unmatched keys reach skipValue below.
                        case "promote" -> {
                            episodeModel.setPromote(jsonReader.nextBoolean());
                            continue;
                        }
                        case "free" -> {
                            episodeModel.setFree(jsonReader.nextBoolean());
                            continue;
                        }
                        case "title" -> {
                            String nextString = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(nextString, "reader.nextString()");
                            episodeModel.setTitle(nextString);
                            continue;
                        }
                        case "uuid" -> {
                            String nextString_ = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(nextString_, "reader.nextString()");
                            episodeModel.setUuid(nextString_);
                            continue;
                        }
                        case "images" -> {
                            RealmList<Episode_ImagesModel> episodeImagesModelRealm = new RealmList<>();
                            // Images are read only when an array follows, and their entries only
                            // when it holds objects. Otherwise the episode gets an empty image
                            // list.
                            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                                jsonReader.beginArray();
                                // An empty array peeks as END_ARRAY here, so the loop is skipped
                                // and endArray closes the array at once.
                                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                    while (jsonReader.hasNext()) {
                                        jsonReader.beginObject();
                                        Episode_ImagesModel imagesModel = new Episode_ImagesModel();
                                        while (jsonReader.hasNext()) {
                                            String imageFieldName = jsonReader.nextName();
                                            Intrinsics.checkNotNullExpressionValue(imageFieldName, "reader.nextName()");
                                            fieldName = imageFieldName.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(fieldName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                            String nextString_;
                                            switch (fieldName) {
                                                case "file":
                                                    nextString_ = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(nextString_, "reader.nextString()");
                                                    imagesModel.setFile(nextString_);
                                                    continue;
                                                case "color":
                                                    nextString_ = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(nextString_, "reader.nextString()");
                                                    imagesModel.setColor(nextString_);
                                                    continue;
                                                case "i_type":
                                                    nextString_ = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(nextString_, "reader.nextString()");
                                                    imagesModel.setI_type(nextString_);
                                                    continue;
                                                default:
                                                    // Image fields other than file, color and i_type are
                                                    // skipped, and the loop moves on to the next key.
                                                    jsonReader.skipValue();
                                            }
                                        }
                                        // An image object with none of the known keys is still
                                        // added, with its fields left unset.
                                        episodeImagesModelRealm.add(imagesModel);
                                        jsonReader.endObject();
                                    }
                                }
                                jsonReader.endArray();
                            }
                            episodeModel.setImages(episodeImagesModelRealm);
                            continue;
                        }
                        case "e_no" -> {
                            String episodeNumber = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(episodeNumber, "reader.nextString()");
                            episodeModel.setE_no(episodeNumber);
                            continue;
                        }
                        case "id" -> {
                            // nextInt throws if the value is not a number that fits an int, for
                            // example 2.5.
                            episodeModel.setId(jsonReader.nextInt());
                            continue;
                        }
                        case "e_type" -> {
                            String episodeType = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(episodeType, "reader.nextString()");
                            episodeModel.setE_type(episodeType);
                            continue;
                        }
                    }
                    // Reached only for keys with no case above, so unknown episode fields are
                    // consumed without being stored.
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                episodeModelRealmList.add(episodeModel);
            }
            jsonReader.endArray();
            bundleModel.setEpisodes(episodeModelRealmList);
            // The second entry's name is also ignored. Its value must be a string, which becomes
            // the bundle name, and endObject then requires the bundle object to end here.
            jsonReader.nextName();
            String bundleName = jsonReader.nextString();
            jsonReader.endObject();
            Intrinsics.checkNotNullExpressionValue(bundleName, "name");
            bundleModel.setName(bundleName);
            bundleModelRealmList.add(bundleModel);
        }
        jsonReader.endObject();
        // One write for all bundles: objects whose primary key already exists are updated and the
        // rest are inserted, along with their episode and image lists.
        realm.copyToRealmOrUpdate(bundleModelRealmList);
    }
}
