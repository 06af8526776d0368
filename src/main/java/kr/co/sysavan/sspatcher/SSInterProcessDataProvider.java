/*
 * Lets apps from the same publisher find one another and exchange small key-value strings and
 * read-only files. queryCertifiedActivities resolves activities for an intent action in other
 * packages. When a resource flag enables it, the list keeps only packages signed like this app or
 * whose certificate MD5 fingerprint is in trustedCertHashes. SSContentProviderImpl serves this
 * app's "ssipdataprovider" SharedPreferences under the authority "<package>.ssipdp", and serves
 * files under ss_sharedfile_v1 only to callers passing isTrustedCaller. querySharedData is the
 * client side that queries another app's provider, and putStoredValue and getStoredValue read and
 * write the shared store.
 */
package kr.co.sysavan.sspatcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class SSInterProcessDataProvider {
    private static final String TAG = "sspatcher_ssipdp";
    /**
     * Fingerprints are looked up as upper-case, colon-separated hex of an MD5 digest, so entries
     * are upper-cased with Locale.US on insert. This static set is shared by
     * queryCertifiedActivities and isTrustedCaller.
     */
    public static final HashSet<String> trustedCertHashes = new HashSet<>();
    /**
     * Column names of every cursor built by the provider's query: key first, value second.
     */
    public static final String[] columnNames = new String[]{"k", "v"};
    /**
     * A null hash throws NullPointerException; hashes added after class initialisation affect
     * every later check.
     */
    public static void addTrustedCertHash(String hash) { trustedCertHashes.add(hash.toUpperCase(Locale.US)); };
    static {
        addTrustedCertHash("BD:6F:05:2B:92:93:B4:A6:9B:CA:60:52:C6:FE:28:B8");
        addTrustedCertHash("A4:F6:2D:07:59:F2:D8:F0:CE:8E:65:83:49:30:9E:75");
        addTrustedCertHash("2F:19:DE:2A:41:EE:19:A8:21:CB:CA:6E:40:7E:F4:E3");
        addTrustedCertHash("54:2F:DE:0E:E2:DE:42:84:FB:18:7D:10:1E:34:EF:D5");
        addTrustedCertHash("81:AE:6B:46:CF:5E:97:E0:9A:35:B9:F8:6A:06:6C:B3");
        addTrustedCertHash("6D:36:FC:04:4B:9F:D3:0D:48:16:65:1F:7B:DD:C0:A8");
        addTrustedCertHash("EA:53:0E:2F:58:09:78:05:78:CC:BC:E4:AF:A1:34:24");
        addTrustedCertHash("7C:73:73:3B:1E:7F:A4:10:F9:D8:EE:C2:2A:C9:DC:FD");
        addTrustedCertHash("CF:66:FB:C7:34:EC:40:95:E3:B9:9E:3B:B9:08:4C:8D");
        addTrustedCertHash("82:1D:E9:E9:2E:56:29:13:61:C7:28:BA:1F:9D:5B:2B");
        addTrustedCertHash("19:F8:12:95:DE:1F:BC:2E:05:6A:12:83:AE:CC:BF:6D");
        addTrustedCertHash("0B:D6:BB:38:ED:59:8A:95:0B:CC:8C:AC:03:33:65:57");
    }

    public static class QueryResultItemList extends ArrayList<SSInterProcessDataProvider.QueryResultItem> {
    }
    public static class QueryResultItem {
        public final String value;
        /**
         * Only the value is kept; pkg and k are discarded.
         */
        public QueryResultItem(String pkg, String k, String v) {
            value = v;
        }
    }

    /**
     * Returns the activities of other installed packages that handle the action, filtered by
     * certificate when the sspatcher_ssipdp_use_check_signature resource is true and unfiltered
     * otherwise.
     */
    public static List<ResolveInfo> queryCertifiedActivities(Context context, String action) {
        ArrayList<ResolveInfo> list = new ArrayList<>();

        Intent intent = new Intent(action);
        PackageManager pm = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(intent, 0);

        boolean checkSignature = context.getResources().getBoolean(R.bool.sspatcher_ssipdp_use_check_signature);
        SSLog.debug(TAG, "Use check signature : " + checkSignature);
        String packageName = context.getPackageName();
        for (ResolveInfo activity : resolvedActivityList)
        {
            String pkgName = activity.activityInfo.packageName;
            // The calling app's own activities are always left out, compared case-insensitively.
            if (packageName.equalsIgnoreCase(pkgName)) {
                continue;
            }

            if (checkSignature) {
                boolean isValidSignature = false;

                try {
                    Signature[] thisSigns = getPackageSignatures(context, pkgName);
                    Signature[] appSigns = getPackageSignatures(context, context.getPackageName());

                    // Fast path: a package with exactly one signer equal to this app's first
                    // signer passes. If this app's signer array is empty, appSigns[0] throws, and
                    // the catch below leaves the package rejected.
                    if (thisSigns != null && appSigns != null
                            && thisSigns.length == 1
                            && thisSigns[0].equals(appSigns[0]))
                    {
                        isValidSignature = true;
                    }
                    else if (thisSigns != null) {
                        // Otherwise each signer of the package is hashed, and one fingerprint
                        // found in trustedCertHashes is enough to accept it.
                        for (Signature signature : thisSigns) {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(signature.toByteArray());

                            byte[] digest = md.digest();
                            int i = 0;
                            int len = digest.length;
                            StringBuilder hexCodes = new StringBuilder();
                            // Each byte becomes two lower-case hex digits, with a colon before
                            // every byte but the first. For example, bytes 0x0A and 0xFF give
                            // "0a:ff", which is upper-cased to "0A:FF" before the lookup.
                            while (i < len) {
                                if (i != 0)
                                    hexCodes.append(":");
                                String hex = Integer.toHexString(digest[i] & 0xff);
                                if (hex.length() == 1) {
                                    hexCodes.append("0");
                                }
                                hexCodes.append(hex);
                                ++i;
                            }

                            if (trustedCertHashes.contains(hexCodes.toString().toUpperCase(Locale.US))) {
                                isValidSignature = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception leaves isValidSignature false, so the package is dropped with
                    // the warning below.
                    Log.e(TAG, "", e);
                }

                if (isValidSignature) {
                    list.add(activity);
                } else {
                    SSLog.warn(TAG, "Not certificated unknown package : " + pkgName);
                }
            }
            else {
                list.add(activity);
            }
        }

        return list;
    }

    public static Cursor querySharedData(Context context, String appKey, String key, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String uriStr = "content://" + appKey + ".ssipdp"
                + (!TextUtils.isEmpty(key) ? ("/" + key) : "");

        Uri uri = Uri.parse(uriStr);
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    public static final class SSContentProviderImpl extends ContentProvider {
        /**
         * Classifies a URI for this app's authority, compared case-insensitively. It returns 1 for
         * the whole key-value store, 2 for one key, 3 for a shared file, and -1 for anything else.
         * "/ss_keyvalue_v1/name" becomes "ss_keyvalue_v1/name", which is longer than the 15
         * characters of "ss_keyvalue_v1/" and gives 2. "/ss_keyvalue_v1/" is exactly 15 characters
         * and gives 1.
         */
        public final int matchUriType(Uri uri) {
            Context ctx = getContext();
            String pkg = ctx.getPackageName();

            String uriAuthority = uri.getAuthority();
            String targetAuthority = pkg + ".ssipdp";
            if (targetAuthority.equalsIgnoreCase(uriAuthority)) {
                String uriPath = uri.getPath();
                if (!TextUtils.isEmpty(uriPath) && uriPath.charAt(0)=='/') {
                    uriPath = uriPath.substring(1);
                }

                if (uriPath.startsWith("ss_keyvalue_v1/") && uriPath.length() > 15) {
                    return 2;
                } else if (uriPath.startsWith("ss_keyvalue_v1")) {
                    return 1;
                } else if (uriPath.startsWith("ss_sharedfile_v1")) {
                    return 3;
                }
            }
            return -1;
        }

        @Override
        public boolean onCreate() {
            Context ctx = getContext();
            synchronized (SSUDID.class) {
                SSSharedAppContext.setAppContext(ctx);

                String uid = null;
                uid = SSInterProcessDataProvider.getStoredValue(ctx, "SSUDID.ssudid", null);
                if (TextUtils.isEmpty(uid)) {
                    uid = SSUDID.udid;
                    if (TextUtils.isEmpty(uid)) {
                        File ssParentDir = SSFileHelper.getFileInFilesDir("sysavan/.common");
                        File f = new File(ssParentDir, "sspatcheruid");
                        uid = SSFileHelper.readText(f);
                    }
                    // Only a non-empty id is stored, so when none is found the key stays absent
                    // and the lookup repeats the next time the provider is created.
                    if (!TextUtils.isEmpty(uid))
                        SSInterProcessDataProvider.putStoredValue(ctx, "SSUDID.ssudid", uid);
                }
            }

            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Type 1 returns every stored string, type 2 returns a single key, and every other
            // type returns null.
            int uriType = matchUriType(uri);
            switch (uriType) {
                case 1: {
                    MatrixCursor cursor = new MatrixCursor(columnNames);

                    Context ctx = getContext();
                    Map<String, String> prefMap = null;
                    // This is the same monitor that the static synchronized putStoredValue and
                    // getStoredValue hold, so the snapshot never interleaves with them.
                    synchronized (SSInterProcessDataProvider.class) {
                        prefMap = new HashMap<>();

                        SharedPreferences pref = ctx.getApplicationContext().getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
                        try {
                            for (Map.Entry<String, ?> e : pref.getAll().entrySet()) {
                                try {
                                    // String.class.cast throws ClassCastException for values that
                                    // are not strings; such entries are logged and skipped, so
                                    // only strings reach the cursor.
                                    prefMap.put(e.getKey(), String.class.cast(e.getValue()));
                                } catch (Exception e1) {
                                    SSLog.error(TAG, "", e1);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "", e);
                        }
                    }

                    // Rows are built outside the lock from the copied snapshot, in HashMap order,
                    // which is unspecified.
                    for (String k : prefMap.keySet()) {
                        cursor.addRow(new Object[]{k, prefMap.get(k)});
                    }
                    return cursor;
                }
                case 2: {
                    // The last path segment is the key, so "/ss_keyvalue_v1/a/b" reads key "b".
                    String key = uri.getLastPathSegment();
                    MatrixCursor cursor = new MatrixCursor(SSInterProcessDataProvider.columnNames);

                    String s = null;
                    Context ctx = getContext();
                    synchronized (SSInterProcessDataProvider.class) {
                        s = SSInterProcessDataProvider.getStoredValue(ctx, key, null);
                    }
                    // A missing key gives an empty cursor rather than null.
                    if (s != null)
                        cursor.addRow(new Object[]{key, s});
                    return cursor;
                }
                default:
                    return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            int uriType = matchUriType(uri);
            if (uriType == 3) {
                String s = uri.getPath();
                String type = null;
                if (!TextUtils.isEmpty(s)) {
                    // Everything after the last '.' is taken as the file extension
                    int dot = s.lastIndexOf('.');
                    if (dot >= 0)
                        s = s.substring(dot + 1);
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(s);
                }
                if (type == null)
                    type = "application/octet-stream";
                return type;
            }
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            int uriType = matchUriType(uri);
            if (uriType == 3) {
                // A refusal surfaces to the caller as FileNotFoundException.
                if (!isTrustedCaller())
                    throw new FileNotFoundException("Access denied");
                String s = uri.getPath();
                s = s.substring("/ss_sharedfile_v1/".length());
                if (!s.startsWith("/"))
                    s = "/" + s;
                File file = new File(s);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            // Non-file URIs fall through to the ContentProvider default, which throws
            // FileNotFoundException.
            return super.openFile(uri, mode);
        }

        /**
         * Accepts the caller in three steps, stopping at the first that succeeds. It first accepts
         * the same uid, then a platform signature match with this app. Last it accepts any package
         * of the calling uid with a signer whose MD5 fingerprint is in trustedCertHashes.
         */
        private boolean isTrustedCaller() {
            Context ctx = getContext();
            int uid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            if (uid == myUid)
                return true;
            PackageManager pm = ctx.getPackageManager();
            if (pm.checkSignatures(uid, myUid) == PackageManager.SIGNATURE_MATCH)
                return true;
            String[] pkgs = pm.getPackagesForUid(uid);
            // An unknown uid has no packages and is refused.
            if (pkgs == null)
                return false;
            try {
                for (String p : pkgs) {
                    Signature[] signs = getPackageSignatures(ctx, p);
                    if (signs == null)
                        continue;
                    for (Signature sig : signs) {
                        byte[] d = MessageDigest.getInstance("MD5").digest(sig.toByteArray());
                        StringBuilder sb = new StringBuilder();
                        for (byte b : d) {
                            if (sb.length() > 0)
                                sb.append(':');
                            // %02X already yields upper-case hex, so the joined string matches the
                            // normalised set directly.
                            sb.append(String.format(Locale.US, "%02X", b & 0xff));
                        }
                        if (trustedCertHashes.contains(sb.toString()))
                            return true;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            return false;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Write operations do nothing: insert returns null and delete and update report zero
            // rows. The store changes only through putStoredValue in the owning process.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    public static final class FilterActivity extends Activity {
        // Empty implementation
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getPackageSignatures(Context ctx, String pkg) {
        Signature[] signs = new Signature[0];
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
                signs = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                signs = packageInfo.signatures;
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return signs;
    }

    /**
     * apply() persists in the background, but in-process reads see the new value at once. Both
     * accessors lock the class, the same monitor that query's blocks hold.
     */
    public static synchronized void putStoredValue(Context ctx, String k, String v) {
        SharedPreferences pref = ctx.getApplicationContext().getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(k, v);
        editor.apply();
    }
    /**
     * v is the default returned when k is absent.
     */
    public static synchronized String getStoredValue(Context ctx, String k, String v) {
        SharedPreferences pref = ctx.getApplicationContext().getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE);
        return pref.getString(k, v);
    }
}
