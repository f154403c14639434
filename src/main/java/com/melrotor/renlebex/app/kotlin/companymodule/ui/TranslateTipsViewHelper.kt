/*
 * Slides a tip view in from a horizontal offset, holds it for three seconds, then slides it out
 * and hides its parent, at most once per day per preference key. The call first compares today's
 * day of month with the one stored under spKey and returns early on a match. Otherwise it stores
 * today before any animation runs, then chains the slide-in listener, a delayed post on the app's
 * main handler, and the slide-out listener.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.Animator
import android.view.View
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import java.util.Calendar

/**
 * 通过水平移动效果,实现一些特定场景的引导或者提示
 *
 * 每个tip提示,每天只展示一次
 *
 *
 * @param[tipsView] 移动的view
 * @param[tipsParent] 移动view的parent
 * @param[spKey] sp的key值
 * @param[translationY] view水平移动的距离
 */
class TranslateTipsViewHelper(var tipsView: View?, var tipsParent: View?, val spKey: String, val translationY: Float) {

    /**
     * 展示引导入口
     *
     * 水平移动进入展示,3秒后向右移动隐藏
     * 每天根据spkey进行存储,每天只展示一次
     */
    fun doAnimationForGuideView() {
        val lastDay = SPUtils.getIntData(spKey, 0)
        // The stored default is 0 and DAY_OF_MONTH runs from 1 to 31, so the first call for a key
        // always passes this check.
        val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (nowDay == lastDay) {
            return
        }
        // 存储当前天
        SPUtils.saveIntData(spKey, nowDay)
        // 水平移动进入展示
        tipsView?.apply {
            // The constructor's translationY value becomes the starting horizontal offset, and the
            // view slides from there to 0 over 1000 ms.
            translationX = this@TranslateTipsViewHelper.translationY
            animate()
                ?.translationX(0f)
                ?.setDuration(1000)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The hide is scheduled only once the slide-in ends; a cancelled slide-in
                        // does nothing, so the tip then stays on screen.
                        App.get().mainHandler.postDelayed({
                            // 展示3秒后执行隐藏动画
                            tipsView?.animate()?.translationX(800f)?.setDuration(1000)
                                ?.setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animation: Animator) {
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        // The parent is hidden only when the slide-out finishes,
                                        // after the view has moved 800 px to the right.
                                        tipsParent?.visibility = View.GONE
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                    }

                                    override fun onAnimationStart(animation: Animator) {
                                    }

                                })
                        }, 3000)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The parent turns visible when the slide-in starts, so it is shown while
                        // the view is still at its offset.
                        tipsParent?.visibility = View.VISIBLE
                    }

                })
                ?.start()
        }
    }
}
