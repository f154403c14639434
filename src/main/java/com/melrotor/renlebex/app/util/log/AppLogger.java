package com.melrotor.renlebex.app.util.log;

import log.Logger;

/**
 * The app log under the name the older screens use: the same static members as Logger.
 */
public class AppLogger extends Logger {
}
