/*
 * Streams a home-tab JSON document from a Reader into one HomeTabModel and saves it with
 * copyToRealmOrUpdate inside a Realm transaction. read walks the top-level object and builds the
 * model from "main_banners" and "sections", skipping every other key. Each nested object is filled
 * into a fresh model and attached to its parent only after its endObject succeeds. readImage
 * handles the shared file/color image shape. The Reader is consumed as it is parsed and is never
 * closed by this class.
 */
package app.data;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;
import kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel;
import kr.co.sysavan.pinkfongtv.realm.home.ConditionModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;
import kr.co.sysavan.pinkfongtv.realm.home.LinkModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;
import kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: BuildRealm.kt */
public final class HomeTabsParser implements Realm.Transaction {
   /**
    * Source of the JSON text; it is only read when execute runs, and read wraps it in a new
    * JsonReader on each call.
    */
   public final Reader reader;

   @Override
   public final void execute(Realm it) {
      // JsonReader reports bad input as IOException, which Transaction.execute cannot declare.
      try {
         read(it);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   /**
    * Pull parser: every beginObject/beginArray has a matching endObject/endArray, and each key
    * that is not recognised gets skipValue. skipValue consumes a whole value, nested arrays and
    * objects included, so unknown keys never push the reader out of step with the structure.
    */
   private void read(Realm it) throws IOException {
      Reader inputReader = this.reader;
      JsonReader jsonReader = new JsonReader(inputReader);
      HomeTabModel tab = new HomeTabModel();
      // The id is always set to 1, whatever the JSON holds, because the top-level object has no id
      // key that is read.
      tab.setId(1);
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
         // Keys are lowercased with Locale.ROOT so that matching ignores case and does not depend
         // on the device locale: "Main_Banners" and "MAIN_BANNERS" both become "main_banners".
         String tabKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
         // Each element of "main_banners" must be an object; it becomes one Main_BannerModel, and
         // the banners are kept in JSON order.
         if (Intrinsics.areEqual(tabKey, "main_banners")) {
            RealmList<Main_BannerModel> banners = new RealmList<>();
            jsonReader.beginArray();

            while (jsonReader.hasNext()) {
               Main_BannerModel banner = new Main_BannerModel();
               jsonReader.beginObject();

               while (jsonReader.hasNext()) {
                  String bannerKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                  // A matched case reads its value and then uses continue to go straight to the
                  // next key. Only the default case reaches the skipValue below. A new case that
                  // ends in break instead of continue would also reach that skipValue, which would
                  // then act on the token after the value the case already read.
                  switch (bannerKey) {
                  // Only end_date and start_date are kept, and both are stored as raw strings with
                  // no date parsing. An empty object gives a ConditionModel with neither field
                  // set.
                  case "conditions": {
                     ConditionModel conditions = new ConditionModel();
                     jsonReader.beginObject();

                     while (jsonReader.hasNext()) {
                        String conditionKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                        if (Intrinsics.areEqual(conditionKey, "end_date")) {
                           conditions.setEnd_date(jsonReader.nextString());
                        } else if (Intrinsics.areEqual(conditionKey, "start_date")) {
                           conditions.setStart_date(jsonReader.nextString());
                        } else {
                           jsonReader.skipValue();
                        }
                     }

                     jsonReader.endObject();
                     banner.setConditions(conditions);
                     continue;
                  }
                  case "desc":
                     banner.setDesc(jsonReader.nextString());
                     continue;
                  case "link": {
                     LinkModel link = new LinkModel();
                     jsonReader.beginObject();

                     while (jsonReader.hasNext()) {
                        // link keys are matched without lowercasing
                        String linkKey = jsonReader.nextName();
                        // Matching here is exact, so a key such as "OK_URL" is not recognised and
                        // its value is skipped.
                        if (Intrinsics.areEqual(linkKey, "ok_url")) {
                           link.setOk_url(jsonReader.nextString());
                        } else if (Intrinsics.areEqual(linkKey, "use_webview")) {
                           // nextBoolean accepts only a JSON boolean, so a quoted "true" throws
                           // IllegalStateException. That exception is not an IOException, so
                           // execute does not wrap it and it leaves the transaction unchanged.
                           link.setUse_webview(jsonReader.nextBoolean());
                        } else {
                           jsonReader.skipValue();
                        }
                     }

                     jsonReader.endObject();
                     banner.setLink(link);
                     continue;
                  }
                  case "type":
                     banner.setType(jsonReader.nextString());
                     continue;
                  case "channel": {
                     Main_Banner_ChannelModel bannerChannel = new Main_Banner_ChannelModel();
                     jsonReader.beginObject();

                     while (jsonReader.hasNext()) {
                        String channelKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                        if (Intrinsics.areEqual(channelKey, "channel_id")) {
                           // nextInt throws NumberFormatException when the value is not an int,
                           // for example 3.5, and that exception aborts the whole parse.
                           bannerChannel.setChannel_id(jsonReader.nextInt());
                        } else {
                           jsonReader.skipValue();
                        }
                     }

                     jsonReader.endObject();
                     banner.setChannel(bannerChannel);
                     continue;
                  }
                  case "banner_image":
                     // Same image shape as a section's title_icon, so both use readImage.
                     banner.setBanner_image(readImage(jsonReader));
                     continue;
                  case "app_info": {
                     App_InfoModel appInfo = new App_InfoModel();
                     jsonReader.beginObject();

                     while (jsonReader.hasNext()) {
                        String appInfoKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                        if (Intrinsics.areEqual(appInfoKey, "app_scheme")) {
                           appInfo.setApp_scheme(jsonReader.nextString());
                        } else if (Intrinsics.areEqual(appInfoKey, "store_appid")) {
                           appInfo.setStore_appid(jsonReader.nextString());
                        } else {
                           jsonReader.skipValue();
                        }
                     }

                     jsonReader.endObject();
                     banner.setApp_info(appInfo);
                     continue;
                  }
                  default:
                     break;
                  }

                  // Reached only for a key that no case matched; the key's entire value is
                  // discarded.
                  jsonReader.skipValue();
               }

               jsonReader.endObject();
               // The banner is added only after its object has closed, so a malformed banner
               // throws before anything partial reaches the list.
               banners.add(banner);
            }

            jsonReader.endArray();
            // If "main_banners" appears twice, the setter runs again with the new list, so the
            // last occurrence wins. The same holds for "sections".
            tab.setMain_banners(banners);
         } else if (Intrinsics.areEqual(tabKey, "sections")) {
            // Each section object becomes one SectionModel. Its episodes and channels are optional
            // lists, and each is set only if its key is present.
            RealmList<SectionModel> sections = new RealmList<>();
            jsonReader.beginArray();

            while (jsonReader.hasNext()) {
               SectionModel section = new SectionModel();
               jsonReader.beginObject();

               while (jsonReader.hasNext()) {
                  String sectionKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                  switch (sectionKey) {
                  case "title_icon":
                     section.setTitle_icon(readImage(jsonReader));
                     continue;
                  // The section banner object carries only "type"; every other key inside it is
                  // skipped.
                  case "banner": {
                     Section_BannerModel sectionBanner = new Section_BannerModel();
                     jsonReader.beginObject();

                     while (jsonReader.hasNext()) {
                        String bannerKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                        if (Intrinsics.areEqual(bannerKey, "type")) {
                           sectionBanner.setType(jsonReader.nextString());
                        } else {
                           jsonReader.skipValue();
                        }
                     }

                     jsonReader.endObject();
                     section.setBanner(sectionBanner);
                     continue;
                  }
                  case "episodes": {
                     // Each episode object becomes one HomeEpisodeModel. Keys a case reads must
                     // hold the token that case's reader expects: strings, booleans, or an int for
                     // id.
                     RealmList<HomeEpisodeModel> episodes = new RealmList<>();
                     jsonReader.beginArray();

                     while (jsonReader.hasNext()) {
                        HomeEpisodeModel episode = new HomeEpisodeModel();
                        jsonReader.beginObject();

                        while (jsonReader.hasNext()) {
                           String episodeKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                           switch (episodeKey) {
                           case "e_type":
                              episode.setE_type(jsonReader.nextString());
                              continue;
                           // images tolerates several shapes. A value that is not an array, such
                           // as null or an object, is skipped. An empty array, or an array whose
                           // first element is not an object, has all its elements skipped. In each
                           // of these cases an empty list is still stored, e.g. "images":
                           // ["a","b"] leaves imgs empty.
                           case "images": {
                              RealmList<Episode_ImagesModel> imgs = new RealmList<>();
                              if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                                 jsonReader.beginArray();
                                 if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                    while (jsonReader.hasNext()) {
                                       jsonReader.beginObject();
                                       Episode_ImagesModel image = new Episode_ImagesModel();

                                       while (jsonReader.hasNext()) {
                                          String imageKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                                          // Each hashCode test is paired with an equals on the key
                                          // it stands for. A different key whose hash happens to
                                          // match still fails the equals and falls through to
                                          // skipValue.
                                          int hashCode = imageKey.hashCode();
                                          if (hashCode != -1197596336) {
                                             if (hashCode != 3143036) {
                                                if (hashCode == 94842723 && imageKey.equals("color")) {
                                                   image.setColor(jsonReader.nextString());
                                                   continue;
                                                }
                                             } else if (imageKey.equals("file")) {
                                                image.setFile(jsonReader.nextString());
                                                continue;
                                             }
                                          } else if (imageKey.equals("i_type")) {
                                             image.setI_type(jsonReader.nextString());
                                             continue;
                                          }

                                          jsonReader.skipValue();
                                       }

                                       imgs.add(image);
                                       jsonReader.endObject();
                                    }
                                 } else {
                                    while (jsonReader.hasNext()) {
                                       jsonReader.skipValue();
                                    }
                                 }

                                 jsonReader.endArray();
                              } else {
                                 jsonReader.skipValue();
                              }

                              // Set even when no image object was read, so a present "images" key
                              // always replaces the field with a list, possibly an empty one.
                              episode.setImages(imgs);
                              continue;
                           }
                           case "promote":
                              episode.setPromote(jsonReader.nextBoolean());
                              continue;
                           case "id":
                              episode.setId(jsonReader.nextInt());
                              continue;
                           case "e_no":
                              episode.setE_no(jsonReader.nextString());
                              continue;
                           case "free":
                              episode.setFree(jsonReader.nextBoolean());
                              continue;
                           case "uuid":
                              episode.setUuid(jsonReader.nextString());
                              continue;
                           case "title":
                              episode.setTitle(jsonReader.nextString());
                              continue;
                           default:
                              break;
                           }

                           jsonReader.skipValue();
                        }

                        jsonReader.endObject();
                        episodes.add(episode);
                     }

                     jsonReader.endArray();
                     section.setEpisodes(episodes);
                     continue;
                  }
                  case "type":
                     section.setType(jsonReader.nextString());
                     continue;
                  case "title":
                     section.setTitle(jsonReader.nextString());
                     continue;
                  case "channels": {
                     // Each channel object becomes one HomeChannelModel. Nested objects
                     // (main_img_url, icon) and arrays (banners, bundles) are each built
                     // completely before they are attached.
                     RealmList<HomeChannelModel> channels = new RealmList<>();
                     jsonReader.beginArray();

                     while (jsonReader.hasNext()) {
                        HomeChannelModel channel = new HomeChannelModel();
                        jsonReader.beginObject();

                        while (jsonReader.hasNext()) {
                           String channelKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                           switch (channelKey) {
                           // Parsed inline with the same color/file keys that readImage reads, but
                           // into a model created here.
                           case "main_img_url": {
                              ImageModel mainImage = new ImageModel();
                              jsonReader.beginObject();

                              while (jsonReader.hasNext()) {
                                 String imageKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                                 if (Intrinsics.areEqual(imageKey, "color")) {
                                    mainImage.setColor(jsonReader.nextString());
                                 } else if (Intrinsics.areEqual(imageKey, "file")) {
                                    mainImage.setFile(jsonReader.nextString());
                                 } else {
                                    jsonReader.skipValue();
                                 }
                              }

                              jsonReader.endObject();
                              channel.setMain_img_url(mainImage);
                              continue;
                           }
                           case "headline":
                              channel.setHeadline(jsonReader.nextString());
                              continue;
                           // Channel banners add "url" to the color/file pair. Each banner object
                           // is one list entry, kept in JSON order.
                           case "banners": {
                              RealmList<Channel_BannerModel> channelBanners = new RealmList<>();
                              jsonReader.beginArray();

                              while (jsonReader.hasNext()) {
                                 Channel_BannerModel channelBanner = new Channel_BannerModel();
                                 jsonReader.beginObject();

                                 while (jsonReader.hasNext()) {
                                    String bannerKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                                    switch (bannerKey) {
                                    case "color":
                                       channelBanner.setColor(jsonReader.nextString());
                                       continue;
                                    case "file":
                                       channelBanner.setFile(jsonReader.nextString());
                                       continue;
                                    case "url":
                                       channelBanner.setUrl(jsonReader.nextString());
                                       continue;
                                    default:
                                       break;
                                    }

                                    jsonReader.skipValue();
                                 }

                                 jsonReader.endObject();
                                 channelBanners.add(channelBanner);
                              }

                              jsonReader.endArray();
                              channel.setBanners(channelBanners);
                              continue;
                           }
                           case "headline_color":
                              channel.setHeadline_color(jsonReader.nextString());
                              continue;
                           case "id":
                              channel.setId(jsonReader.nextInt());
                              continue;
                           case "bgm":
                              channel.setBgm(jsonReader.nextString());
                              continue;
                           case "icon": {
                              Channel_IconModel icon = new Channel_IconModel();
                              jsonReader.beginObject();

                              while (jsonReader.hasNext()) {
                                 String iconKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                                 if (Intrinsics.areEqual(iconKey, "color")) {
                                    icon.setColor(jsonReader.nextString());
                                 } else if (Intrinsics.areEqual(iconKey, "file")) {
                                    icon.setFile(jsonReader.nextString());
                                 } else {
                                    jsonReader.skipValue();
                                 }
                              }

                              jsonReader.endObject();
                              channel.setIcon(icon);
                              continue;
                           }
                           case "name":
                              channel.setName(jsonReader.nextString());
                              continue;
                           case "badge":
                              channel.setBadge(jsonReader.nextString());
                              continue;
                           // Only "playable" ends up in each Channel_BundleModel, so the list
                           // keeps the bundle count and order but not the ids.
                           case "bundles": {
                              RealmList<Channel_BundleModel> bundles = new RealmList<>();
                              jsonReader.beginArray();

                              while (jsonReader.hasNext()) {
                                 Channel_BundleModel bundle = new Channel_BundleModel();
                                 jsonReader.beginObject();

                                 while (jsonReader.hasNext()) {
                                    String bundleKey = jsonReader.nextName().toLowerCase(Locale.ROOT);
                                    if (Intrinsics.areEqual(bundleKey, "id")) {
                                       // the bundle id is read but not stored
                                       jsonReader.nextInt();
                                    } else if (Intrinsics.areEqual(bundleKey, "playable")) {
                                       bundle.setPlayable(jsonReader.nextBoolean());
                                    } else {
                                       jsonReader.skipValue();
                                    }
                                 }

                                 jsonReader.endObject();
                                 bundles.add(bundle);
                              }

                              jsonReader.endArray();
                              // Stored under the channel's bundle list setter even when the array
                              // is empty.
                              channel.setChannel_bundleModels(bundles);
                              continue;
                           }
                           case "copyright":
                              channel.setCopyright(jsonReader.nextString());
                              continue;
                           default:
                              break;
                           }

                           jsonReader.skipValue();
                        }

                        jsonReader.endObject();
                        channels.add(channel);
                     }

                     jsonReader.endArray();
                     section.setChannels(channels);
                     continue;
                  }
                  default:
                     break;
                  }

                  jsonReader.skipValue();
               }

               jsonReader.endObject();
               sections.add(section);
            }

            jsonReader.endArray();
            tab.setSections(sections);
         } else {
            // Any top-level key other than main_banners and sections is skipped whole, whatever
            // its type.
            jsonReader.skipValue();
         }
      }

      // endObject throws if the top-level object is not properly closed, and that happens before
      // anything is written.
      jsonReader.endObject();
      // The write happens only after the whole document has parsed. Any exception thrown earlier
      // means copyToRealmOrUpdate is never reached, and executeTransaction cancels the
      // transaction.
      it.copyToRealmOrUpdate(tab);
   }

   /**
    * Only stores the Reader; nothing is read until the transaction calls execute.
    */
   public HomeTabsParser(Reader reader) {
      this.reader = reader;
   }

   /**
    * Reads one image object ({"file": ..., "color": ...}); other keys are skipped.
    */
   static ImageModel readImage(JsonReader jsonReader) throws IOException {
      // Returns a new ImageModel that is not yet in Realm. Keys are matched case-insensitively, so
      // {"FILE":"a.png"} sets file. An empty object {} gives an image with neither file nor color
      // set.
      ImageModel image = new ImageModel();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
         String key = jsonReader.nextName().toLowerCase(Locale.ROOT);
         if (Intrinsics.areEqual(key, "file")) {
            image.setFile(jsonReader.nextString());
         } else if (Intrinsics.areEqual(key, "color")) {
            image.setColor(jsonReader.nextString());
         } else {
            jsonReader.skipValue();
         }
      }
      jsonReader.endObject();
      return image;
   }
}
