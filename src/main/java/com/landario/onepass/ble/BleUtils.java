package com.landario.onepass.ble;

/**
 * Byte helpers for the 20-byte lock frames: hex and BCD conversions and the two checksums.
 * Both checksums cover every byte before the checksum bytes, offsets 0..17 of a frame.
 */
public class BleUtils {
    private static final int CHECKSUM_BYTES = 2; // [18] xor, [19] sum

    private BleUtils() {
    }

    /**
     * "0a1B" -> {0x0a, 0x1b}. Each pair of hex digits is one byte; a last odd digit is ignored.
     */
    public static byte[] toBytesFromHexString(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * Lower-case hex, one byte per token separated by spaces: "0a 1b ff".
     */
    public static String byteArrayToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(toHexString(b));
        }
        return sb.toString();
    }

    /**
     * For logs: "[0x0a, 0x1b, 0xff]".
     */
    public static String byteArrayInHexFormat(byte[] bytes) {
        if (bytes == null) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append("0x").append(toHexString(bytes[i]));
        }
        return sb.append(']').toString();
    }

    /**
     * Two lower-case hex digits: (byte) 0xF1 -> "f1".
     */
    public static String toHexString(byte b) {
        return String.format("%02x", b & 0xFF);
    }

    /**
     * Packed BCD, two digits a byte: "20240131" -> {0x20, 0x24, 0x01, 0x31}. An odd-length string
     * gets a leading 0.
     */
    public static byte[] strToBcd(String digits) {
        if (digits == null) {
            return new byte[0];
        }
        if (digits.length() % 2 == 1) {
            digits = "0" + digits;
        }
        byte[] bcd = new byte[digits.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            int high = (digits.charAt(i * 2) - '0') & 0x0F;
            int low = (digits.charAt(i * 2 + 1) - '0') & 0x0F;
            bcd[i] = (byte) ((high << 4) | low);
        }
        return bcd;
    }

    /**
     * XOR of all bytes of the frame except its last two (the checksum bytes).
     */
    public static byte calcXor(byte[] frame) {
        byte xor = 0;
        for (int i = 0; i < frame.length - CHECKSUM_BYTES; i++) {
            xor ^= frame[i];
        }
        return xor;
    }

    /**
     * Sum modulo 256 of all bytes of the frame except its last two (the checksum bytes).
     */
    public static byte calcSum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - CHECKSUM_BYTES; i++) {
            sum += frame[i] & 0xFF;
        }
        return (byte) sum;
    }
}
