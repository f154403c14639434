package app.startupcallback

/**
 * The app's side of startupkit.ErrorHandler.
 */
interface ErrorHandler : startupkit.ErrorHandler
