/*
 * Plays a short wobble on a view: it tilts to -12° over 400 ms, swings to 6° over 100 ms, then
 * settles at 0° over 100 ms.
 */
package com.alnenex.lichi.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimationHelper {
    fun showConnerAnimation(view: View) {
        // The pivot sits one-eighth across the bottom edge, so a 160×80 view pivots at (20, 80).
        // Before layout both sizes are 0.
        view.pivotX = view.width.toFloat() / 8
        view.pivotY = view.height.toFloat()

        val animator1 = ObjectAnimator.ofFloat(view, "rotation", 0F, -12F).apply {
            duration = 400
        }
        val animator2 = ObjectAnimator.ofFloat(view, "rotation", -12F, 6F).apply {
            duration = 100
        }
        val animator3 = ObjectAnimator.ofFloat(view, "rotation", 6F, 0F).apply {
            duration = 100
        }

        AnimatorSet().apply {
            playSequentially(animator1, animator2, animator3)
        }.start()
    }
}
