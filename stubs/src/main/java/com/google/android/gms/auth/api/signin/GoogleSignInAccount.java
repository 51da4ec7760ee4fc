// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), which is not served here. An account the
// user signed in with; the stand-in Drive keeps one drive per account object.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
