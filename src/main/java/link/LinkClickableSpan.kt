package link

import android.text.style.ClickableSpan

/**
 * Link click event.
 */
abstract class LinkClickableSpan : ClickableSpan()
