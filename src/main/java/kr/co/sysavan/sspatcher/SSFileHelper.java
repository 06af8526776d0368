/*
 * Static helpers for files under the app's storage. They check external-storage access and compute
 * a file's MD5 as hex. They read and write whole files as UTF-8 text and resolve relative paths
 * beneath a base directory. appContext supplies permissions and the files directory, and
 * getFileInFilesDir caches that directory in filesDir on first use. Most I/O failures are logged
 * and returned as null or false, while encoding failures and null text are thrown as
 * IllegalStateException.
 */
package kr.co.sysavan.sspatcher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class SSFileHelper {

    /**
     * Filled lazily by getFileInFilesDir; storageDir is not assigned in this class.
     */
    public static File filesDir;
    public static File storageDir;
    public static SSSharedAppContext appContext = SSSharedAppContext.getInstance();

    private SSFileHelper() {
    }

    /**
     * Below Android M both read and write are checked for this process; from M on only write is
     * checked. Both branches also require the external storage to be mounted.
     */
    public static boolean canWriteExternalStorage() {
        boolean permission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int write = 0;
            int read = 0;
            try {
                write = appContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
                read = appContext.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
            } catch (Exception e) {
                SSLog.e("sspatcher_ssfilehelper","",e);
            }
            permission = write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
        } else {
            permission = appContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return permission && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Returns null when the file is missing or reading fails.
     */
    public static String md5(File f) {
        String md5 = null;
        try {
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                MessageDigest digester = MessageDigest.getInstance("MD5");
                DigestInputStream dis = new DigestInputStream(fis, digester);
                byte[] buffer = new byte[8 * 1024];
                // The loop body is empty because DigestInputStream feeds every byte read into
                // digester.
                while (dis.read(buffer) != -1) {
                }
                fis.close();
                byte[] digest = digester.digest();
                // BigInteger with sign 1 keeps the value positive, and %032x pads with leading
                // zeros, so a digest starting with 0x00 still yields 32 hex characters.
                md5 = String.format("%032x", new BigInteger(1, digest)); // Java에
                // 구현된
                // 함수를
                // 사용
            }
        } catch (Exception ex) {
            Log.e("sspatcher_ssfilehelper", "", ex);
        }
        return md5;
    }

    /**
     * Resolves against filesDir after stripping a leading "/", so "/a.txt" and "a.txt" give the
     * same file.
     */
    public static File getFileInFilesDir(String fn) {
        if (filesDir == null)
            filesDir = appContext.getFilesDir();
        return resolveFile(filesDir, fn);
    }

    /**
     * Returns null for a zero-length or missing file and on read errors. The whole file is read
     * with one read call into a buffer of the file's length.
     */
    public static String readText(File f) {
        byte[] data = null;
        int size = (int) f.length();
        if (size > 0) {
            data = new byte[size];
            FileInputStream fin = null;
            try {
                fin = new FileInputStream(f);
                fin.read(data);
            } catch (Exception ex) {
                Log.e("sspatcher_ssfilehelper", "", ex);
                data = null;
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException ioex) {
                    }
                }
            }
        }
        if (data != null) {
            try {
                return new String(data, "UTF-8");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * Example: resolveFile(dir, "/a/b.txt") gives dir/a/b.txt; a null path gives dir with an empty
     * child name.
     */
    public static File resolveFile(File base, String path) {
        if (path != null && path.startsWith("/"))
            path = path.substring(1);
        return path != null ? new File(base, path) : new File(base, "");
    }

    /**
     * A failure to create the parent is only logged; the open then fails and false is returned.
     * true means write and close both succeeded.
     */
    public static boolean writeBytes(File f, byte[] data) {
        File outDir = f.getParentFile();
        if (!outDir.mkdirs() && !outDir.isDirectory()) {
            Log.e("sspatcher_ssfilehelper", "Failed to create the directory : " + outDir.getAbsolutePath());
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            out.write(data);
            out.close();
            return true;
        } catch (Exception ex) {
            Log.e("sspatcher_ssfilehelper", "", ex);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioex) {
                }
            }
        }
    }

    /**
     * A null string fails in getBytes and is rethrown as IllegalStateException rather than
     * returning false.
     */
    public static boolean writeText(File f, String s) {
        try {
            byte[] data = s.getBytes("UTF-8");
            return writeBytes(f, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
