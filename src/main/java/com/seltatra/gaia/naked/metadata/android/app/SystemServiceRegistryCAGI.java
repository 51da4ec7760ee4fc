/*
 * Declares an accessor for android.app.SystemServiceRegistry. It names both the class and its
 * nested ServiceFetcher type by string, and exposes the static SYSTEM_SERVICE_FETCHERS field as a
 * raw Map handle.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.util.Map;

/**
 * @see android.app.SystemServiceRegistry
 */
@Accessor
@NakedHolder
public final class SystemServiceRegistryCAGI {

    @NakedImpl
    @ClassName("android.app.SystemServiceRegistry")
    public interface N extends ClassAccessor {

        /**
         * The nested class is named with the binary '$' separator, the form Class.forName expects.
         * This interface declares no members.
         */
        @NakedImpl
        @ClassName("android.app.SystemServiceRegistry$ServiceFetcher")
        interface ServiceFetcherN extends ClassAccessor {

        }

        /**
         * A static field handle needs no receiver object. The Map is raw, so its key and value
         * types are not checked here.
         */
        @StaticFieldName("SYSTEM_SERVICE_FETCHERS")
        NakedStaticObject<Map> SYSTEM_SERVICE_FETCHERS();
    }
}
