/*
 * Contract for building the enter and exit Animator of a given View.
 */
package animation

import android.animation.Animator
import android.view.View

interface AnimatorProvider {
   fun createEnterAnimator(view: View) : Animator
   fun createExitAnimator(view: View) : Animator
}
