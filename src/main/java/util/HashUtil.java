package util;

import android.util.Log;

import com.seltatra.commons.exception.BadStrEncodeException;
import com.seltatra.commons.exception.GaiaRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Adler32;

/**
 * Hash utility
 */
public class HashUtil {

    private static final String TAG = "B";

    public static final String SHA1_ALGORITHM = "SHA-1";
    public static final String MD5_ALGORITHM  = "MD5";

   // =========  adler checksum  ============//
   /**
    * Compute adler32 checksum of file, and return 4 bytes, i.e. unsigned int in big endian
    * This is not cryptographic resistant
    */
    public static byte[] adler32FileBytes(File file) throws IOException {
        return ByteUtil.longToBytes(adler32File(file), false);
    }

    /**
     * Compute adler checksum of bytes array, and return 4 bytes unsigned int, big endian
     * This is not cryptographic resistant
     */
    public static byte[] adler32Bytes(byte[] value) {
        return adler32BytesFrom(value, 0);
    }

    /**
     * Compute adler checksum of byte array starting from specific position.
     */
    public static byte[] adler32BytesFrom(byte[] value, int from) {
        return ByteUtil.longToBytes(adler32ValueFrom(value, from), false);
    }

    /**
     * Compute adler32 value of file, return unsigned int value
     */
    public static long adler32File(File file) throws IOException {
        Adler32 adler32 = new Adler32();
        InputStream inputStream = new FileInputStream(file);

        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) > 0) {
            adler32.update(buffer, 0, len);
        }

        inputStream.close();
        return adler32.getValue();
    }

    /**
     * Compute adler32 value of bytes, return unsigned int value
     */
    public static long adler32Value(byte[] bytes) {
        return adler32ValueFrom(bytes, 0);
    }

    /**
     * Compute adler32 value of bytes from 'from', return unsigned int value
     */
    public static long adler32ValueFrom(byte[] bytes, int from) {
        Adler32 adler32 = new Adler32();
        adler32.update(bytes, from, bytes.length - from);
        return adler32.getValue();
    }
    // =========  adler checksum end  ============//

    // =========  md5 checksum  ============//
    /**
     * Compute md5 checksum of a given file
     *
     * @return 16 bytes
     */
    public static byte[] md5File(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5_ALGORITHM);

            InputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();

            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new GaiaRuntimeException(e);
        }
    }

    /**
     * Compute md5 checksum of a given bytes
     *
     * @return 16 bytes
     */
    public static byte[] md5Bytes(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5_ALGORITHM);
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new GaiaRuntimeException(e);
        }
    }

    /**
     * Compute md5 of file, and return hex of md5 value
     *
     * @return md5 hex of file
     */
    public static String md5HexFile(File file) throws IOException {
        return ByteUtil.toHex(md5File(file));
    }

    /**
     * Computer hex of md5
     *
     * @return 32 characters
     */
    public static String md5Hex(String str) throws BadStrEncodeException {
        return md5HexBytes(ByteUtil.toBytes(str));
    }

    /**
     * Computer hex of md5
     *
     * @return 32 characters
     */
    public static String md5HexCharset(String str, Charset charset)
            throws BadStrEncodeException {
        return md5HexBytes(ByteUtil.toBytes(str, charset));
    }

    /**
     * Computer hex of md5
     *
     * @return 32 characters
     */
    public static String md5HexBytes(byte[] bytes) {
        return ByteUtil.toHex(md5Bytes(bytes));
    }

    /**
     * Compute md5 hex value, never throw exception
     */
    public static String md5HexSafe(String string) {
        try {
            return md5Hex(string);
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage(), e);

            // Here we just return hashcode of string
            return Integer.toString(string.hashCode());
        }
    }
    // =========  md5 checksum end  ============//

    // =========  sha1 hash  ============//
    /**
     * Compute sha1 of a given file
     *
     * @return 20 bytes
     */
    public static byte[] sha1File(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance(SHA1_ALGORITHM);

            InputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();

            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new GaiaRuntimeException(e);
        }
    }

    /**
     * Compute SHA1 checksum of a given byte array
     *
     * @return 20 bytes
     */
    public static byte[] sha1Bytes(byte[] bytes) {
        return sha1BytesFrom(bytes, 0);
    }

    /**
     * Compute SHA1 checksum of bytes array from offset
     */
    public static byte[] sha1BytesFrom(byte[] bytes, int offset) {
        try {
            MessageDigest digest = MessageDigest.getInstance(SHA1_ALGORITHM);
            digest.update(bytes, offset, bytes.length - offset);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new GaiaRuntimeException(e);
        }
    }

    /**
     * Compute SHA1 of a given file, and return hex string
     *
     * @return sha1 hex of file
     */
    public static String sha1HexFile(File file) throws IOException {
        return ByteUtil.toHex(sha1File(file));
    }

    /**
     * Compute Sha1 hex value of str
     *
     * @return SHA1 hex in string
     */
    public static String sha1Hex(String str) throws BadStrEncodeException {
        return sha1HexBytes(ByteUtil.toBytes(str));
    }

    /**
     * Compute Sha1 of str in charset, and convert the result to hex str
     *
     * @return Hex str
     */
    public static String sha1HexCharset(String str, Charset charset)
            throws BadStrEncodeException {
        return sha1HexBytes(ByteUtil.toBytes(str, charset));
    }

    /**
     * Computer hex of SHA1
     *
     * @return 40 characters
     */
    public static String sha1HexBytes(byte[] data) {
        return ByteUtil.toHex(sha1Bytes(data));
    }
}
