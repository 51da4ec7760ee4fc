/*
 * Declares a member-less accessor for android.content.IIntentSender$Stub$Proxy. The empty outer
 * interfaces C and Stub only mirror that nesting path.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedSimple;
import com.seltatra.gaia.naked.core.ClassAccessor;

@Accessor
@NakedHolder
public final class IIntentSenderCAGI {

    public interface C {
        interface Stub {
            /**
             * The $ separators follow the binary-name form of nested classes, not the dotted
             * source form.
             */
            @SuppressWarnings("unused")
            @ClassName("android.content.IIntentSender$Stub$Proxy")
            @NakedSimple
            interface Proxy extends ClassAccessor {
            }
        }
    }
}
