/*
 * Declares, by annotations only, a package-private accessor O26 for
 * android.content.pm.SharedLibraryInfo that exposes its field mPackageName as a
 * NakedObject<String> handle.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public class SharedLibraryInfoCAGI {
    @NakedImpl
    @ClassName("android.content.pm.SharedLibraryInfo")
    interface O26 extends ClassAccessor {
        @FieldName("mPackageName")
        NakedObject<String> mPackageName();
    }
}
