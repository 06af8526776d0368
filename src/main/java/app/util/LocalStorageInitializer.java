/*
 * A single static call writes a fixed folder name into the shared static
 * AnimationConstants.storagePath, which code running after init reads.
 */
package app.util;

import android.app.Application;

import app.core.AnimationConstants;

/**
 * Names the folder for downloaded episodes (under the external files dir that StorageDirFinder
 * picks) before anything reads AnimationConstants.storagePath.
 */
public final class LocalStorageInitializer {

    private LocalStorageInitializer() {
    }

    public static void init(Application app) {
        AnimationConstants.storagePath = "npk";
    }
}
