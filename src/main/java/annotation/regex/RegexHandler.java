/*
 * Listener type under which RegexAnnotationHandler posts itself on EventBus; it declares nothing
 * beyond BaseHandler.
 */
package annotation.regex;

import event.BaseHandler;

public interface RegexHandler extends BaseHandler<RegexAnnotationHandler> {
}
