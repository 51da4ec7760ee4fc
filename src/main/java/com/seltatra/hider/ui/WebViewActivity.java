/*
 * Shows a titled web page in its own activity. The caller passes a title and a URL as intent
 * extras, onCreate sets the title and loads the URL into the layout's WebView, and the toolbar's
 * up arrow closes the activity. Lifecycle events are also forwarded to a shared activity delegate.
 */
package com.seltatra.hider.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.R;
import com.android.launcher3.extension.ExtensionFactory;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.HiderApplication;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Callers put their extras under these keys, but onCreate reads the same literal strings, so
     * renaming a constant also means changing those reads.
     */
    public static final String KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String KEY_URL = "EXTRA_KEY_URL";
    private ActivityDelegate activityDelegate = ExtensionFactory.getActivityDelegate();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hider_activity_web_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The delegate's onCreate runs every time, while its pause, resume and destroy calls below
        // run only when the application reports the delegate as enabled.
        this.activityDelegate.onCreate(this);
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_TITLE");
        String stringExtra2 = getIntent().getStringExtra("EXTRA_KEY_URL");
        setTitle(stringExtra);
        ((WebView) findViewById(R.id.wv_content)).loadUrl(stringExtra2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (HiderApplication.getInstance().isDelegateEnabled()) {
            this.activityDelegate.onDestroy(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in onCreate arrives with the platform home id, which this activity
        // handles by finishing itself.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (HiderApplication.getInstance().isDelegateEnabled()) {
            this.activityDelegate.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (HiderApplication.getInstance().isDelegateEnabled()) {
            this.activityDelegate.onResume(this);
        }
    }
}
