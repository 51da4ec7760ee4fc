/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat is not served on Maven Central).
 * The support action bar is the platform's own, set from a Toolbar; the activity's theme must have no action bar.
 */
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Nullable
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
