/*
 * Exposes one instance created when the class loads; init receives the Application and has an
 * empty body.
 */
package app.init;

import android.app.Application;

public class AppInitializer {
    private static final AppInitializer instance = new AppInitializer();

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(Application app) {}
}
