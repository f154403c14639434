package com.melrotor.renlebex.app.module.contract;

import java.util.List;

import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.app.network.result.SearchHistory;

/** Picking a company by search, with the search history. */
public interface SelectCompanyView {
    void showHistory(List<SearchHistory> data);
    void showSearchResult(List<SearchData> data);
}
