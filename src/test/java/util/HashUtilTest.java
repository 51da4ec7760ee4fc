package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.seltatra.commons.exception.BadStrEncodeException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HashUtilTest {

    @Test
    public void hexDigestsAndBigEndianChecksums() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.md5Hex("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtil.sha1Hex("abc"));
        // adler32("abc") = 0x024d0127
        assertArrayEquals(new byte[]{0x02, 0x4d, 0x01, 0x27}, HashUtil.adler32Bytes("abc".getBytes()));
    }

    @Test(expected = BadStrEncodeException.class)
    public void aStringTheCharsetCannotHoldFails() throws Exception {
        HashUtil.md5HexCharset("€", StandardCharsets.US_ASCII);
    }
}
