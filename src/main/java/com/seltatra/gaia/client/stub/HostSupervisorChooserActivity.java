package com.seltatra.gaia.client.stub;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.utils.Logger;

public class HostSupervisorChooserActivity extends ResolverActivity {
    private static final String chooserLogTag = GaiaConfig.makeTag(HostSupervisorChooserActivity.class);

    public static final String chooserAction = Intent.createChooser(new Intent(), "").getAction();

    public static boolean isChooserIntent(Intent intent) {
        try {
            return TextUtils.equals(chooserAction, intent.getAction())
                    || TextUtils.equals("android.intent.action.CHOOSER", intent.getAction());
        } catch (Exception e) {
            Logger.exception(chooserLogTag, e);
            return false;
        }
    }

    public static void attachChooserExtras(Intent chooser, IBinder resultTo, String resultWho, int requestCode, Bundle option, Integer userId) {
        Bundle extras = new Bundle();
        BundleCompat.putBinder(extras, "GaiaKey@_choose_result_to_", resultTo);
        extras.putString("GaiaKey@_choose_result_who_", resultWho);
        extras.putInt("GaiaKey@_choose_request_code_", requestCode);
        extras.putBundle("GaiaKey@_choose_options_", option);
        if (userId != null) {
            extras.putInt("GaiaKey@_choose_vuser_id_", userId);
        }
        chooser.setComponent(new ComponentName("com.app.hider.master.vault.dialer", HostSupervisorChooserActivity.class.getCanonicalName()));
        chooser.putExtras(extras);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent in = getIntent();
        Logger.info(chooserLogTag, "onCreate with intent: %s", in);

        resultTo = BundleCompat.getBinder(in.getExtras(), "GaiaKey@_choose_result_to_");
        resultWho = in.getStringExtra("GaiaKey@_choose_result_who_");
        requestCode = in.getIntExtra("GaiaKey@_choose_request_code_", -1);
        options = in.getBundleExtra("GaiaKey@_choose_options_");
        int vuserId = in.getIntExtra("GaiaKey@_choose_vuser_id_", 0);

        Parcelable targetParcelable = in.getParcelableExtra(Intent.EXTRA_INTENT);
        if (!(targetParcelable instanceof Intent)) {
            Logger.notice(chooserLogTag, "target is not an intent: " + targetParcelable);
            finish();
            return;
        }
        Intent target = (Intent) targetParcelable;
        CharSequence title = in.getCharSequenceExtra(Intent.EXTRA_TITLE);
        if (title == null) {
            title = getString(ResourceIds.StringIds.CHOOSER_TITLE_DEFAULT);
        }
        Intent[] initialIntents = null;
        Parcelable[] parcelableExtra = in.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        if (parcelableExtra != null) {
            initialIntents = new Intent[parcelableExtra.length];
            for (int i = 0; i < parcelableExtra.length; i++) {
                if (!(parcelableExtra[i] instanceof Intent)) {
                    Logger.noticeFormat(chooserLogTag, "Initial intent #%d not an Intent: %s", i, parcelableExtra[i]);
                    finish();
                    return;
                }
                initialIntents[i] = (Intent) parcelableExtra[i];
            }
        }
        super.initResolver(savedInstanceState, target, title, initialIntents, null, false, vuserId);
    }
}
