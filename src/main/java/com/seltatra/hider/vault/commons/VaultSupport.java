/*
 * Fingerprint helpers built on the Android keystore. createCipher generates a fresh AES key under
 * the given alias through createKeyStore, reads it back, and returns an AES/CBC/PKCS7 cipher
 * initialised for encryption with it. Any failure in that chain is rethrown as a RuntimeException.
 * isFingerprintAvailable checks the API level, system services, hardware, a secure lock screen and
 * enrolled fingerprints, in that order.
 */
package com.seltatra.hider.vault.commons;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * This class provides necessary fingerprint authentication APIs.
 */
public class VaultSupport {

    /**
     * Create a {@link Cipher} initialised for encryption with a freshly generated key.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static Cipher createCipher(Context context, @NonNull String defaultName) {
        try {
            KeyStore keyStore = createKeyStore(context, defaultName);
            // Android keystore entries take no password, hence null.
            SecretKey key = (SecretKey) keyStore.getKey(defaultName, null);
            String algorithm = KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7;
            Cipher cipher = Cipher.getInstance(algorithm);
            // Encrypt mode with no IV supplied leaves the IV choice to the provider.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Generate an AES key that requires user authentication in the Android key store.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static KeyStore createKeyStore(Context context, String defaultName)
            throws CertificateException, NoSuchAlgorithmException,
            IOException, NoSuchProviderException,
            InvalidAlgorithmParameterException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null parameters is required before the keystore can be read.
        keyStore.load(null);

        KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore");

        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                defaultName, KeyProperties.PURPOSE_ENCRYPT
                | KeyProperties.PURPOSE_DECRYPT).setBlockModes(
                KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(
                true).setKeySize(128).setEncryptionPaddings(
                KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // On API 24 and later, a new biometric enrollment makes the key permanently invalid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true);
        }
        keyGenerator.init(builder.build());
        keyGenerator.generateKey();

        return keyStore;
    }

    /**
     * Check if fingerprint authentication is available.
     *
     * @return true means a fingerprint authentication is available, false means not.
     */
    public static boolean isFingerprintAvailable(Context context) {
        // Below API 23 the fingerprint APIs do not exist, so the method returns false without
        // touching any service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Each failed condition returns false at once; true is reached only with both services
            // present, hardware detected, a secure keyguard and at least one enrolled fingerprint.
            if (fingerprintManager == null || keyguardManager == null) {
                return false;
            } else if (!fingerprintManager.isHardwareDetected()) {
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                return false;
            }
            return true;
        }
    }
}
