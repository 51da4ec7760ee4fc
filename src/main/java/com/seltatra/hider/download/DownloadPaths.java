/*
 * Builds the path of a temporary download file in a fixed subfolder of the external cache
 * directory, naming the file after the URL plus a fixed suffix.
 */
package com.seltatra.hider.download;

import android.content.Context;

import util.LazyValue;

import java.io.File;

public class DownloadPaths {
    private static final String TEMP_DIR_NAME = "GAMEBOX_TEMP";
    private static LazyValue<File,Context> externalCacheDirCache = new LazyValue<>(Context::getExternalCacheDir);

    public static String gameDataFileName(String url) {
        return url+".gamedata";
    }

    public static String getTempFilePath(Context context, String url) {
        // Example: cache dir /c and url "a" give /c/GAMEBOX_TEMP/a.gamedata; the url is used as
        // is, so any separators in it add further folder levels.
        return externalCacheDirCache.get(context).getPath()+ File.separator+TEMP_DIR_NAME+File.separator+gameDataFileName(url);
    }
}
