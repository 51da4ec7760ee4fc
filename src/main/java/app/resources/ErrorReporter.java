package app.resources;

import android.content.Context;

import com.seltatra.bugreport.commons.Report;
import com.seltatra.bugreport.commons.Reporter;

public class ErrorReporter {
    private static final String SYNC_FAILED_TYPE = "sync_failed";
    private static final String IMPORT_FAILED_TYPE = "import_failed";

    private static Reporter getReporter() {
        return GalleryManager.getConfig().getBugReporter();
    }

    public static void reportImportFailure(Context context, Throwable e) {
        Report report = new Report.Builder()
                .setType(IMPORT_FAILED_TYPE)
                .setThrowable(e)
                .build();
        getReporter().report(context, report);
    }

    public static void reportSyncFailure(Context context, Throwable e) {
        Report report = new Report.Builder()
                .setType(SYNC_FAILED_TYPE)
                .setThrowable(e)
                .build();
        getReporter().report(context, report);
    }
}
