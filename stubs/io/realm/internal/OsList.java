// Stand-in for Realm Java's io.realm.internal.OsList (the real library needs its native core, which has no JVM
// build): the list column of one row, holding object keys of the linked table or plain values.
package io.realm.internal;

import java.util.List;

public class OsList {

    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    private List<Object> items() {
        return row.getTable().list(columnKey, row.getObjectKey());
    }

    public long size() {
        synchronized (row.getTable().group) {
            return items().size();
        }
    }

    public long getObjectKey(long index) {
        synchronized (row.getTable().group) {
            return (Long) items().get((int) index);
        }
    }

    public Object getValue(long index) {
        synchronized (row.getTable().group) {
            return items().get((int) index);
        }
    }

    public void addRow(long targetKey) {
        insertRow(size(), targetKey);
    }

    /**
     * Makes no write-transaction check, unlike Realm, whose core refuses list changes outside a
     * transaction.
     */
    public void insertRow(long index, long targetKey) {
        synchronized (row.getTable().group) {
            items().add((int) index, targetKey);
        }
    }

    public void setRow(long index, long targetKey) {
        synchronized (row.getTable().group) {
            items().set((int) index, targetKey);
        }
    }

    public void addString(String value) {
        insertValue(size(), value);
    }

    public void addNull() {
        insertValue(size(), null);
    }

    public void insertValue(long index, Object value) {
        synchronized (row.getTable().group) {
            items().add((int) index, value);
        }
    }

    public void setValue(long index, Object value) {
        synchronized (row.getTable().group) {
            items().set((int) index, value);
        }
    }

    public void remove(long index) {
        synchronized (row.getTable().group) {
            items().remove((int) index);
        }
    }

    public void removeAll() {
        synchronized (row.getTable().group) {
            items().clear();
        }
    }
}
