// Stand-in for Realm Java's io.realm.RealmConfiguration (the real library needs its native core, which has no JVM
// build). As in Realm, its schema is the DefaultRealmModuleMediator that Realm's annotation processor writes.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final boolean deleteRealmIfMigrationNeeded;
    private RealmProxyMediator schemaMediator;

    RealmConfiguration(File realmDirectory, String realmFileName, boolean deleteRealmIfMigrationNeeded) {
        this.realmDirectory = realmDirectory;
        this.realmFileName = realmFileName;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        // This is the absolute path, while Realm's path is canonical, so a directory reached
        // through '..' or a symlink gives a different path here.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    /** The store lives in memory only, so there is never an old schema to migrate or delete. */
    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            schemaMediator = new DefaultRealmModuleMediator();
        }
        return schemaMediator;
    }

    public static class Builder {
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(Realm.applicationContext.getFilesDir(), DEFAULT_REALM_NAME, deleteRealmIfMigrationNeeded);
        }
    }
}
