package com.seltatra.gaia.server.pm;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.seltatra.gaia.helper.interfaces.ParcelableG;

/**
 * A package's state for one virtual user: installed or not, and the enabled states set for it.
 */
public class PackageUserStateG implements Parcelable {

    public boolean installed;

    /** {@link PackageManager#COMPONENT_ENABLED_STATE_DEFAULT} and the like, for the whole app. */
    public int enabledState = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;

    /** Enabled states set for single components, by class name. */
    public final ArrayMap<String, Integer> componentStates = new ArrayMap<>();

    public PackageUserStateG() {
    }

    public int getComponentState(String className) {
        Integer state = componentStates.get(className);
        return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(installed ? 1 : 0);
        dest.writeInt(enabledState);
        int size = componentStates.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeString(componentStates.keyAt(i));
            dest.writeInt(componentStates.valueAt(i));
        }
    }

    /**
     * @param version 1 stored only "installed"
     */
    protected PackageUserStateG(Parcel in, int version) {
        installed = in.readInt() != 0;
        if (version < 2) {
            return;
        }
        enabledState = in.readInt();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            componentStates.put(in.readString(), in.readInt());
        }
    }

    public static final ParcelableG.ParcelableCreator<PackageUserStateG> CREATOR =
            new ParcelableG.ParcelableCreator<PackageUserStateG>() {
                @Override
                public PackageUserStateG createFromParcel(Parcel in, int version) {
                    return new PackageUserStateG(in, version);
                }

                @Override
                public PackageUserStateG createFromParcel(Parcel in) {
                    return new PackageUserStateG(in, Integer.MAX_VALUE);
                }

                @Override
                public PackageUserStateG[] newArray(int size) {
                    return new PackageUserStateG[size];
                }
            };
}
