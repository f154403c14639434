/*
 * Enumerates nine item kinds: three parents, three matching children, three standalone kinds.
 */
package app.profile

enum class PersonalInfoItemType {
   WORK_EXPERIENCE_PARENT,
   EDU_EXPERIENCE_PARENT,
   WORK_HOPE_PARENT,
   WORK_EXPERIENCE_CHILD,
   EDU_EXPERIENCE_CHILD,
   WORK_HOPE_CHILD,
   SELF_INTRO,
   GURU_STORY,
   GURU_SKILL,
}
