package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick which guest app an intent of a guest goes to; the pick is started for the result the guest
 * asked for.
 */
public class ResolverActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final String TAG = GaiaConfig.makeTag(ResolverActivity.class);

    /** the guest activity the pick's result goes to */
    protected IBinder resultTo;
    protected String resultWho;
    protected int requestCode;
    protected Bundle options;

    private final List<Intent> targets = new ArrayList<>();
    private int userId;

    /**
     * @param initialIntents intents offered before the ones the intent resolves to
     * @param rList          what the intent resolves to, or null to ask the user's guest apps
     * @param alwaysUseOption whether one pick also stands for the next times; gaia keeps no such pick
     */
    protected void initResolver(Bundle savedInstanceState, Intent intent, CharSequence title, Intent[] initialIntents,
                                List<ResolveInfo> rList, boolean alwaysUseOption, int userId) {
        super.onCreate(savedInstanceState);
        this.userId = userId;
        List<CharSequence> labels = new ArrayList<>();
        if (initialIntents != null) {
            for (Intent initial : initialIntents) {
                addTargets(initial, resolve(initial), labels);
            }
        }
        addTargets(intent, rList != null ? rList : resolve(intent), labels);
        Logger.debug(TAG, "%d targets for %s", targets.size(), intent);
        if (targets.size() <= 1) {
            if (targets.size() == 1) {
                start(targets.get(0));
            }
            finish();
            return;
        }
        setTitle(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    private List<ResolveInfo> resolve(Intent intent) {
        return PackageManagerClient.getInstance().queryIntentActivities(intent,
                intent.resolveTypeIfNeeded(getContentResolver()), 0, userId);
    }

    private void addTargets(Intent intent, List<ResolveInfo> resolved, List<CharSequence> labels) {
        for (ResolveInfo info : resolved) {
            targets.add(new Intent(intent).setComponent(ComponentUtils.toComponentName(info.activityInfo)));
            labels.add(info.loadLabel(getPackageManager()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        start(targets.get(position));
        finish();
    }

    private void start(Intent target) {
        int result = GuestActivityManager.get().startGuestActivity(target, resultTo, resultWho, requestCode, options,
                userId);
        if (result != 0) {
            Logger.warn(TAG, "pick not started (%d): %s", result, target);
        }
    }
}
