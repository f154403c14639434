/*
 * Adds to j one callback that receives a batch of multi-search results.
 */
package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.module.c.j;

public interface IMultiSearchViewV2 extends j {

    public void showSearchResult(MultiSearchBatchResult data);

}
