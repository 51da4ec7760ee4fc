/*
 * Declares reflective accessor contracts for android.content.ContentResolver. One reaches the
 * instance field mPackageName through nested ContextImpl.J18, and the other reaches the static
 * field sContentService through G. Both name the target by class literal, and the members by
 * string.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.ContentResolver;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class ContentResolverCAGI {

    public interface A {
        interface ContextImpl {
            @ClassRef(ContentResolver.class)
            @NakedImpl
            interface J18 extends ClassAccessor {
                /**
                 * The string must match the framework's field name exactly; the handle is typed to
                 * String.
                 */
                @FieldName("mPackageName")
                NakedObject<String> mPackageName();
            }
        }
    }

    @ClassRef(ContentResolver.class)
    @NakedImpl
    public interface G extends ClassAccessor {
        /**
         * The handle is typed only as IInterface, so callers cast to the concrete service type
         * themselves.
         */
        @StaticFieldName("sContentService")
        NakedStaticObject<IInterface> sContentService();
    }
}
