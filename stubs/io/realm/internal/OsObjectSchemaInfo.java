// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (the real one is built in Realm's native core,
// which has no JVM build): the schema of one model class, by internal property name.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsObjectSchemaInfo {

    private final String className;
    final Map<String, Property> properties = new LinkedHashMap<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        Property p = properties.get(propertyName);
        if (p == null) throw new IllegalArgumentException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
        return p;
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * Keeps only the internal class name and ignores the public name, embedded flag and
         * capacities, which Realm's builder passes on.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(internalClassName);
        }

        /**
         * Drops the public name and the index flag. The column key stays -1 until a Table is built
         * from this schema.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.put(internalName, new Property(internalName, type, isPrimaryKey, isRequired, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            info.properties.put(internalName, new Property(internalName, type, false, false, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            info.properties.put(internalName, new Property(internalName, type, false, false, linkedClassName));
            return this;
        }

        /**
         * The target field name is ignored, so a backlink records only its source class here.
         */
        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            info.properties.put(name, new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, targetClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
