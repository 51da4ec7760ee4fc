/*
 * Gives reflective handles to five private fields of android.app.DownloadManager$Query, which is
 * looked up by name. Each field accessor returns the result of its InitOnce holder. The holder's
 * supplier builds a typed handle from ORG_CLASS() and the field name, so the class is resolved
 * before any field handle is made. The shared static N gives callers one route in, through
 * N.QueryN.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * {@link android.app.DownloadManager DownloadManager}
 */
@NakedHolder
public final class DownloadManagerCAG {
    /**
     * Callers reach the Query handles through this one shared instance, as N.QueryN.
     */
    public static Impl_N N = new Impl_N();

    public static final class Impl_N implements DownloadManagerCAGI.N {
        public Impl_QueryN QueryN = new Impl_QueryN();

        /**
         * {@link android.app.DownloadManager.Query DownloadManager.Query}
         */
        @NakedImpl
        public static final class Impl_QueryN implements DownloadManagerCAGI.N.QueryN {
            @Override
            public Class ORG_CLASS() {
                return (Class) orgClassHolder.get();
            }

            /**
             * This is the binary name, with "$" marking the nested Query class, so it must match
             * the runtime class name exactly for ORG_CLASS() to resolve.
             */
            private InitOnceClass orgClassHolder = new InitOnceClass("android.app.DownloadManager$Query");

            @Override
            public NakedObject<long[]> mIds() {
                return mIdsHolder.get();
            }

            /**
             * The handle is typed long[], and the string must match the framework field name,
             * since it is the only key used to build the handle.
             */
            private InitOnce<NakedObject<long[]>> mIdsHolder =
                    new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mIds"));

            @Override
            public NakedObject<Integer> mStatusFlags() {
                return mStatusFlagsHolder.get();
            }

            private InitOnce<NakedObject<Integer>> mStatusFlagsHolder =
                    new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mStatusFlags"));

            @Override
            public NakedObject<String> mOrderByColumn() {
                return mOrderByColumnHolder.get();
            }

            private InitOnce<NakedObject<String>> mOrderByColumnHolder =
                    new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mOrderByColumn"));

            @Override
            public NakedInt mOrderDirection() {
                return mOrderDirectionHolder.get();
            }

            /**
             * Primitive fields here use the dedicated NakedInt and NakedBoolean wrappers rather
             * than a generic NakedObject.
             */
            private InitOnce<NakedInt> mOrderDirectionHolder =
                    new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "mOrderDirection"));

            @Override
            public NakedBoolean mOnlyIncludeVisibleInDownloadsUi() {
                return mOnlyIncludeVisibleInDownloadsUiHolder.get();
            }

            private InitOnce<NakedBoolean> mOnlyIncludeVisibleInDownloadsUiHolder =
                    new InitOnce<>(() -> new NakedBoolean(ORG_CLASS(), "mOnlyIncludeVisibleInDownloadsUi"));
        }
    }
}
