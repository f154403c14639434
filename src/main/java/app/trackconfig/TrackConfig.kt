package app.trackconfig

import android.content.Context

/**
 * Settings of event tracking: the application it reports for.
 */
class TrackConfig(val context: Context)
