/*
 * Declares, through annotations, the accessor contract for android.os.Looper. ClassRef names the
 * target class, and FieldName binds mQueue() to the instance field of that name, typed as
 * MessageQueue.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Looper;
import android.os.MessageQueue;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
@Accessor
public final class LooperCAGI {

    @ClassRef(Looper.class)
    @NakedImpl
    public interface G extends ClassAccessor {
        //------------------ FIELD OBJECT DECLARE BEGIN ------------------//
        @FieldName("mQueue")
        NakedObject<MessageQueue> mQueue();
        //------------------ FIELD OBJECT DECLARE END ------------------//
    }
}
