package com.melrotor.renlebex.app.utils.log;

import log.Logger;

/**
 * The app log under its short name: the same static members as Logger.
 */
public class LL extends Logger {
}
