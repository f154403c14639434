/*
 * Process-wide registry that maps string keys to Processor callbacks, each of which turns a
 * CategoryProvider into a string.
 */
package agconnect.instance;

import java.util.HashMap;
import java.util.Map;

public final class ProcessorRegistry {
    private static final Map<String, Processor> PROCESSORS = new HashMap();

    /**
     * Returns the live map, not a snapshot, so callers see later registrations.
     */
    public static Map<String, Processor> getProcessors() {
        return PROCESSORS;
    }

    /**
     * Registering the same key again replaces the earlier processor.
     */
    public static void register(String str, Processor processor) {
        PROCESSORS.put(str, processor);
    }

    public interface Processor {
        String process(CategoryProvider categoryProvider);
    }
}
