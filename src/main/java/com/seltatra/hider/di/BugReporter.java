/*
 * Builds the bug reporter for a context by delegating to the reporter library's factory.
 */
package com.seltatra.hider.di;

import android.content.Context;

import base.kit.report.ReporterFactory;

import com.seltatra.bugreport.commons.Reporter;

public class BugReporter {
    public static Reporter createBugReporter(Context context) {
        return ReporterFactory.create(context);
    }

}
