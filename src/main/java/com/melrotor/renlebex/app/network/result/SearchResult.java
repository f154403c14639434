package com.melrotor.renlebex.app.network.result;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the single-type searches (school, major, company, department): a list of matches.
 */
public class SearchResult extends ApiResult<SearchResult.SearchList> {

    public static class SearchList {
        private List<SearchData> list = new ArrayList<>();

        public List<SearchData> getList() {
            return list;
        }
    }
}
