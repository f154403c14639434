// Stand-in for the chat connection's alarm ping sender: it plugs into the chat library's own paho build, which is not served; the served paho client pings with its own timer, so the write watch and the screen-on ping have no sender to act on.
package app.connection;

class CityCategoryProvider {

    /**
     * Called before each publish; longWait gives a slow connection more time.
     */
    static void beginSend(boolean longWait) {
    }

    static void endSend() {
    }

    static void onScreenOn() {
    }
}
