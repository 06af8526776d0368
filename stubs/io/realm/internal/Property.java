// Stand-in for Realm Java's io.realm.internal.Property (the real one wraps a property of Realm's native core,
// which has no JVM build): one property of a class schema, and the column key its table gives it.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {

    /** Readable names for the flags the generated schema code passes. */
    public static final boolean PRIMARY_KEY = true;
    public static final boolean INDEXED = true;
    public static final boolean REQUIRED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean required;
    private final String linkedObjectName;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedObjectName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedObjectName = linkedObjectName;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    /** The class a link, list or backlink points at; null for a plain value. */
    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
