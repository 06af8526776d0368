/*
 * File helpers that report failure as null or false instead of throwing: an MD5 checksum as
 * lowercase hex, whole-file UTF-8 reading and whole-file UTF-8 writing. Each method catches its
 * own failures, so callers only need to test the return value.
 */
package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileUtils {
  public static final String md5Hex(File file) {
    Intrinsics.checkNotNullParameter(file, "<this>");
    Object md5Hex;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      // Feeds each block read from the file into the digest
      final class DigestUpdater extends Lambda<kotlin.Unit> implements Function2<byte[], Integer, kotlin.Unit> {
        @Override
        public final kotlin.Unit invoke(byte[] bytes, Integer size) {
          byte[] buffer = bytes;
          int toIndex = size;
          Intrinsics.checkNotNullParameter(buffer, "buffer");
          messageDigest.update(buffer, 0, toIndex);
          return kotlin.Unit.INSTANCE;
        }

        public DigestUpdater() {
          super(2);
        }
      }
      DigestUpdater function2 = new DigestUpdater();
      kotlin.io.FilesKt.forEachBlock(file, function2);
      // Signum 1 makes the digest read as unsigned. toString(16) drops leading zeros, so a digest
      // starting with byte 0x0a gives 31 digits and padStart restores the leading 0 to reach 32.
      String md5Hex2 = new BigInteger(1, messageDigest.digest()).toString(16);
      Intrinsics.checkNotNullExpressionValue(md5Hex2, "BigInteger(1, md.digest()).toString(16)");
      md5Hex = kotlin.text.StringsKt.padStart(md5Hex2, 32, '0');
    } catch (Throwable th) {
      // Any failure becomes a Result failure, which the check below turns into null. This covers
      // an unreadable file, an unavailable algorithm or even an Error.
      md5Hex = kotlin.ResultKt.createFailure(th);
    }
    if (md5Hex instanceof kotlin.Result.Failure) {
      return null;
    }
    return (String) md5Hex;
  }

  public static final String readTextOrNull(File file) {
    String str;
    Intrinsics.checkNotNullParameter(file, "<this>");
    try {
      Charset cs = kotlin.text.Charsets.UTF_8;
      Intrinsics.checkNotNullParameter(cs, "charset");
      FileInputStream fileInputStream = new FileInputStream(file);
      InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, cs);
      try {
        str = kotlin.io.TextStreamsKt.readText(inputStreamReader);
        // With null, closeFinally just closes. With the caught error, a close failure is added as
        // suppressed so the original error is what propagates.
        kotlin.io.CloseableKt.closeFinally(inputStreamReader, null);
      } catch (Throwable th) {
        kotlin.io.CloseableKt.closeFinally(inputStreamReader, th);
        throw th;
      }
    } catch (Exception e) {
      // Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
      return null;
    }
    // Drop a leading byte order mark
    return kotlin.text.StringsKt.trim(str, '\ufeff');
  }

  public static final boolean writeTextSafely(File file, String str) {
    Intrinsics.checkNotNullParameter(file, "<this>");
    Intrinsics.checkNotNullParameter(str, "txt");
    try {
      // writeText replaces any existing content. Any Exception, for example a missing parent
      // directory, yields false.
      kotlin.io.FilesKt.writeText(file, str, kotlin.text.Charsets.UTF_8);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
