/*
 * Maps each timeline event category to the integer type code it carries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

enum class EventType2(val type: Int) {
  EVENT_NEWS(2),  // 新闻事件
  EVENT_ENTERPRISE_INFO(3),  // 企业信息
  EVENT_ENTERPRISE_RISK(4),  // 企业风险
  EVENT_INTELLECTUAL_PROPERTY(5),  // 知识产权
  EVENT_INTERVIEW(6)
}
