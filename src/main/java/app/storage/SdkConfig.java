/*
 * Global settings held in public static fields that any code can change at run time.
 */
package app.storage;

public class SdkConfig {
    public static String version = "1.1.6";
    public static boolean enabled = true;
    public static String prefix = "";
}
