/*
 * Search view contract: show stored search history entries, or show the results of a search.
 */
package com.melrotor.renlebex.app.module.iview;

import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.List;

public interface ISearchView {

    void showHistory(List<SearchHistory> result);

    void showSearchResult(List<SearchData> result);
}
