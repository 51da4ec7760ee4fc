/*
 * Stand-in for androidx.fragment.app.Fragment (androidx.fragment is not served on Maven Central).
 * Only named by Glide's with(Fragment) overload; the gallery loads images with an application context.
 */
package androidx.fragment.app;

public class Fragment {
}
