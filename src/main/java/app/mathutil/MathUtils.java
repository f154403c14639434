/*
 * Static float and int helpers: an offset truncating cast to int, clamping, and two-way minimum
 * and maximum.
 */
package app.mathutil;

public class MathUtils {

    // The offset keeps the truncating cast working for negative values down to -16384.
    public static int floorToInt(float x) {
        return (int) (x + 16384.0) - 16384;
    }

    public static int roundToInt(float x) {
        return (int) (x + 16384.0) - 16384;
    }

    public static float clamp(float value, float min, float max) {
        // NaN fails both comparisons, so it is returned unchanged rather than clamped.
        return value <= min ? min : (value >= max ? max : value);
    }

    public static float minFloat(float a, float b) {
        return a > b ? b : a;
    }

    public static int min(int a, int b) {
        return a > b ? b : a;
    }

    public static int max(int a, int b) {
        return a < b ? b : a;
    }

}
