/*
 * Computes MD5 digests and renders them as hex. The string and concat helpers turn text into bytes
 * with the platform default charset, digest does the hashing, and bytesToHex writes two characters
 * per byte, uppercase for every public MD5 method. Null or empty input yields an empty string
 * rather than a hash.
 */
package com.renvorix.auction.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {
    private EncryptUtils() {
    }

    private static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Concat(String arg1, String arg2){
        String s = arg1 + arg2;
        byte[] bytes = md5Bytes(s.getBytes());
        return bytesToHex(bytes, true);
    }

    public static String md5Hex(byte[] bytes) {
        return bytesToHex(md5Bytes(bytes), true);
    }

    public static String md5String(String s) {
        if(s == null || s.length() == 0){
            return "";
        }
        return md5Hex(s.getBytes());
    }

    public static byte[] md5Bytes(byte[] bytes) {
        return digest(bytes, "MD5");
    }

    static byte[] digest(byte[] bytes, String algorithm) {
        // Null or empty input returns null here, and bytesToHex turns that into "", so
        // md5Concat("", "") also gives "".
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bytes);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes, boolean isUpperCase) {
        if(bytes == null){
            return "";
        }
        char[] digits = isUpperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int len = bytes.length;
        if (len <= 0) {
            return "";
        }
        char[] hexs = new char[len << 1];//相当于byte数组的两倍长
        for (int i = 0, j = 0; i < len; i++) {
            // The & 15 removes sign extension: byte 0xFF is -1, -1 >> 4 stays -1, and -1 & 15 is
            // 15, so the byte becomes "FF"; 0x3A becomes "3A".
            hexs[j++] = digits[(bytes[i] >> 4) & 15];//向右移动四位，再和15按位与
            hexs[j++] = digits[bytes[i] & 15];//直接和15进行按位与
        }
        return new String(hexs);
    }
}
