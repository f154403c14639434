/*
 * Base for list items grouped under a floating header. The one stored tag serves as the
 * SuspensionItem tag, and by default each item asks for its header to be shown.
 */
package app.indexbar;

import suspension.SuspensionItem;

public abstract class BaseIndexItem implements SuspensionItem {
    private String baseIndexTag;

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexItem setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
