// Stand-in for the maker's APM SDK string helper used by its URL provider.
package util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
