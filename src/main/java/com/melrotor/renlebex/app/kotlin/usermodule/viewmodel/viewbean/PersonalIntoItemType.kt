/*
 * Enumerates the kinds of personal-info row: three parent and child pairs plus three standalone
 * kinds.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean

/**
 * 个人信息条目type
 */
enum class PersonalIntoItemType {
    WORK_EXPERIENCE_PARENT, EDU_EXPERIENCE_PARENT, WORK_HOPE_PARENT,
    WORK_EXPERIENCE_CHILD, EDU_EXPERIENCE_CHILD, WORK_HOPE_CHILD,SELF_INTRO,GURU_STORY,GURU_SKILL,
}
