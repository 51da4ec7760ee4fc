package util;

import com.seltatra.commons.exception.BadStrEncodeException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Byte array conversions.
 */
public class ByteUtil {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Big-endian bytes of a value: all eight, or only the low four (an unsigned int).
     */
    public static byte[] longToBytes(long value, boolean eightBytes) {
        int count = eightBytes ? 8 : 4;
        byte[] bytes = new byte[count];
        for (int i = count - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    public static byte[] toBytes(String str) throws BadStrEncodeException {
        return toBytes(str, StandardCharsets.UTF_8);
    }

    /**
     * Encodes the string, failing on characters the charset can't hold instead of replacing them.
     */
    public static byte[] toBytes(String str, Charset charset) throws BadStrEncodeException {
        try {
            ByteBuffer buffer = charset.newEncoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .encode(CharBuffer.wrap(str));
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        } catch (CharacterCodingException e) {
            throw new BadStrEncodeException(e);
        }
    }
}
