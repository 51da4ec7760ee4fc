/*
 * Builds a launcher item matcher that accepts items whose component package name is a key in the
 * given map; values are ignored, and later map changes affect matching.
 */
package com.seltatra.hider.prefs;

import android.content.ComponentName;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.util.ItemInfoMatcher;

import java.util.Map;

/**
 * 根据包名构建条目匹配器
 */
public class ModuleMapper {
    public static ItemInfoMatcher matcherForPackages(final Map<String, ?> packages) {
        return new ItemInfoMatcher() {
            @Override
            public boolean matches(ItemInfo info, ComponentName cn) {
                return packages.containsKey(info.getPackageNameInComponent());
            }
        };
    }


}
