package com.seltatra.hider.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The screen of an ad for an app: its name and the link that downloads it (EXTRA_KEY_PKG, EXTRA_KEY_APK_URL).
 */
public class ApkAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("EXTRA_KEY_APK_URL");
        if (url == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("EXTRA_KEY_PKG"));
        Button get = new Button(this);
        get.setText(android.R.string.ok);
        get.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        });
        root.addView(name);
        root.addView(get);
        setContentView(root);
    }
}
