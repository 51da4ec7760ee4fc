/*
 * Describes an app by package name and display name, with a flag named mustRunInHelper and a list
 * of permission names, and carries it across processes as a Parcelable. writeToParcel and the
 * Parcel constructor use the same field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.LaunchFlagsFormatter;

import java.util.ArrayList;
import java.util.List;

public class AppMustPermission implements Parcelable {
    public String pkgName;

    public String appName;

    public boolean mustRunInHelper;

    /**
     * Must be non-null when writeToParcel runs, since its size is read; the Parcel constructor
     * always fills it with a new ArrayList, empty when the written count is 0.
     */
    public List<String> mustPermissions;

    public AppMustPermission(String pkgName, String appName, boolean mustRunInHelper, List<String> mustPermissions) {
        this.pkgName = pkgName;
        this.appName = appName;
        this.mustRunInHelper = mustRunInHelper;
        this.mustPermissions = mustPermissions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        LaunchFlagsFormatter.appendField(builder, "pkgName", pkgName);
        LaunchFlagsFormatter.appendField(builder, "appName", appName);
        LaunchFlagsFormatter.appendField(builder, "mustRunInHelper", mustRunInHelper);
        LaunchFlagsFormatter.appendField(builder, "mustPermissions", mustPermissions);
        LaunchFlagsFormatter.appendEnd(builder);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pkgName);
        dest.writeString(this.appName);
        // The flag travels as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        dest.writeByte(this.mustRunInHelper ? (byte) 1 : (byte) 0);
        // The count goes ahead of the strings so the reader knows how many to take; for example,
        // [A, B] is written as 2, A, B.
        dest.writeInt(this.mustPermissions.size());
        for (String permission : this.mustPermissions) {
            dest.writeString(permission);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes: two strings, a byte, an int count, then
     * that many strings; a mismatch shifts every later read.
     */
    public AppMustPermission(Parcel in) {
        this.pkgName = in.readString();
        this.appName = in.readString();
        this.mustRunInHelper = in.readByte() != 0;
        int size = in.readInt();
        this.mustPermissions = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            this.mustPermissions.add(in.readString());
        }
    }

    public static final Creator<AppMustPermission> CREATOR = new Creator<AppMustPermission>() {
        @Override
        public AppMustPermission createFromParcel(Parcel source) {
            return new AppMustPermission(source);
        }

        @Override
        public AppMustPermission[] newArray(int size) {
            return new AppMustPermission[size];
        }
    };
}
