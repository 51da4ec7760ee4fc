/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import com.android.launcher3.ItemInfo;

import java.util.HashSet;

/**
 * Picks launcher items.
 */
public abstract class ItemInfoMatcher {

    public abstract boolean matches(ItemInfo info, ComponentName component);

    public boolean matches(ItemInfo info) {
        return matches(info, info.getTargetComponent());
    }

    public static ItemInfoMatcher ofPackages(HashSet<String> packageNames, UserHandle user) {
        return new ItemInfoMatcher() {
            @Override
            public boolean matches(ItemInfo info, ComponentName component) {
                return component != null && packageNames.contains(component.getPackageName()) && info.user.equals(user);
            }
        };
    }
}
