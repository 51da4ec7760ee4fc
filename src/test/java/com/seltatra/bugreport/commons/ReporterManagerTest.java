package com.seltatra.bugreport.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReporterManagerTest {

    private static class RecordingReporter extends BaseReporter {
        final List<Report> sent = new ArrayList<>();

        @Override
        protected void onInitialize(Context context) {
        }

        @Override
        protected void onReport(Context context, Report report) {
            sent.add(report);
        }

        @Override
        public void release() {
        }
    }

    @Test
    public void queuesReportsUntilAReporterIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        ReporterManager manager = new ReporterManager();
        Report early = new Report.Builder().setType("import_failed").setThrowable(new IllegalStateException("x")).build();
        manager.report(context, early);

        RecordingReporter reporter = new RecordingReporter();
        manager.setReporter(context, reporter);
        Report late = new Report(new ParcelableException(new RuntimeException()), "msg", null, "pkg", null);
        manager.report(context, late);

        assertEquals(2, reporter.sent.size());
        assertSame(early, reporter.sent.get(0));
        assertEquals("import_failed", early.type);
        assertEquals(IllegalStateException.class, early.exception.getException().getClass());
        assertSame(late, reporter.sent.get(1));
    }
}
