/*
 * Declares three accessor variants for android.security.net.config.ManifestConfigSource, each with
 * a nested DefaultConfigSource accessor exposing one constructor. The variants differ only in that
 * constructor's parameter list: boolean and ApplicationInfo in P28, boolean and two ints in
 * O26_O27, and boolean and one int in N24_N25. A caller picks the variant whose parameter list
 * matches the class present.
 */
package com.seltatra.gaia.naked.metadata.android.security.net.config;

import android.content.pm.ApplicationInfo;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ServiceBindingRecord;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;

@Accessor
@NakedHolder
public class ManifestConfigSourceCAGI {

    /**
     * P
     */
    @ClassName("android.security.net.config.ManifestConfigSource")
    @NakedImpl
    interface P28 extends ClassAccessor {

        /**
         * P
         */
        @ClassName("android.security.net.config.ManifestConfigSource$DefaultConfigSource")
        @NakedImpl
        interface DefaultConfigSource extends ClassAccessor {
            /**
             * Here the second parameter is an ApplicationInfo, where the other two variants take
             * plain ints instead.
             */
            @ParamType({boolean.class, ApplicationInfo.class})
            @ServiceBindingRecord
            NakedConstructor<Object> ctor();
        }
    }

    /**
     * O_MR1, O
     */
    @ClassName("android.security.net.config.ManifestConfigSource")
    @NakedImpl
    interface O26_O27 extends ClassAccessor {

        /**
         * O_MR1, O
         */
        @ClassName("android.security.net.config.ManifestConfigSource$DefaultConfigSource")
        @NakedImpl
        interface DefaultConfigSource extends ClassAccessor {
            /**
             * Two int parameters follow the boolean; the constructor is matched by this exact
             * list, so their order matters.
             */
            @ParamType({boolean.class, int.class, int.class})
            @ServiceBindingRecord
            NakedConstructor<Object> ctor();
        }
    }

    /**
     * N24, N25
     */
    @ClassName("android.security.net.config.ManifestConfigSource")
    @NakedImpl
    interface N24_N25 extends ClassAccessor {

        /**
         * N24, N25
         */
        @ClassName("android.security.net.config.ManifestConfigSource$DefaultConfigSource")
        @NakedImpl
        interface DefaultConfigSource extends ClassAccessor {
            /**
             * Only one int follows the boolean in this variant.
             */
            @ParamType({boolean.class, int.class})
            @ServiceBindingRecord
            NakedConstructor<Object> ctor();
        }
    }
}
