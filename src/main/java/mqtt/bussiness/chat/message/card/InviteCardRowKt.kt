package mqtt.bussiness.chat.message.card

/**
 * 类型 1:面试工具
 */
const val INVITE_TYPE_REVIEW = 1

/**
 * 类型 2: 邀请面试进度
 */
const val INVITE_TYPE_INTERVIEW = 2
