/*
 * Maps the Thumbnail model onto a Realm table with three required string columns: small, medium
 * and large. ThumbnailColumnInfo resolves the column keys from the live schema. A proxy binds to
 * one row through the thread-local object context, which newProxyInstance fills and
 * realm$injectObjectContext reads; after that, the realmGet$ and realmSet$ accessors read and
 * write that row directly. Static helpers move data in and out: JSON objects and streams become
 * realm objects, copyOrUpdate and copy build rows from unmanaged objects, insert and
 * insertOrUpdate write rows through native table calls tracked in a caller-supplied cache, and
 * createDetachedCopy reads a row back into a plain Thumbnail. equals and hashCode identify a proxy
 * by its realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;



import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy extends kr.co.sysavan.pinkfongtv.realm.config.Thumbnail
 implements RealmObjectProxy {

  /**
   * Holds the three column keys that every accessor uses to address cells. The keys are read from
   * the live schema, so they only hold for the schema they came from, and they are copied verbatim
   * between instances.
   */
  public static final class ThumbnailColumnInfo extends ColumnInfo {
    /**
     * Key of the small column, filled by addColumnDetails; the medium and large keys below follow
     * the same rule.
     */
    public long smallColKey;
    public long mediumColKey;
    public long largeColKey;

    public ThumbnailColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 sizes the column table for exactly the three properties registered below; adding a
      // property means raising this count.
      super(3);
      // The lookup uses the internal name "Thumbnail", which must match
      // ClassNameHelper.INTERNAL_CLASS_NAME and the name given in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Thumbnail");
      this.smallColKey = addColumnDetails("small", "small", objectSchemaInfo);
      this.mediumColKey = addColumnDetails("medium", "medium", objectSchemaInfo);
      this.largeColKey = addColumnDetails("large", "large", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). The superclass takes over the mutability setting,
     * then copy(src, this) transfers the three keys.
     */
    public ThumbnailColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ThumbnailColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ThumbnailColumnInfo src = (ThumbnailColumnInfo) rawSrc;
      final ThumbnailColumnInfo dst = (ThumbnailColumnInfo) rawDst;
      dst.smallColKey = src.smallColKey;
      dst.mediumColKey = src.mediumColKey;
      dst.largeColKey = src.largeColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences both.
   */
  private ThumbnailColumnInfo columnInfo;
  private ProxyState<kr.co.sysavan.pinkfongtv.realm.config.Thumbnail> proxyState;

  public kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy() {
    // proxyState must already be set by realm$injectObjectContext from the thread-local context;
    // if it is still null, this call throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ThumbnailColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<kr.co.sysavan.pinkfongtv.realm.config.Thumbnail>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$small() {
    // The owning realm is validated before the row is read, so a realm that can't be used fails
    // here rather than inside the row access.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smallColKey);
  }

  public void realmSet$small(String value) {
    // During construction the row already exists. A write here only lands if the context accepts
    // default values; otherwise, values from field initializers are dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'small' to null.");
      }
      // The write goes through the table, and the trailing true marks the value as a default
      // rather than an ordinary edit.
      row.getTable().setString(columnInfo.smallColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The column is required, so null is rejected both during construction and afterwards.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'small' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.smallColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$medium() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediumColKey);
  }

  /**
   * Follows the same construction and null rules as realmSet$small, applied to the medium column.
   */
  public void realmSet$medium(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'medium' to null.");
      }
      row.getTable().setString(columnInfo.mediumColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'medium' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.mediumColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$large() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.largeColKey);
  }

  /**
   * Follows the same construction and null rules as realmSet$small, applied to the large column.
   */
  public void realmSet$large(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'large' to null.");
      }
      row.getTable().setString(columnInfo.largeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'large' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.largeColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments give the internal name "Thumbnail", mark it as not embedded, and declare 3
    // persisted and 0 computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Thumbnail", false, 3, 0);
    // Each property is a string that is neither primary key nor indexed, and it is required; the
    // required flag matches the setters' refusal of null.
    builder.addPersistedProperty("", "small", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "medium", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "large", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ThumbnailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ThumbnailColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Thumbnail";
  }

  public static final class ClassNameHelper {
    /**
     * Must stay equal to the name used in the column lookup and the expected schema, or the two
     * would describe different tables.
     */
    public static final String INTERNAL_CLASS_NAME = "Thumbnail";
  }

  /**
   * Creates the object in the realm first, then applies only the keys present in json. Absent keys
   * keep the column defaults, and a JSON null is passed to the setter as null. Example:
   * {"small":"a.png"} sets small and leaves medium and large untouched.
   */
  @SuppressWarnings("cast")
  public static kr.co.sysavan.pinkfongtv.realm.config.Thumbnail createOrUpdateUsingJsonObject(
      Realm realm, JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // The empty exclude list means no field is left out when the object is created.
    kr.co.sysavan.pinkfongtv.realm.config.Thumbnail obj = realm.createObjectInternal(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class, true, excludeFields);
    if (json.has("small")) {
      if (json.isNull("small")) {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$small(null);
      } else {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$small((String) json.getString("small"));
      }
    }
    if (json.has("medium")) {
      if (json.isNull("medium")) {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$medium(null);
      } else {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$medium((String) json.getString("medium"));
      }
    }
    if (json.has("large")) {
      if (json.isNull("large")) {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$large(null);
      } else {
        ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$large((String) json.getString("large"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged Thumbnail from the stream and persists it with copyToRealm. The reader must
   * be positioned at the start of an object.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static kr.co.sysavan.pinkfongtv.realm.config.Thumbnail createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    kr.co.sysavan.pinkfongtv.realm.config.Thumbnail obj = new kr.co.sysavan.pinkfongtv.realm.config.Thumbnail();
    reader.beginObject();
    // Names are matched exactly and case-sensitively; any other name has its value skipped.
    // Example: {"small":"s","extra":1} sets small and skips extra.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("small")) {
        // A JSON null is consumed with skipValue before the setter gets null, so the reader stays
        // aligned on the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$small(null);
        } else {
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$small((String) reader.nextString());
        }
      } else if (name.equals("medium")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$medium(null);
        } else {
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$medium((String) reader.nextString());
        }
      } else if (name.equals("large")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$large(null);
        } else {
          ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) obj).realmSet$large((String) reader.nextString());
        }
      } else {
        reader.skipValue();
      }
    }
    // endObject consumes the closing brace, leaving the reader after this object for the caller.
    reader.endObject();
    // The copy only runs after the whole object has been parsed, so an IOException mid-stream adds
    // no row.
    return realm.copyToRealm(obj);
  }

  public static kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy newProxyInstance(BaseRealm otherRealm,
      Row row) {
    // The proxy constructor picks up realm, row and column info from the thread-local context.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from otherRealm's schema, so the proxy uses the keys of the realm it
    // belongs to. Default values are not accepted and no fields are excluded.
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class), false, Collections.<String>emptyList());
    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy();
    // Clearing stops the next proxy built on this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object unchanged when it is an unfrozen proxy whose realm has the same path. A proxy
   * from another thread's realm is refused. Everything else is copied, or an earlier copy of the
   * same object in cache is reused.
   */
  public static kr.co.sysavan.pinkfongtv.realm.config.Thumbnail copyOrUpdate(Realm realm,
      ThumbnailColumnInfo columnInfo, kr.co.sysavan.pinkfongtv.realm.config.Thumbnail object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check runs before the path check, so an object from the same file but another
        // thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects the three values in an OsObjectBuilder that receives flags, creates the row in one
   * step and wraps it in a new proxy.
   */
  public static kr.co.sysavan.pinkfongtv.realm.config.Thumbnail copy(Realm realm,
      ThumbnailColumnInfo columnInfo, kr.co.sysavan.pinkfongtv.realm.config.Thumbnail newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) cachedRealmObject;
    }
    Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.smallColKey, newObject.realmGet$small());
    builder.addString(columnInfo.mediumColKey, newObject.realmGet$medium());
    builder.addString(columnInfo.largeColKey, newObject.realmGet$large());
    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching the copy means a second reference to the same source in one operation returns this
    // proxy instead of creating another row.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * A proxy already in a realm with this path returns its existing key. Any other object gets a
   * new row, since no property is a primary key that could match an existing one.
   */
  public static long insert(Realm realm, kr.co.sysavan.pinkfongtv.realm.config.Thumbnail object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy
              .realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    // The raw table pointer is what the static native setters below need.
    long tableNativePtr = table.getNativePtr();
    ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    long objKey = OsObject.createRow(table);
    // The cache entry maps the source object to its new key and is recorded before any field is
    // written.
    cache.put(object, objKey);
    String realmGet$small = object.realmGet$small();
    // Null values are skipped, so the new row keeps that column's default.
    if (realmGet$small != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
    }
    String realmGet$medium = object.realmGet$medium();
    if (realmGet$medium != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
    }
    String realmGet$large = object.realmGet$large();
    if (realmGet$large != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
    }
    return objKey;
  }

  /**
   * Batch form of insert, sharing one table pointer and column info across the loop. Objects
   * already in cache are skipped, so an instance appearing twice gives one row. Example: [a, b, a]
   * creates two rows.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    long tableNativePtr = table.getNativePtr();
    ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    kr.co.sysavan.pinkfongtv.realm.config.Thumbnail object = null;
    while (objects.hasNext()) {
      object = (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy
                .realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already in this realm is recorded under its existing key and gets no new row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$small = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$small();
      if (realmGet$small != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
      }
      String realmGet$medium = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$medium();
      if (realmGet$medium != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
      }
      String realmGet$large = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$large();
      if (realmGet$large != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
      }
    }
  }

  /**
   * Works like insert, except null values are written explicitly with nativeSetNull instead of
   * skipped. Any object that is not already a proxy in this realm still gets a fresh row.
   */
  public static long insertOrUpdate(Realm realm, kr.co.sysavan.pinkfongtv.realm.config.Thumbnail object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy
              .realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    long tableNativePtr = table.getNativePtr();
    ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$small = object.realmGet$small();
    long smallColKey = columnInfo.smallColKey;
    if (realmGet$small != null) {
      Table.nativeSetString(tableNativePtr, smallColKey, objKey, realmGet$small, false);
    } else {
      Table.nativeSetNull(tableNativePtr, smallColKey, objKey, false);
    }
    String realmGet$medium = object.realmGet$medium();
    long mediumColKey = columnInfo.mediumColKey;
    if (realmGet$medium != null) {
      Table.nativeSetString(tableNativePtr, mediumColKey, objKey, realmGet$medium, false);
    } else {
      Table.nativeSetNull(tableNativePtr, mediumColKey, objKey, false);
    }
    String realmGet$large = object.realmGet$large();
    long largeColKey = columnInfo.largeColKey;
    if (realmGet$large != null) {
      Table.nativeSetString(tableNativePtr, largeColKey, objKey, realmGet$large, false);
    } else {
      Table.nativeSetNull(tableNativePtr, largeColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and same-realm skipping as the batch insert
   * and explicit nulls for each column.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    long tableNativePtr = table.getNativePtr();
    ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
    kr.co.sysavan.pinkfongtv.realm.config.Thumbnail object = null;
    while (objects.hasNext()) {
      object = (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy
                .realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // A row is created and cached before its fields are set, matching the single-object form.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$small = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$small();
      long smallColKey = columnInfo.smallColKey;
      if (realmGet$small != null) {
        Table.nativeSetString(tableNativePtr, smallColKey, objKey, realmGet$small, false);
      } else {
        Table.nativeSetNull(tableNativePtr, smallColKey, objKey, false);
      }
      String realmGet$medium = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$medium();
      long mediumColKey = columnInfo.mediumColKey;
      if (realmGet$medium != null) {
        Table.nativeSetString(tableNativePtr, mediumColKey, objKey, realmGet$medium, false);
      } else {
        Table.nativeSetNull(tableNativePtr, mediumColKey, objKey, false);
      }
      String realmGet$large = ((kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) object).realmGet$large();
      long largeColKey = columnInfo.largeColKey;
      if (realmGet$large != null) {
        Table.nativeSetString(tableNativePtr, largeColKey, objKey, realmGet$large, false);
      } else {
        Table.nativeSetNull(tableNativePtr, largeColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged Thumbnail holding the row's three strings. Returns null when realmObject
   * is null or currentDepth exceeds maxDepth; for example, depth 3 with maxDepth 2 gives null.
   */
  public static kr.co.sysavan.pinkfongtv.realm.config.Thumbnail createDetachedCopy(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    kr.co.sysavan.pinkfongtv.realm.config.Thumbnail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new kr.co.sysavan.pinkfongtv.realm.config.Thumbnail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The cache records the shallowest depth at which the source was copied, and a visit at that
      // depth or deeper reuses the copy. Example: copied at depth 2 and revisited at depth 1, 1 <
      // 2, so minDepth drops to 1 and the fields are copied again into the same instance.
      if (currentDepth >= cachedObject.minDepth) {
        return (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) cachedObject.object;
      }
      unmanagedObject = (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmObject must be a proxy; the cast throws ClassCastException for a plain Thumbnail.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface unmanagedCopy = (kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) unmanagedObject;
    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface realmSource = (kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$small(realmSource.realmGet$small());
    unmanagedCopy.realmSet$medium(realmSource.realmGet$medium());
    unmanagedCopy.realmSet$large(realmSource.realmGet$large());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Validity is checked first, so an object that can no longer be read prints "Invalid object"
    // instead of throwing from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as Thumbnail = proxy[{small:s.png},{medium:m.png},{large:l.png}].
    StringBuilder stringBuilder = new StringBuilder("Thumbnail = proxy[");
    stringBuilder.append("{small:");
    stringBuilder.append(realmGet$small());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{medium:");
    stringBuilder.append(realmGet$medium());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{large:");
    stringBuilder.append(realmGet$large());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means a plain Thumbnail never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy aThumbnail = (kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aThumbnail.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing versions makes the same row seen at two realm versions unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aThumbnail.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aThumbnail.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the key into the low 32 bits. Example: key 0x1_0000_0001 XOR 1
    // gives 0x1_0000_0000, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
