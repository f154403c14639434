/*
 * Holds mutable static tuning values shared process-wide without instances: frame settings, an
 * enable flag, smoothing, a cap, a step and speed bounds.
 */
package app.mathutil;

public class TuningConfig {
    public static class FrameConfig {
        public static int frameRate = 120;
        public static int frameCount = 6;
    }

    public static boolean enabled = false;
    public static float smoothingFactor = 0.3f;
    public static float maxValue = 256f;
    public static int step = 1;

    public static class SpeedLimits {
        public static float maxSpeed = 10.0f;
        public static float minSpeed = 1.0f;
    }
}
