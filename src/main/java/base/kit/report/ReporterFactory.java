package base.kit.report;

import android.content.Context;
import android.util.Log;

import com.seltatra.bugreport.commons.BaseReporter;
import com.seltatra.bugreport.commons.Report;
import com.seltatra.bugreport.commons.Reporter;

/**
 * Makes the app's bug reporter: it writes each report to the log.
 */
public class ReporterFactory {
    private static final String TAG = "BugReport";

    public static Reporter create(Context context) {
        return new BaseReporter() {
            @Override
            protected void onInitialize(Context context) {
            }

            @Override
            protected void onReport(Context context, Report report) {
                Throwable throwable = report.exception == null ? null : report.exception.getException();
                Log.e(TAG, report.type + " " + report.pkgName + ": " + report.overrideMsg + " " + report.extraInfo
                        + " " + report.customs, throwable);
            }

            @Override
            public void release() {
            }
        };
    }
}
