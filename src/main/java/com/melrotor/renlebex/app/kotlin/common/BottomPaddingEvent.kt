package com.melrotor.renlebex.app.kotlin.common

/** Posted by the topic page with the bottom padding (dp) its lists keep free for the write bar. */
class BottomPaddingEvent(val paddingBottom: Float)
