// Stand-in for the maker's APM SDK transform of its extra string; what it does is not known here, so the text
// passes unchanged (the app sets no extra string).
package app.util;

public final class ClipboardKt {

    private ClipboardKt() {
    }

    public static String transform(String text) {
        return text;
    }
}
