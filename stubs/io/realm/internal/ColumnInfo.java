// Stand-in for Realm Java's io.realm.internal.ColumnInfo (the real library needs its native core, which has no
// JVM build): the column keys of one model class, by Java field name, that its generated proxy reads and writes.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    private final Map<String, Long> columnKeys;

    protected ColumnInfo(int mapSize) {
        this.columnKeys = new HashMap<>(mapSize);
    }

    /**
     * The mutable flag is ignored, so every copy can be changed, unlike Realm, whose immutable
     * copies refuse changes.
     */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.columnKeys = new HashMap<>(src.columnKeys);
    }

    /** The column key of a Java field name, or -1. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(internalName).getColumnKey();
        columnKeys.put(javaName, key);
        return key;
    }

    /** A backlink has no column; its source class and field are in the schema. */
    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String name, String sourceTableName, String sourceFieldName) {
        schemaInfo.getObjectSchemaInfo(sourceTableName).getProperty(sourceFieldName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
