package com.seltatra.gaia.helper.compat.bit32bit64;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.Gaia32bit64bitProvider;

/**
 * Work that runs in a guest's run space, the host (64-bit guests) or the 32-bit helper: it is sent to that space's
 * {@link Gaia32bit64bitProvider}, runs there, and answers with a result code.
 */
public abstract class MirrorRunnable implements Parcelable {

    private static final String TAG = GaiaConfig.makeTag(MirrorRunnable.class);

    public static final String METHOD_RUN = "md_mirrorRun";
    private static final String KEY_RUNNABLE = "md_runnable";
    private static final String KEY_RESULT = "rd_common";

    /** the code of a run that failed or didn't take place */
    public static final int RESULT_FAILED = -1;

    private int resultCode = RESULT_FAILED;

    protected MirrorRunnable() {
    }

    protected MirrorRunnable(Parcel in) {
    }

    protected abstract void onMirrorRun() throws Exception;

    protected void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Runs in the space of the Uri.
     *
     * @return the result code the run set, or {@link #RESULT_FAILED}
     */
    public int start(Uri space) {
        Bundle extras = new Bundle();
        extras.putParcelable(KEY_RUNNABLE, this);
        try {
            Bundle result = ClientCore.get().getContext().getContentResolver().call(space, METHOD_RUN, null, extras);
            return result == null ? RESULT_FAILED : result.getInt(KEY_RESULT, RESULT_FAILED);
        } catch (Throwable e) {
            Logger.warn(TAG, "run in %s failed: %s", space, e);
            return RESULT_FAILED;
        }
    }

    /**
     * The provider's side: runs what {@link #start} sent.
     */
    public static Bundle run(Bundle extras) {
        extras.setClassLoader(MirrorRunnable.class.getClassLoader());
        MirrorRunnable runnable = extras.getParcelable(KEY_RUNNABLE);
        Bundle result = new Bundle();
        if (runnable == null) {
            return result;
        }
        try {
            runnable.onMirrorRun();
        } catch (Exception e) {
            Logger.warn(TAG, "mirror run failed: %s", e);
            runnable.resultCode = RESULT_FAILED;
        }
        result.putInt(KEY_RESULT, runnable.resultCode);
        return result;
    }

    /**
     * The run space of the guest processes of the vpid.
     */
    public static Uri getRunSpaceUriByVpid(int vpid) {
        return vpid >= GaiaConfig.FIRST_HELPER_VPID ? Gaia32bit64bitProvider.SECONDARY_URI
                : Gaia32bit64bitProvider.PRIMARY_URI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
