/*
 * Declares, through annotations, reflective handles into android.provider.Settings: the static
 * sNameValueCache field of System, Secure and Global, and fields leading from a cache to its
 * content provider. Two routes are declared for that step. NameValueCache.mContentProvider reads
 * the provider directly from the cache. NameValueCacheOreo.mProviderHolder yields an object whose
 * ContentProviderHolder.mContentProvider field holds the provider as an IInterface.
 */
package com.seltatra.gaia.naked.metadata.android.providers;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.IInterface;
import android.provider.Settings;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class SettingsCAGI {

    @ClassRef(Settings.class)
    @NakedImpl
    public interface G extends ClassAccessor {

        @ClassRef(Settings.System.class)
        @NakedImpl
        interface System extends ClassAccessor {
            @StaticFieldName("sNameValueCache")
            NakedStaticObject<Object> sNameValueCache();
        }

        @ClassRef(Settings.Secure.class)
        @NakedImpl
        interface Secure extends ClassAccessor {
            @StaticFieldName("sNameValueCache")
            NakedStaticObject<Object> sNameValueCache();
        }

        @ClassName("android.provider.Settings$NameValueCache")
        @NakedImpl
        interface NameValueCache extends ClassAccessor {
            @FieldName("mContentProvider")
            NakedObject<Object> mContentProvider();
        }

        /**
         * This shares its target class with NameValueCache but names mProviderHolder instead. The
         * value of that field is then read through ContentProviderHolder.
         */
        @ClassName("android.provider.Settings$NameValueCache")
        @NakedImpl
        interface NameValueCacheOreo extends ClassAccessor {
            @FieldName("mProviderHolder")
            NakedObject<Object> mProviderHolder();
        }

        @ClassName("android.provider.Settings$ContentProviderHolder")
        @NakedImpl
        interface ContentProviderHolder extends ClassAccessor {
            @FieldName("mContentProvider")
            NakedObject<IInterface> mContentProvider();
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @ClassRef(Settings.Global.class)
        @NakedImpl
        interface Global extends ClassAccessor {

            @StaticFieldName("sNameValueCache")
            NakedStaticObject<Object> sNameValueCache();

        }
    }

}
