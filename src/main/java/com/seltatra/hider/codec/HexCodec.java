/*
 * Converts between byte arrays and lowercase hexadecimal strings, two characters per byte; fromHex
 * accepts either letter case through hexCharToByte, and getBytesWithCharset encodes a string
 * without throwing.
 */
package com.seltatra.hider.codec;

/**
 * Desc hexadecimal codec
 */
public class HexCodec {
    // 用于建立十六进制字符的输出的小写字符数组
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Pairs are read high nibble first, so "7f" gives 7*16+15=127 and "ff" gives 255, which the
     * byte cast turns into -1. An odd last character is dropped by the halved length, and non-hex
     * characters count as 0.
     */
    public static byte[] fromHex(String s) {
        if (s == null || s.equals("")) {
            return new byte[]{};
        }
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; ++i) {
            data[i] = (byte) (hexCharToByte(s.charAt(2 * i)) * 16 + hexCharToByte(s.charAt(2 * i + 1)));
        }
        return data;
    }

    public static String toHex(byte[] data) {
        if (data == null || data.length == 0) {
            return  "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {

            int byteIndex = i * 2;
            // 把字节转成无符号值
            int masked = data[i] & 0xFF;
            out[byteIndex] = HEX_DIGITS[masked >>> 4];
            out[byteIndex + 1] = HEX_DIGITS[masked & 0x0F];
        }
        // 创建一个新的字符串
        return new String(out);
    }

    private static byte hexCharToByte(char c) {
        if (c >= '0' && c <= '9') {
            return (byte) (c - '0');
        } else if (c >= 'a' && c <= 'f') {
            return (byte) (c - 'a' + 10);
        } else if (c >= 'A' && c <= 'F') {
            return (byte) (c - 'A' + 10);
        } else {
            return 0;
        }
    }
    /**
     * A null str or an unknown charset name lands in the catch, so the caller gets an empty array.
     */
    public static byte[] getBytesWithCharset(String str, String charset) {
        byte[] bytes = new byte[]{};
        try {
            bytes = str.getBytes(charset);
        } catch (Exception e) {
        }
        return bytes;
    }

}
