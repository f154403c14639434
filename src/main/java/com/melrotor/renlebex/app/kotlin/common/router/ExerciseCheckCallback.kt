/*
 * Sends a lesson to its exercise result page if the check reports it finished, and otherwise to
 * the exercise page, with the same three values.
 */
package com.melrotor.renlebex.app.kotlin.common.router

private class ExerciseCheckCallback(
    private val lessonId: Long,
    private val encLessonId: String?,
    private val isPlan: Int
) : Function1<Boolean, Unit> {
    override fun invoke(finished: Boolean) {
        if (finished) {
            KzRouter.intentExerciseResult(
                lessonId,
                encLessonId,
                isPlan
            )
        } else {
            KzRouter.intentDoExercise(
                lessonId,
                encLessonId,
                isPlan
            )
        }
    }
}
