/*
 * Declares an accessor for android.content.IContentProvider. The target is named by a class-name
 * string, not a literal, and the interface adds no members beyond those of ClassAccessor.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;

@Accessor
@NakedHolder
public final class IContentProviderCAGI {

    @ClassName("android.content.IContentProvider")
    @NakedImpl
    public interface G extends ClassAccessor {
    }

}
