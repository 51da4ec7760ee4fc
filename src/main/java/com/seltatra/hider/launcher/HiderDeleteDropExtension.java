/*
 * Lets a shortcut dropped on the launcher's delete target remove a managed app or one of its
 * virtual users. In each of the three hooks, an extension registered in DeleteExtensionRegistry
 * for the item's package takes over first. Otherwise ModuleIds classifies the package. preOnDrop
 * wraps the drag source of managed-package shortcuts in a DragSourceWrapper, which completeDrop
 * relies on: it confirms with the user in a dialog, runs the uninstall or user deletion, and then
 * completes or cancels the wrapped drag. supportsDrop decides which items the target accepts.
 */
package com.seltatra.hider.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.android.launcher3.DeleteDropTarget;
import com.android.launcher3.DropTarget;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.dragndrop.DragOptions;
import com.android.launcher3.extension.DeleteDropTargetExtension;
import com.seltatra.hider.prefs.ModuleIds;

public class HiderDeleteDropExtension implements DeleteDropTargetExtension {
    /**
     * Returns DropResult.failure() for non-shortcuts and for shortcuts whose drag source preOnDrop
     * did not wrap. Any wrapped source yields a handled result, even for a package that is neither
     * removable nor fixed, where nothing further happens.
     */
    @Override
    public DropResult<Void> completeDrop(DeleteDropTarget deleteDropTarget, final DropTarget.DragObject dragObject, final ItemInfo itemInfo) {
        if(itemInfo instanceof ShortcutInfo) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
            String packageName = shortcutInfo.getTargetComponent().getPackageName();
            DeleteDropTargetExtension extension = DeleteExtensionRegistry.getInstance().findExtension(packageName);
            if (extension != null) {
                return extension.completeDrop(deleteDropTarget, dragObject, itemInfo);
            } else {
                // Only the wrapper lets the drag stay open until the dialog is answered, so its
                // presence depends on preOnDrop having run for this drag first.
                if (dragObject.dragSource instanceof DragSourceWrapper) {
                    DragSourceWrapper dsourceWrapper = (DragSourceWrapper) dragObject.dragSource;
                    if (ModuleIds.isRemovablePackage(packageName)) {
                        String moduleId = ModuleIds.getModuleId(packageName);
                        int vuserId = shortcutInfo.getVuserId();
                        //for single user, vuserId = 0
                        Context context = deleteDropTarget.getContext();
                        // Zero uninstalls the whole module; any other id deletes only that virtual
                        // user of the module.
                        if (vuserId == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
                            builder.setTitle(context.getString(R.string.remove_app_head_text));
                            builder.setMessage(context.getString(R.string.remove_app_mesg_text, shortcutInfo.title));
                            // Back or an outside touch must also cancel, or the wrapped drag would
                            // be left neither completed nor cancelled.
                            builder.setOnCancelListener(dialog -> dsourceWrapper.cancelDrop());
                            builder.setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> {
                                LauncherHiderExtension.getInstance().getHiderModel().uninstallApp(moduleId, (result2, code2, message2) -> {
                                    // Posting to the main looper keeps removing the icon and
                                    // finishing the drag on the UI thread, whatever thread the
                                    // model callback runs on.
                                    new Handler(context.getMainLooper()).post(() -> {
                                        // The third callback argument acts as the success flag:
                                        // true removes the item through onAccessibilityDrop and
                                        // then completes the drag, while false cancels it.
                                        if(message2) {
                                            deleteDropTarget.onAccessibilityDrop(null, itemInfo);
                                            dsourceWrapper.completeDrop();
                                        } else {
                                            dsourceWrapper.cancelDrop();
                                        }
                                    });
                                });
                            });
                            builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                                dsourceWrapper.cancelDrop();
                            });
                            builder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
                            builder.setTitle(context.getString(R.string.remove_app_user_head_text));
                            // The user number is shown one-based, so vuserId 1 is presented as
                            // user 2.
                            builder.setMessage(context.getString(R.string.remove_app_user_mesg_text, vuserId + 1, shortcutInfo.title));
                            builder.setOnCancelListener(dialog -> dsourceWrapper.cancelDrop());
                            builder.setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> {
                                LauncherHiderExtension.getInstance().getHiderModel().deleteUser(moduleId, vuserId, (result, code, message) -> {
                                    new Handler(context.getMainLooper()).post(() -> {
                                        if(message) {
                                            deleteDropTarget.onAccessibilityDrop(null, itemInfo);
                                            dsourceWrapper.completeDrop();
                                        } else {
                                            dsourceWrapper.cancelDrop();
                                        }
                                    });
                                });
                            });
                            builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                                dsourceWrapper.cancelDrop();
                            });
                            builder.show();
                        }
                    } else if (ModuleIds.isFixedPackage(packageName)) {
                        // Fixed packages are never removed, so the drag is cancelled at once
                        // without a dialog.
                        dsourceWrapper.cancelDrop();
                    }
                    // True marks the drop as handled here, although its real outcome is settled
                    // later by the dialog and callback.
                    return new DropResult<>(true, null);
                }
            }
        }
        return DropResult.failure();
    }

    /**
     * Must run before completeDrop for the same drag, since it installs the wrapper completeDrop
     * looks for.
     */
    @Override
    public void preOnDrop(DeleteDropTarget deleteDropTarget, final DropTarget.DragObject dragObject, DragOptions options) {
        final ItemInfo itemInfo = dragObject.dragInfo;
        if(itemInfo instanceof ShortcutInfo) {
            String packageName = itemInfo.getPackageNameInComponent();
            DeleteDropTargetExtension extension = DeleteExtensionRegistry.getInstance().findExtension(packageName);
            if (extension != null) {
                extension.preOnDrop(deleteDropTarget, dragObject, options);
            } else {
                if (ModuleIds.isManagedPackage(packageName)) {
                    // The wrapper takes over as dragSource, keeping the original so completion or
                    // cancellation can be passed on once the user decides.
                    dragObject.dragSource = new DragSourceWrapper(dragObject.dragSource, deleteDropTarget, deleteDropTarget.getContext());
                }
            }
        }
    }

    /**
     * Order matters: a registered extension wins, folders are refused even in removable packages,
     * removable packages are accepted and fixed ones refused. Any other package gets failure,
     * leaving the choice to the caller.
     */
    @Override
    public DropResult<Boolean> supportsDrop(ItemInfo info) {
        String packageName = info.getPackageNameInComponent();
        DeleteDropTargetExtension extension = DeleteExtensionRegistry.getInstance().findExtension(packageName);
        if (extension != null) {
            return extension.supportsDrop(info);
        } else if(info instanceof FolderInfo) {
            return new DropResult<>(true, false);
        } else if(ModuleIds.isRemovablePackage(packageName)) {
            return new DropResult<>(true, true);
        } else if(ModuleIds.isFixedPackage(packageName)) {
            return new DropResult<>(true, false);
        } else {
            return DropResult.failure();
        }
    }
}
