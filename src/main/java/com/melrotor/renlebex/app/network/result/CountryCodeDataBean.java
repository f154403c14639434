/*
 * Adapts a country code entry to PinyinIndexItem: tag serves as both the index tag and the
 * suspension tag, and name is the target.
 */
package com.melrotor.renlebex.app.network.result;

import app.indexbar.PinyinIndexItem;

public class CountryCodeDataBean extends PinyinIndexItem {
    public String name;
    public String code;
    public String tag;

    @Override
    public String getBaseIndexTag() {
        return tag;
    }

    @Override
    public String getSuspensionTag() {
        return tag;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
