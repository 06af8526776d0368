// Stand-in for Realm Java's io.realm.internal.UncheckedRow (the real library needs its native core, which has no
// JVM build): a row of an in-memory Table, by object key.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Realm's UncheckedRow wraps a native row pointer; this one keeps only the Table and object key
 * and passes every read and write to Table.get and Table.set, casting what comes back.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long objKey;

    UncheckedRow(Table table, long objKey) {
        this.table = table;
        this.objKey = objKey;
    }

    @Override
    public long getObjectKey() {
        return objKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.isValid(objKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objKey);
    }

    @Override
    public long getLong(long columnKey) {
        return (Long) table.get(columnKey, objKey);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) table.get(columnKey, objKey);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(columnKey, objKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        return (Long) table.get(columnKey, objKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objKey, value);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objKey, null);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objKey, null);
    }
}
