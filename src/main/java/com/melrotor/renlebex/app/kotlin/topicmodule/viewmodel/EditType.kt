package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

/**
 * @description 编辑页类型
 */
enum class EditType {
    /**
     * Selects the editor flavour; REVIEW and TOPIC_ONLY map to topic list types 11 and 10.
     */
    TOPIC_ONLY,

    //点评
    REVIEW,

    //面试感受
    INTERVIEW
}
