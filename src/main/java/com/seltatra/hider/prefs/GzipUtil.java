/*
 * GZIP-compresses and decompresses in-memory data as byte arrays, as streams, or as strings
 * carried in hexadecimal. compress and decompress wrap arrays in byte-array streams and delegate
 * to gzipStream and gunzipStream, which copy in BUFFER_SIZE chunks. compressString and
 * decompressString do the same work inline and pass the gzip bytes through HexCodec, so the
 * compressed form is a printable string.
 */
package com.seltatra.hider.prefs;

import com.seltatra.hider.codec.HexCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Desc GZIP utility class.
 */
public class GzipUtil {

    public static final int DEFAULT_COUNT = 50;
    public static final byte TYPE_NONE = (byte) 0;
    public static final byte TYPE_ONE = (byte) 1;
    public static final byte TYPE_TWO = (byte) 2;
    public static final byte TYPE_THREE = (byte) 3;
    private static final int BUFFER_SIZE = 400;

    /**
     * Compression byte array
     *
     * @param pData Uncompressed byte array
     * @return Compressed byte array
     */
    public static byte[] compress(byte[] pData) throws Exception {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;

        bais = new ByteArrayInputStream(pData);
        baos = new ByteArrayOutputStream();
        gzipStream(bais, baos);
        // gzipStream has already closed baos through the gzip wrapper; a ByteArrayOutputStream
        // still returns its bytes after close, so this read is unaffected.
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }


    /**
     * 解压缩字节数组
     *
     * @param pData 需要解压缩的字节数组
     * @return 解压缩后的字节数组
     */
    public static byte[] decompress(byte[] pData) throws Exception {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;

        bais = new ByteArrayInputStream(pData);
        baos = new ByteArrayOutputStream();
        gunzipStream(bais, baos);
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

    /**
     * 使用GZip算法压缩字符串，结果为十六进制字符串<br>
     *
     * @param pData 需要压缩的字符串
     * @return 压缩后的字符串
     * @throws IOException
     */
    public static String compressString(String pData) throws IOException {
        // Null and empty input come back unchanged rather than as a bare gzip header, and
        // decompressString treats them the same way.
        if (pData == null || pData.length() == 0) {
            return pData;
        }
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();
        GZIPOutputStream gout = new GZIPOutputStream(outStr);
        gout.write(pData.getBytes());
        // Closing the gzip stream writes its trailer, so outStr must be read only after this line
        // or the data would be incomplete.
        gout.close();
        return HexCodec.toHex(outStr.toByteArray());

    }

    /**
     * 使用GZip对字节流进行压缩
     *
     * @param is
     * @param os
     * @throws Exception
     */
    public static void gzipStream(InputStream is, OutputStream os) throws Exception {
        GZIPOutputStream gzipOS = new GZIPOutputStream(os);
        int count;
        byte data[] = new byte[BUFFER_SIZE];
        while ((count = is.read(data, 0, BUFFER_SIZE)) != -1) {
            gzipOS.write(data, 0, count);
        }
        // finish writes the remaining compressed data and the gzip trailer; the close that follows
        // also closes the caller's os, so nothing more can be written to it.
        gzipOS.finish();
        gzipOS.flush();
        gzipOS.close();
    }

    /**
     * 使用GZip对字节流进行解压
     *
     * @param is
     * @param os
     */
    public static void gunzipStream(InputStream is, OutputStream os) throws Exception {
        GZIPInputStream gzipIS = new GZIPInputStream(is);
        int count;
        byte data[] = new byte[BUFFER_SIZE];
        while ((count = gzipIS.read(data, 0, BUFFER_SIZE)) != -1) {
            os.write(data, 0, count);
        }
        // Closing the gzip stream also closes is, but os stays open for the caller.
        gzipIS.close();
    }

    /**
     * 解压缩十六进制字符串<br>
     *
     * @param pData 需要解压缩的字符串
     * @return 解压缩后的字符串
     * @throws IOException
     */
    public static String decompressString(String pData) throws IOException {
        if (pData == null || pData.length() == 0) {
            return pData;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // pData must be hex text such as compressString produces; fromHex turns it back into the
        // gzip bytes.
        ByteArrayInputStream in = new ByteArrayInputStream(HexCodec.fromHex(pData));
        GZIPInputStream gunzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n;
        while ((n = gunzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

}
