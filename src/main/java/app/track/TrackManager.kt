package app.track

import app.trackconfig.TrackConfig

/**
 * Holds the tracking settings from start; flush sends what is queued once consent is given.
 * Events go out through the activity log requests, so nothing is queued here.
 */
object TrackManager {
    var config: TrackConfig? = null
        private set

    fun init(config: TrackConfig) {
        this.config = config
    }

    fun flush() {
    }
}
