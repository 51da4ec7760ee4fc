package com.seltatra.bugreport.commons;

import android.os.Bundle;

/**
 * One bug report: the exception and what is known around it.
 */
public class Report {

    public final ParcelableException exception;
    /** Replaces the exception's message when set. */
    public final String overrideMsg;
    public final String extraInfo;
    /** The package the failure happened in. */
    public final String pkgName;
    public final Bundle customs;
    /** The kind of failure, when the report was built with one. */
    public final String type;

    public Report(ParcelableException exception, String overrideMsg, String extraInfo, String pkgName, Bundle customs) {
        this(exception, overrideMsg, extraInfo, pkgName, customs, null);
    }

    private Report(ParcelableException exception, String overrideMsg, String extraInfo, String pkgName,
                   Bundle customs, String type) {
        this.exception = exception;
        this.overrideMsg = overrideMsg;
        this.extraInfo = extraInfo;
        this.pkgName = pkgName;
        this.customs = customs;
        this.type = type;
    }

    public static class Builder {
        private String type;
        private Throwable throwable;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Report build() {
            return new Report(new ParcelableException(throwable), null, null, null, null, type);
        }
    }
}
