package com.melrotor.renlebex.app.network.tracking;

import com.melrotor.renlebex.app.analytics.EventTracker;

/**
 * EventTracker under the name the screens that send numeric action codes use.
 */
public class ActionTracker extends EventTracker {
}
