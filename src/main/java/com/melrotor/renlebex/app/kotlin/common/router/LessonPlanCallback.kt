package com.melrotor.renlebex.app.kotlin.common.router

class LessonPlanCallback(
    private val lessonId: Long,
    private val encLessonId: String?,
    private val isPlan: Int
) : Function1<Boolean, Unit> {

    /**
     * Both branches receive the same three arguments. Only the target differs: true opens the
     * exercise result, false opens the exercise.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            RouteNavigator.openExerciseResult(
                lessonId,
                encLessonId,
                isPlan
            )
        } else {
            RouteNavigator.openDoExercise(lessonId, encLessonId, isPlan)
        }
    }
}
