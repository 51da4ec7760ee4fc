/*
 * Holds a badge count for one package and class under one user, and carries it across processes as
 * a Parcelable. A new instance takes its user id from the ClientCore singleton, while the Parcel
 * constructor restores all four fields in the order writeToParcel writes them. Equality depends
 * only on user, package and class, so two records that differ only in count compare equal.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import base.text.outline.util.LogHelper;

import com.seltatra.gaia.client.ClientCore;

public class BadgerInfo implements Parcelable {
    public int userId;

    public String packageName;

    public int badgerCount;

    public String className;

    /**
     * ClientCore.getInstance() must be usable when this runs; packageName and className stay null
     * and badgerCount stays 0 until set.
     */
    public BadgerInfo() {
        this.userId = ClientCore.getInstance().getUserId();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BadgerInfo) {
            BadgerInfo other = (BadgerInfo) obj;
            // TextUtils.equals treats two nulls as equal, so records with unset names can still
            // match; badgerCount is not compared.
            return other.userId == userId && TextUtils.equals(other.className, this.className)
                    && TextUtils.equals(this.packageName, other.packageName);
        }
        // Any argument that is not a BadgerInfo falls through to Object identity, which gives
        // false here.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        StringBuilder builder = LogHelper.newBuilderTwo("{", " userId:");
        builder.append(userId);
        builder.append(";");
        builder.append(" packageName:");
        LogHelper.appendThree(builder, packageName, ";", " className:");
        // The count is labelled badgeNumber in the output, not badgerCount.
        LogHelper.appendThree(builder, className, ";", " badgeNumber:");
        return LogHelper.appendIntAndString(builder, badgerCount, "}");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.packageName);
        dest.writeInt(this.badgerCount);
        dest.writeString(this.className);
    }

    /**
     * Reads int, string, int, string, mirroring writeToParcel; unlike the public constructor, it
     * does not consult ClientCore.
     */
    protected BadgerInfo(Parcel in) {
        this.userId = in.readInt();
        this.packageName = in.readString();
        this.badgerCount = in.readInt();
        this.className = in.readString();
    }

    public static final Creator<BadgerInfo> CREATOR = new Creator<BadgerInfo>() {
        @Override
        public BadgerInfo createFromParcel(Parcel source) {
            return new BadgerInfo(source);
        }

        @Override
        public BadgerInfo[] newArray(int size) {
            return new BadgerInfo[size];
        }
    };
}
