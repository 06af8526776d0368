/*
 * Derives a normalized region, language and short locale tag from the default locale each time
 * they are called. getLanguage feeds getLocaleTag, which adds a script subtag only for Simplified
 * or Traditional Chinese and infers that script from getCountry when the locale carries none.
 */
package kr.co.sysavan.sscore;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
  public static final String getCountry() {
    String country = Locale.getDefault().getCountry();
    Intrinsics.checkNotNullExpressionValue(country, "locale.country");
    String it = country;
    // Locale.ROOT keeps case mapping independent of the user's locale, such as Turkish dotted-i
    // rules.
    String upperCase = it.toUpperCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
    return upperCase;
  }

  public static final String getLanguage() {
    String language = Locale.getDefault().getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "locale.language");
    String it = language;
    String lowerCase = it.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    // Java can report the legacy codes iw and in, which are mapped to he and id.
    if (Intrinsics.areEqual(lowerCase, "iw")) {
      return "he";
    }
    if (Intrinsics.areEqual(lowerCase, "in")) {
      return "id";
    }
    return lowerCase;
  }

  public static final String getLocaleTag() {
    String language = getLanguage();
    // Locale.getScript exists only from API 21; before that, Chinese falls back to country
    // inference.
    String it = Build.VERSION.SDK_INT >= 21 ? Locale.getDefault().getScript() : "";
    // Only the Chinese scripts are kept
    String script = "";
    if (Intrinsics.areEqual(it, "Hans") || Intrinsics.areEqual(it, "Hant")) {
      script = it;
    }
    // Examples: zh with country TW gives zh-Hant, zh in CN or any unlisted country gives zh-Hans,
    // and en gives plain en.
    if (Intrinsics.areEqual(language, "zh") && script.length() == 0) {
      String country = getCountry();
      switch (country) {
        case "CN":
          script = "Hans";
          break;
        case "HK":
          script = "Hant";
          break;
        case "MO":
          script = "Hant";
          break;
        case "SG":
          script = "Hans";
          break;
        case "TW":
          script = "Hant";
          break;
        default:
          script = "Hans";
          break;
      }
    }
    StringBuilder result = new StringBuilder();
    result.append(language);
    String tag = script.length() > 0 ? "-" + script : "";
    result.append(tag);
    return result.toString();
  }
}
