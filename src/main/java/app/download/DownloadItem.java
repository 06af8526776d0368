/*
 * Describes one downloadable file: its URL, a checksum and a local path, with a flag for whether
 * that path is used as given. getFile resolves the path to a File. Non-external paths are kept
 * inside the app's files directory and rejected if they point outside it. Parser builds items from
 * JSON, and those items are never external.
 */
package app.download;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.WindowHelper;

import org.json.JSONException;
import org.json.JSONObject;


public final class DownloadItem {

    /**
     * The HTTPS form of url, from WindowHelper.toHttps. It is computed on first use, which here is
     * only toString.
     */
    public final Lazy<String> lazyFile;
    public final String url;
    public final String hash;
    public final String localPath;
    public final boolean external;

    // Not meant to be called; always fails.
    public DownloadItem() {
        throw null;
    }

    public DownloadItem(String url, String hash, String localPath, boolean external) {
        this.url = url;
        this.hash = hash;
        this.localPath = localPath;
        this.external = external;
        this.lazyFile = LazyKt.lazy(() -> WindowHelper.toHttps(this.url));

    }

    // External items use localPath as given; others live under the app's files directory.
    public final File getFile() {
        if (external) {
            return new File(this.localPath);
        } else {
            String path = this.localPath;
            File base = AppContextHolder.getContext().getFilesDir();
            File file = new File(base, path);
            // Rejects paths such as "../x" that would resolve outside the files directory.
            if (!isWithin(base, file)) {
                throw new IllegalArgumentException("Local path leaves the files directory: " + path);
            }
            return file;
        }
    }

    /**
     * Reports whether file is base itself or lies beneath it.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links. Adding the separator stops a
            // sibling such as "files2" from matching the base "files".
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so getFile throws for it.
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DownloadItem)) {
            return false;
        } else {
            DownloadItem item = (DownloadItem)other;
            if(!Intrinsics.areEqual(this.url, item.url)) {
                return false;
            } else if(!Intrinsics.areEqual(this.hash, item.hash)) {
                return false;
            } else if(!Intrinsics.areEqual(this.localPath, item.localPath)) {
                return false;
            } else {
                return this.external == item.external;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using the usual 31 multiplier.
        int result = this.url.hashCode();
        result = result * 31 + this.hash.hashCode();
        result = result * 31 + this.localPath.hashCode();
        int external = this.external?1:0;
        result = result * 31 + external;
        return result;
    }

    @Override
    public String toString() {
        return "url:" + lazyFile.getValue() + " ," + "path:" + this.localPath + " ," + "hash:" + this.hash;
    }

    public static final class Parser {
        public Parser() {
        }

        /**
         * getString throws JSONException when "url" is missing.
         */
        public static DownloadItem parse(JSONObject item) throws JSONException {
            String url = item.getString("url");

            // A missing checksum becomes the empty string.
            String hash = item.optString("checksum", "");
            Uri uri = Uri.parse(url);

            String path = uri.getPath();
            // Without an explicit local path, one is derived from the URL path with '/' replaced by '_'.
            String localpath =  item.optString("localpath", String.join("_", path.split("/", -1)));
            return new DownloadItem(url, hash, localpath, false);
        }
    }
}
