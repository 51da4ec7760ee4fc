/*
 * Splits a path into a base part and an extension and joins them back again, with a null extension
 * meaning there is none.
 */
package com.seltatra.commons.file;

import base.text.outline.util.LogHelper;

import java.io.File;

public class FileName {
    private String baseName;
    private String extension;

    public FileName(String baseName, String extension) {
        this.baseName = baseName;
        this.extension = extension;
    }

    public static FileName parse(String filePath) {
        String name = new File(filePath).getName();

        int pos = name.lastIndexOf('.');
        // The check pos > 0 keeps names with a leading dot, such as .profile, whole. Example:
        // /a/b.tar.gz gives base /a/b.tar and extension gz, and the base keeps the directory.
        if (pos > 0) {
            String ext = name.substring(pos + 1);
            return new FileName(filePath.substring(0, filePath.length() - ext.length() - 1), ext);
        } else {
            return new FileName(filePath, null);
        }
    }

    public String getFullName() {
        return getBaseName() + getDottedExtension();
    }

    public String getDottedExtension() {
        if (extension == null) {
            // With no extension there is no trailing dot, so getFullName returns the base alone.
            return "";
        }
        return LogHelper.newBuilderFromString(".").append(extension).toString();
    }

    public String getBaseName() {
        return baseName;
    }

    public String getExtension() {
        return extension;
    }
}
