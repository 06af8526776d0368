// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder (the real library needs its native core,
// which has no JVM build): collects the values of one object, then writes them as a new row or onto the row
// that has the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The flags are ignored, so CHECK_SAME_VALUES_BEFORE_SET has no effect here and every
     * collected value is written; Realm's builder uses that flag to skip fields whose value is
     * unchanged.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : keyOf(value));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        Long[] keys = new Long[list == null ? 0 : list.size()];
        for (int i = 0; i < keys.length; i++) keys[i] = keyOf(list.get(i));
        values.put(columnKey, List.of(keys));
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        values.put(columnKey, list == null ? List.of() : new ArrayList<Object>(list));
    }

    private static long keyOf(RealmModel managed) {
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /**
     * The collected values stay in the map after the write, so this builder can write again;
     * Realm's builder frees itself once it has created the object.
     */
    public UncheckedRow createNewObject() {
        Property pk = table.getPrimaryKeyProperty();
        UncheckedRow row = table.getUncheckedRow(pk == null ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, pk.getColumnKey(), values.get(pk.getColumnKey())));
        write(row);
        return row;
    }

    public void updateExistingTopLevelObject() {
        Property pk = table.getPrimaryKeyProperty();
        Object key = values.get(pk.getColumnKey());
        long objKey = key instanceof String ? table.findFirstString(pk.getColumnKey(), (String) key)
                : key == null ? table.findFirstNull(pk.getColumnKey()) : table.findFirstLong(pk.getColumnKey(), (Long) key);
        write(table.getUncheckedRow(objKey));
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (e.getValue() instanceof List) {
                OsList list = new OsList(row, e.getKey());
                list.removeAll();
                for (Object item : (List<?>) e.getValue()) list.insertValue(list.size(), item);
            } else if (e.getValue() == null) {
                row.setNull(e.getKey());
            } else if (e.getValue() instanceof String) {
                row.setString(e.getKey(), (String) e.getValue());
            } else if (e.getValue() instanceof Boolean) {
                row.setBoolean(e.getKey(), (Boolean) e.getValue());
            } else {
                row.setLong(e.getKey(), (Long) e.getValue());
            }
        }
    }
}
