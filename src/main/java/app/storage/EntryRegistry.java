/*
 * Keeps items by key in a HashMap where the first item registered under a key wins; null keys and
 * later duplicates are ignored.
 */
package app.storage;

import java.util.HashMap;

public class EntryRegistry {
    private HashMap<String, KeyedItem> entries;

    public EntryRegistry() {
        this.entries = new HashMap();
    }

    public void register(KeyedItem item) {
        String key = item.getKey();
        if (key != null && !this.entries.containsKey(key)) {
            this.entries.put(key, item);
        }
    }
}
