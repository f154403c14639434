/*
 * Holds autocomplete company and job SearchData lists, plus lid and jobSearchPage.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class AutoCompleteResult {

    public List<SearchData> companyList;
    public List<SearchData> jobList;

    public String lid;

    public int jobSearchPage;
}
