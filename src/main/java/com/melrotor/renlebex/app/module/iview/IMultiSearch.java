/*
 * Search view that can also show a list of hot companies.
 */
package com.melrotor.renlebex.app.module.iview;

import com.melrotor.renlebex.app.network.result.SearchData;

import java.util.List;

public interface IMultiSearch extends ISearchView{

    void showHotCompany(List<SearchData> hotCompanys);


}
