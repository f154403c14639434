/*
 * Converts bytes to an uppercase hex string, two characters per byte with the high nibble first;
 * null or empty input gives null.
 */
package app.util;

public class HexUtil {
	private static final char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static String toHexString(byte[] bytes) {
		if ((bytes == null) || (bytes.length == 0)) return null;
		char[] chars = new char[2 * bytes.length];
		try {
			for (int nIndex = 0; nIndex < bytes.length; nIndex++) {
				// Masking with & 0xF drops the sign bits added by int promotion, so byte -1 (0xFF)
				// gives index 15, 'F', and byte 0x3A gives "3A".
				char s_high = (char) (bytes[nIndex] >>> 4 & 0xF);
				char s_low = (char) (bytes[nIndex] & 0xF);
				chars[nIndex * 2 + 0] = HEX_CHARS[((byte) s_high)];
				chars[nIndex * 2 + 1] = HEX_CHARS[((byte) s_low)];
			}
			return new String(chars);
		} catch (Exception e) {
			Logger.debug("Qp.b2h", 1, " === bytes2HexStr error === "
					+ e.toString());
		}
		return null;
	}

}
