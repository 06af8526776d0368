package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.function.p_2;

import oc.j_2;
import oc.k_2;

public final class FileUtils {
  /**
   * Returns the file's MD5 in lowercase hex, or null if reading or hashing throws.
   */
  public static final String md5Hex(File file) {
    j_2.f(file, "<this>");
    Object md5Hex;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      // Feeds each block read from the file into the digest
      final class DigestUpdater extends k_2 implements p_2 {
        @Override
        public final Object invoke(Object bytes, Object size) {
          byte[] buffer = (byte[]) bytes;
          int toIndex = ((Number) size).intValue();
          j_2.f(buffer, "buffer");
          // Only the first size bytes of the buffer belong to this block.
          messageDigest.update(buffer, 0, toIndex);
          return ec.k_2.a;
        }

        public DigestUpdater() {
          super(2);
        }
      }
      p_2 function2 = new DigestUpdater();
      p6.a_2.o(file, function2);
      String md5Hex2 = new BigInteger(1, messageDigest.digest()).toString(16);
      j_2.e(md5Hex2, "BigInteger(1, md.digest()).toString(16)");
      // BigInteger drops leading zeros. A digest starting with byte 0x0a gives 31 hex digits
      // before this call.
      md5Hex = uc.k_2.H(md5Hex2, 32);
    } catch (Throwable th) {
      md5Hex = q8.a_2.h(th);
    }
    if (md5Hex instanceof ec.h_2.a_2) {
      return null;
    }
    return (String) md5Hex;
  }

  /**
   * Reads the whole file. Returns null if opening or reading throws.
   */
  public static final String readTextOrNull(File file) {
    String str;
    j_2.f(file, "<this>");
    try {
      Charset cs = uc.a_2.a;
      j_2.f(cs, "charset");
      FileInputStream fileInputStream = new FileInputStream(file);
      InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, cs);
      try {
        str = q8.a_2.s(inputStreamReader);
        // The reader is closed on both paths, and a read failure is rethrown after closing.
        q8.a_2.f(inputStreamReader, null);
      } catch (Throwable th) {
        q8.a_2.f(inputStreamReader, th);
        throw th;
      }
    } catch (Exception e) {
      return null;
    }
    // Drop a leading byte order mark
    return uc.k_2.T(str, '\ufeff');
  }

  /**
   * Reports a failed write as false instead of throwing.
   */
  public static final boolean writeTextSafely(File file, String str) {
    j_2.f(file, "<this>");
    j_2.f(str, "txt");
    try {
      p6.a_2.Q(file, str);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
