package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A company (or school) suggested by a search: its id, name (value), kind (companyType 0 company,
 * 1 school), the hit markup (highlights), the tracking lid and the page it opens.
 */
public class SearchData implements Serializable {
    private long searchId;
    private String value;
    private int companyType;
    private List<String> highlights;
    private String lid;
    private String openUrl;
    private int jobSearchPage;

    public long getSearchId() {
        return searchId;
    }

    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCompanyType() {
        return companyType;
    }

    public List<String> getHighlights() {
        return highlights;
    }

    public String getLid() {
        return lid;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setJobSearchPage(int jobSearchPage) {
        this.jobSearchPage = jobSearchPage;
    }
}
