/*
 * Extends the tag item with the text to index, supplied by subclasses through getTarget, and a
 * stored baseIndexPinyin string set fluently. isNeedToPinyin returns true unless overridden.
 */
package app.indexbar;

public abstract class PinyinIndexItem extends BaseIndexItem {

    private String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }


    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public PinyinIndexItem setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

}
