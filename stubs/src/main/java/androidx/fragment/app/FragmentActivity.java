/*
 * Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment is not served on Maven Central).
 * Only named by Glide's with(FragmentActivity) overload; the gallery loads images with an application context.
 */
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
