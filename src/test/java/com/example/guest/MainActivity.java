package com.example.guest;

import android.app.Activity;

/**
 * The test guest app's launch activity, for the JVM: the guest APK's own dex can't be loaded here.
 */
public class MainActivity extends Activity {
}
