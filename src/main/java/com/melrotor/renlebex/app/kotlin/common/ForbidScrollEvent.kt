package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted while a seek bar is dragged (true) and when the drag ends (false), so the post detail pager
 * holds its paging meanwhile.
 */
class ForbidScrollEvent(val isForbidScroll: Boolean)
