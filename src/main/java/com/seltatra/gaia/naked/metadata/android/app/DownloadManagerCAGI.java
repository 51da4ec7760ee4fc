package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Accessors that DownloadManagerCAG implements.
 */
@Accessor
@NakedHolder
public final class DownloadManagerCAGI {

    @NakedImpl
    interface N {

        @ClassName("android.app.DownloadManager$Query")
        @NakedImpl
        interface QueryN extends ClassAccessor {

            NakedObject<long[]> mIds();

            NakedObject<Integer> mStatusFlags();

            NakedObject<String> mOrderByColumn();

            NakedInt mOrderDirection();

            NakedBoolean mOnlyIncludeVisibleInDownloadsUi();
        }
    }
}
