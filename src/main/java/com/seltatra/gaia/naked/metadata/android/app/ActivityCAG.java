package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Implements ActivityCAGI.
 */
@NakedHolder
public final class ActivityCAG {

    @NakedImpl
    public static final class Impl_G implements ActivityCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.Activity");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedObject<IBinder>> __mToken = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mToken"));
        @Override
        public NakedObject<IBinder> mToken() {
            return __mToken.get();
        }

        private InitOnce<NakedInt> __mResultCode = new InitOnce<>(
                () -> new NakedInt(ORG_CLASS(), "mResultCode"));
        @Override
        public NakedInt mResultCode() {
            return __mResultCode.get();
        }

        private InitOnce<NakedObject<Intent>> __mResultData = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mResultData"));
        @Override
        public NakedObject<Intent> mResultData() {
            return __mResultData.get();
        }

        private InitOnce<NakedObject<String>> __mEmbeddedID = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mEmbeddedID"));
        @Override
        public NakedObject<String> mEmbeddedID() {
            return __mEmbeddedID.get();
        }

        private InitOnce<NakedBoolean> __mFinished = new InitOnce<>(
                () -> new NakedBoolean(ORG_CLASS(), "mFinished"));
        @Override
        public NakedBoolean mFinished() {
            return __mFinished.get();
        }

        private InitOnce<NakedObject<ActivityInfo>> __mActivityInfo = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mActivityInfo"));
        @Override
        public NakedObject<ActivityInfo> mActivityInfo() {
            return __mActivityInfo.get();
        }

        private InitOnce<NakedObject<Activity>> __mParent = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mParent"));
        @Override
        public NakedObject<Activity> mParent() {
            return __mParent.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
