package com.melrotor.renlebex.app.kotlin.mainmodule.datasource

import androidx.lifecycle.LiveData
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DragCardBean

/** Where the publish sheet's question cards come from, a page at a time. */
interface UgcCardDataSource {
    fun getCardLiveData(): LiveData<List<DragCardBean>>?

    fun hasMore(): Boolean

    fun isLoading(): Boolean

    fun loadMore()
}
