/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat is not served on Maven Central):
 * the platform activity, with the members the app calls.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
