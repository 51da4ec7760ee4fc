/*
 * Implements IntentFilterCAGI.G, giving a handle to IntentFilter's instance field mActions, typed
 * as List<String>. The static G holds the class and field handles, and the field handle's lambda
 * resolves ORG_CLASS() before naming the field.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.IntentFilter;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;

@NakedHolder
public final class IntentFilterCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IntentFilterCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(IntentFilter.class);
        /**
         * List<String> is only a generic parameter: erasure means the element type is not checked
         * when the field is read.
         */
        private InitOnce<NakedObject<List<String>>> __mActions = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(),
                "mActions"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedObject<List<String>> mActions() {
            return __mActions.get();
        }
    }

}
