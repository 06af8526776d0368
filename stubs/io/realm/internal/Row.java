// Stand-in for Realm Java's io.realm.internal.Row (the real library needs its native core, which has no JVM
// build): one object of a table, read and written by column key.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {

    long getObjectKey();

    Table getTable();

    boolean isValid();

    void checkIfAttached();

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setNull(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
