package app.data;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.Reader;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;

import la.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the whole bundle document inside one Realm transaction. All bundles are collected in
 * memory and written by a single copyToRealmOrUpdate at the end, so nothing is persisted until
 * parsing finishes.
 */
public final class BundleJsonImporter implements Realm.Transaction {
    public final Reader reader;

    public BundleJsonImporter(Reader reader) {
        this.reader = reader;
    }

    @Override
    public final void execute(Realm realm) {
        Intrinsics.e(realm, "it");
        Reader reader = this.reader;
        Intrinsics.f(reader, "inputReader");
        a_2 jsonReader = new a_2(reader);
        RealmList bundleModelRealmList = new RealmList<>();
        jsonReader.e();
        // each top-level key is a bundle id mapping to its episodes and name
        while (jsonReader.z()) {
            String nextName = jsonReader.Y();
            Intrinsics.e(nextName, "reader.nextName()");
            // A key that is not an integer throws NumberFormatException here. That aborts the
            // transaction and discards every bundle parsed so far.
            int id = Integer.parseInt(nextName);
            BundleModel bundleModel = new BundleModel();
            bundleModel.setId(id);
            jsonReader.e();
            RealmList<EpisodeModel> episodeModelRealmList = new RealmList<>();
            // The key returned here is discarded, so the episode array must be the first entry of
            // each bundle object, whatever it is named.
            jsonReader.Y();
            jsonReader.a();
            while (jsonReader.z()) {
                EpisodeModel episodeModel = new EpisodeModel();
                jsonReader.e();
                while (jsonReader.z()) {
                    String nextName_ = jsonReader.Y();
                    Intrinsics.e(nextName_, "reader.nextName()");
                    // Locale.ROOT keeps lower-casing independent of the device locale, so keys
                    // like "ID" or "I_TYPE" still match under locales with special rules for i.
                    String fieldName = nextName_.toLowerCase(Locale.ROOT);
                    Intrinsics.e(fieldName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    switch (fieldName) {
                        case "promote" -> {
                            episodeModel.setPromote(jsonReader.S());
                            continue;
                        }
                        case "free" -> {
                            episodeModel.setFree(jsonReader.S());
                            continue;
                        }
                        case "title" -> {
                            String nextString = jsonReader.f0();
                            Intrinsics.e(nextString, "reader.nextString()");
                            episodeModel.setTitle(nextString);
                            continue;
                        }
                        case "uuid" -> {
                            String nextString_ = jsonReader.f0();
                            Intrinsics.e(nextString_, "reader.nextString()");
                            episodeModel.setUuid(nextString_);
                            continue;
                        }
                        case "images" -> {
                            RealmList<Episode_ImagesModel> episodeImagesModelRealm = new RealmList<>();
                            // Images are read only when n0() returns 1, and their entries only
                            // when it then returns 3. Otherwise the episode gets an empty image
                            // list.
                            if (jsonReader.n0() == 1) {
                                jsonReader.a();
                                if (jsonReader.n0() == 3) {
                                    while (jsonReader.z()) {
                                        jsonReader.e();
                                        Episode_ImagesModel imagesModel = new Episode_ImagesModel();
                                        while (jsonReader.z()) {
                                            String imageFieldName = jsonReader.Y();
                                            Intrinsics.e(imageFieldName, "reader.nextName()");
                                            fieldName = imageFieldName.toLowerCase(Locale.ROOT);
                                            Intrinsics.e(fieldName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                            String nextString_;
                                            switch (fieldName) {
                                                case "file":
                                                    nextString_ = jsonReader.f0();
                                                    Intrinsics.e(nextString_, "reader.nextString()");
                                                    imagesModel.setFile(nextString_);
                                                    continue;
                                                case "color":
                                                    nextString_ = jsonReader.f0();
                                                    Intrinsics.e(nextString_, "reader.nextString()");
                                                    imagesModel.setColor(nextString_);
                                                    continue;
                                                case "i_type":
                                                    nextString_ = jsonReader.f0();
                                                    Intrinsics.e(nextString_, "reader.nextString()");
                                                    imagesModel.setI_type(nextString_);
                                                    continue;
                                                default:
                                                    jsonReader.s0();
                                            }
                                        }
                                        episodeImagesModelRealm.add(imagesModel);
                                        jsonReader.v();
                                    }
                                }
                                jsonReader.p();
                            }
                            episodeModel.setImages(episodeImagesModelRealm);
                            continue;
                        }
                        case "e_no" -> {
                            String episodeNumber = jsonReader.f0();
                            Intrinsics.e(episodeNumber, "reader.nextString()");
                            episodeModel.setE_no(episodeNumber);
                            continue;
                        }
                        case "id" -> {
                            episodeModel.setId(jsonReader.W());
                            continue;
                        }
                        case "e_type" -> {
                            String episodeType = jsonReader.f0();
                            Intrinsics.e(episodeType, "reader.nextString()");
                            episodeModel.setE_type(episodeType);
                            continue;
                        }
                    }
                    // Only unmatched keys reach this line, because every handled case continues
                    // the loop before it.
                    jsonReader.s0();
                }
                jsonReader.v();
                episodeModelRealmList.add(episodeModel);
            }
            jsonReader.p();
            bundleModel.setEpisodes(episodeModelRealmList);
            // This key is also discarded, so the bundle name must be the second entry.
            jsonReader.Y();
            String bundleName = jsonReader.f0();
            jsonReader.v();
            Intrinsics.e(bundleName, "name");
            bundleModel.setName(bundleName);
            bundleModelRealmList.add(bundleModel);
        }
        jsonReader.v();
        // Rows whose primary key already exists are overwritten rather than duplicated, so
        // re-importing a document refreshes bundles instead of adding copies.
        realm.copyToRealmOrUpdate(bundleModelRealmList);
    }
}
