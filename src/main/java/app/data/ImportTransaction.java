/*
 * Streams a JSON list of tabs from the held Reader into Realm inside one write transaction.
 * execute passes the Realm to read, which walks the tokens with nested loops: each tab holds
 * channels, and each channel holds an image, an icon, banners and bundles. Every object is built
 * as an unmanaged model and attached to its parent, and only the finished tab list is copied into
 * Realm on the last step. A parse error therefore leaves read before anything from this import is
 * copied.
 */
package app.data;

import com.google.gson.stream.JsonReader;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

public final class ImportTransaction implements Realm.Transaction {
    /**
     * JSON source, read from its current position; nothing here closes it, so whoever opened it
     * must close it.
     */
    public final Reader $reader;

    public ImportTransaction(Reader reader) {
        this.$reader = reader;
    }

    /**
     * Other parse errors pass through unchanged, for example IllegalStateException from JsonReader
     * when a token has the wrong type, or NumberFormatException from nextInt.
     */
    @Override
    public final void execute(Realm realm) {
        // JsonReader reports bad input as IOException, which Transaction.execute cannot declare.
        try {
            read(realm);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Expects a root object with exactly one member whose value is an array of tab objects.
     * Example: {"data":[{"Name":"Kids","channels":[{"id":7,"badge":"new","foo":1}]}]} yields one
     * TabModel named Kids holding one ChannelModel with id 7 and badge "new"; "foo" is skipped,
     * and the tab's uid and id keep their model defaults.
     */
    private void read(Realm realm) throws IOException {
        Intrinsics.checkNotNullExpressionValue(realm, "it");
        Reader reader = this.$reader;
        Intrinsics.checkNotNullParameter(reader, "inputReader");
        JsonReader jsonReader = new JsonReader(reader);
        // Collects every tab so that one copyToRealmOrUpdate call at the end writes them all
        // together.
        RealmList realmList = new RealmList();
        String lowerCaseMessage = "this as java.lang.String).toLowerCase(Locale.ROOT)";
        jsonReader.beginObject();
        // The root member's name is read and never checked, so any key works.
        jsonReader.nextName();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            TabModel tabModel = new TabModel();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String tabKey = jsonReader.nextName();
                Intrinsics.checkNotNullExpressionValue(tabKey, "reader.nextName()");
                Locale locale = Locale.ROOT;
                // Keys are lowercased with Locale.ROOT, so matching ignores case and does not
                // depend on the device locale; under a Turkish default locale "ID" would otherwise
                // lowercase to a dotless form and miss the "id" case.
                String lowerCase = tabKey.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, lowerCaseMessage);
                // The hash only narrows the choice and equals decides. A matched key ends with
                // continue, which moves on to the next key of this tab object; a mismatch or an
                // unknown key breaks out of the switch to the skipValue after it, which throws
                // away that key's whole value.
                switch (lowerCase.hashCode()) {
                    case 115792:
                        if (lowerCase.equals("uid")) {
                            String uid = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(uid, "reader.nextString()");
                            tabModel.setUid(uid);
                            continue;
                        }
                        break;
                    case 3355:
                        if (lowerCase.equals("id")) {
                            // The value must be a JSON number or a numeric string; anything else
                            // throws and the import stops.
                            tabModel.setId(jsonReader.nextInt());
                            continue;
                        }
                        break;
                    case 3373707:
                        if (lowerCase.equals("name")) {
                            String tabName = jsonReader.nextString();
                            Intrinsics.checkNotNullExpressionValue(tabName, "reader.nextString()");
                            tabModel.setName(tabName);
                            continue;
                        }
                        break;
                    case 1432626128:
                        if (lowerCase.equals("channels")) {
                            // Each array element becomes one ChannelModel in document order.
                            // setChannels replaces the list, so if "channels" appears twice only
                            // the last array is kept.
                            RealmList realmList2 = new RealmList();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                ChannelModel channelModel = new ChannelModel();
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    String channelKey = jsonReader.nextName();
                                    Intrinsics.checkNotNullExpressionValue(channelKey, "reader.nextName()");
                                    Locale locale2 = Locale.ROOT;
                                    String lowerCase2 = channelKey.toLowerCase(locale2);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase2, lowerCaseMessage);
                                    // Same scheme as the tab keys: a handled key continues with
                                    // the next channel key, and any other key falls through the
                                    // default branch to the skipValue below the switch.
                                    switch (lowerCase2) {
                                        // The value must be an object; a plain string here makes
                                        // beginObject throw. Only its color and file go into the
                                        // ImageModel, and other keys are skipped.
                                        case "main_img_url": {
                                            ImageModel imageModel = new ImageModel();
                                            jsonReader.beginObject();
                                            while (jsonReader.hasNext()) {
                                                String imageKey = jsonReader.nextName();
                                                Intrinsics.checkNotNullExpressionValue(imageKey, "reader.nextName()");
                                                String lowerCase3 = imageKey.toLowerCase(locale2);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase3, lowerCaseMessage);
                                                if (Intrinsics.areEqual(lowerCase3, "color")) {
                                                    String color = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(color, "reader.nextString()");
                                                    imageModel.setColor(color);
                                                } else if (Intrinsics.areEqual(lowerCase3, "file")) {
                                                    String file = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(file, "reader.nextString()");
                                                    imageModel.setFile(file);
                                                } else {
                                                    jsonReader.skipValue();
                                                }
                                            }
                                            // After the loop hasNext is false, so the reader is at
                                            // this object's end; endObject has to consume it
                                            // before the channel's next key can be read.
                                            jsonReader.endObject();
                                            channelModel.setMain_img_url(imageModel);
                                            continue;
                                        }
                                        case "headline": {
                                            String headline = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(headline, "reader.nextString()");
                                            channelModel.setHeadline(headline);
                                            continue;
                                        }
                                        // Each element becomes a Channel_BannerModel taken from
                                        // its color, file and url keys, kept in document order. An
                                        // empty array still sets an empty list on the channel.
                                        case "banners": {
                                            RealmList realmList3 = new RealmList();
                                            jsonReader.beginArray();
                                            while (jsonReader.hasNext()) {
                                                Channel_BannerModel channel_BannerModel = new Channel_BannerModel();
                                                jsonReader.beginObject();
                                                while (jsonReader.hasNext()) {
                                                    String bannerKey = jsonReader.nextName();
                                                    Intrinsics.checkNotNullExpressionValue(bannerKey, "reader.nextName()");
                                                    String lowerCase4 = bannerKey.toLowerCase(locale2);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase4, lowerCaseMessage);
                                                    // Each hash branch checks with equals, and every
                                                    // mismatch skips the value. So "URL" lowercases to
                                                    // "url" and sets the banner URL, while a key such as
                                                    // "link" is skipped.
                                                    int hashCode = lowerCase4.hashCode();
                                                    if (hashCode != 116079) {
                                                        if (hashCode != 3143036) {
                                                            if (hashCode == 94842723 && lowerCase4.equals("color")) {
                                                                String color = jsonReader.nextString();
                                                                Intrinsics.checkNotNullExpressionValue(color, "reader.nextString()");
                                                                channel_BannerModel.setColor(color);
                                                            } else {
                                                                jsonReader.skipValue();
                                                            }
                                                        } else if (lowerCase4.equals("file")) {
                                                            String file = jsonReader.nextString();
                                                            Intrinsics.checkNotNullExpressionValue(file, "reader.nextString()");
                                                            channel_BannerModel.setFile(file);
                                                        } else {
                                                            jsonReader.skipValue();
                                                        }
                                                    } else if (lowerCase4.equals("url")) {
                                                        String url = jsonReader.nextString();
                                                        Intrinsics.checkNotNullExpressionValue(url, "reader.nextString()");
                                                        channel_BannerModel.setUrl(url);
                                                    } else {
                                                        jsonReader.skipValue();
                                                    }
                                                }
                                                jsonReader.endObject();
                                                realmList3.add(channel_BannerModel);
                                            }
                                            jsonReader.endArray();
                                            channelModel.setBanners(realmList3);
                                            continue;
                                        }
                                        case "headline_color": {
                                            String headlineColor = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(headlineColor, "reader.nextString()");
                                            channelModel.setHeadline_color(headlineColor);
                                            continue;
                                        }
                                        case "id":
                                            channelModel.setId(jsonReader.nextInt());
                                            continue;
                                        case "bgm": {
                                            String bgm = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(bgm, "reader.nextString()");
                                            channelModel.setBgm(bgm);
                                            continue;
                                        }
                                        // Same shape as main_img_url: an object whose color and
                                        // file fill a Channel_IconModel.
                                        case "icon": {
                                            Channel_IconModel channel_IconModel = new Channel_IconModel();
                                            jsonReader.beginObject();
                                            while (jsonReader.hasNext()) {
                                                String iconKey = jsonReader.nextName();
                                                Intrinsics.checkNotNullExpressionValue(iconKey, "reader.nextName()");
                                                String lowerCase5 = iconKey.toLowerCase(locale2);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase5, lowerCaseMessage);
                                                if (Intrinsics.areEqual(lowerCase5, "color")) {
                                                    String color = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(color, "reader.nextString()");
                                                    channel_IconModel.setColor(color);
                                                } else if (Intrinsics.areEqual(lowerCase5, "file")) {
                                                    String file = jsonReader.nextString();
                                                    Intrinsics.checkNotNullExpressionValue(file, "reader.nextString()");
                                                    channel_IconModel.setFile(file);
                                                } else {
                                                    jsonReader.skipValue();
                                                }
                                            }
                                            jsonReader.endObject();
                                            channelModel.setIcon(channel_IconModel);
                                            continue;
                                        }
                                        case "name": {
                                            String channelName = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(channelName, "reader.nextString()");
                                            channelModel.setName(channelName);
                                            continue;
                                        }
                                        case "badge": {
                                            String badge = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(badge, "reader.nextString()");
                                            channelModel.setBadge(badge);
                                            continue;
                                        }
                                        // Every element gets its own Channel_BundleModel and a new
                                        // BundleModel. "id" goes to the BundleModel and "playable"
                                        // to the link model, so an element without "id" is still
                                        // linked to a BundleModel with the default id.
                                        case "bundles": {
                                            RealmList realmList4 = new RealmList();
                                            jsonReader.beginArray();
                                            while (jsonReader.hasNext()) {
                                                Channel_BundleModel channel_BundleModel = new Channel_BundleModel();
                                                BundleModel bundleModel = new BundleModel();
                                                jsonReader.beginObject();
                                                while (jsonReader.hasNext()) {
                                                    String bundleKey = jsonReader.nextName();
                                                    Intrinsics.checkNotNullExpressionValue(bundleKey, "reader.nextName()");
                                                    String lowerCase6 = bundleKey.toLowerCase(locale2);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase6, lowerCaseMessage);
                                                    if (Intrinsics.areEqual(lowerCase6, "id")) {
                                                        bundleModel.setId(jsonReader.nextInt());
                                                    } else if (Intrinsics.areEqual(lowerCase6, "playable")) {
                                                        // The value must be a JSON boolean; a quoted "true"
                                                        // makes nextBoolean throw.
                                                        channel_BundleModel.setPlayable(jsonReader.nextBoolean());
                                                    } else {
                                                        jsonReader.skipValue();
                                                    }
                                                }
                                                jsonReader.endObject();
                                                channel_BundleModel.setBundle(bundleModel);
                                                realmList4.add(channel_BundleModel);
                                            }
                                            jsonReader.endArray();
                                            channelModel.setChannel_bundleModels(realmList4);
                                            continue;
                                        }
                                        case "copyright": {
                                            String copyright = jsonReader.nextString();
                                            Intrinsics.checkNotNullExpressionValue(copyright, "reader.nextString()");
                                            channelModel.setCopyright(copyright);
                                            continue;
                                        }
                                        default:
                                            break;
                                    }
                                    // Reached only through the default branch; it skips the whole
                                    // value, including any nested objects or arrays.
                                    jsonReader.skipValue();
                                }
                                jsonReader.endObject();
                                // A channel is appended only after its object closes, so a channel
                                // whose parse fails never reaches the list.
                                realmList2.add(channelModel);
                            }
                            jsonReader.endArray();
                            tabModel.setChannels(realmList2);
                            continue;
                        }
                        break;
                }
                // Reached only after a break, which means the tab key was unknown or failed the
                // equals check.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            realmList.add(tabModel);
        }
        jsonReader.endArray();
        // The root must end here; a second root member makes endObject throw.
        jsonReader.endObject();
        // Copies the whole object graph of tabs, channels and nested models. Objects whose primary
        // key is already stored are updated rather than added again.
        realm.copyToRealmOrUpdate(realmList);
    }
}
