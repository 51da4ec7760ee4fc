/*
 * Process-wide registry that asks its providers, in the order they were added, for a
 * delete-drop-target extension for a package name.
 */
package com.seltatra.hider.launcher;

import com.android.launcher3.extension.DeleteDropTargetExtension;

import java.util.ArrayList;
import java.util.List;

public class DeleteExtensionRegistry {
    public static interface DeleteExtensionProvider {
        DeleteDropTargetExtension provideExtension(String packageName);
    }
    private static DeleteExtensionRegistry instance;
    public static DeleteExtensionRegistry getInstance() {
        if(instance == null) {
            synchronized (DeleteExtensionRegistry.class) {
                if(instance == null) {
                    instance = new DeleteExtensionRegistry();
                }
            }
        }
        return instance;
    }
    private List<DeleteExtensionProvider> providers = new ArrayList<>();
    private DeleteExtensionRegistry() {
    }
    /**
     * Returns the first non-null extension, so an earlier provider wins over later ones; null
     * means no provider handled the package, which is also the result when none are registered.
     */
    public DeleteDropTargetExtension findExtension(String packageName) {
        for(DeleteExtensionProvider provider: providers) {
            DeleteDropTargetExtension extension = provider.provideExtension(packageName);
            if(extension != null) {
                return extension;
            }
        }
        return null;
    }
    public void addProvider(DeleteExtensionProvider provider) {
        providers.add(provider);
    }
}
