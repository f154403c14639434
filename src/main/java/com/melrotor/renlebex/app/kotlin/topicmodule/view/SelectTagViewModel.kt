package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTag

/** The model behind the tag search rows: the tags picked in the tag dialog so far. */
interface SelectTagViewModel {
    val selectDialogTags: MutableLiveData<MutableList<TopicTag>>
}
