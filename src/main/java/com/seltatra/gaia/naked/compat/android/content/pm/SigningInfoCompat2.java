/*
 * Builds a platform SigningInfo from a signing-details object by passing it to the constructor
 * accessor that SigningInfoCAG exposes.
 */
package com.seltatra.gaia.naked.compat.android.content.pm;

import android.content.pm.SigningInfo;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.content.pm.SigningInfoCAG;

@NakedHolder
public final class SigningInfoCompat2 {

    public static class Util {

        public static SigningInfo ctor(Object signingDetails) {
            return SigningInfoCAG.P28.ctor().newInstance(signingDetails);
        }
    }
}
