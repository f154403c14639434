/*
 * Fixed set of region constants, each wrapping an int code. The code alone decides the country
 * code, equality and hash.
 */
package agconnect.instance;

import java.util.Arrays;

public final class Region2 {
    public static final Region2 UNSPECIFIED = new Region2(0);
    public static final Region2 CHINA = new Region2(1);
    public static final Region2 GERMANY = new Region2(2);
    public static final Region2 RUSSIA = new Region2(3);
    public static final Region2 SINGAPORE = new Region2(4);
    private final int code;

    private Region2(int code) {
        this.code = code;
    }

    /**
     * Codes 1 to 4 map to CN, DE, RU and SG. UNSPECIFIED, with code 0, falls to the default and
     * yields UNKNOWN.
     */
    public String getCountryCode() {
        switch (code) {
            case 1:
                return "CN";
            case 2:
                return "DE";
            case 3:
                return "RU";
            case 4:
                return "SG";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Requires the exact same class, so only Region2 objects with equal codes compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Region2 region = (Region2) obj;
        return code == region.code;
    }

    /**
     * Boxes code into a one-element array, and Arrays.hashCode gives 31 + code. For example, CHINA
     * hashes to 32. This agrees with equals because both use only code.
     */
    @Override
    public int hashCode() {
        return hashValues(code);
    }

    private int hashValues(Object... values) {
        return Arrays.hashCode(values);
    }
}
