/*
 * Shows a splash logo animation and releases the splash only once the animation has ended and
 * startup work reports ready. onCreate starts a background watcher for those two conditions. It
 * then plays the animation at once if the privacy terms are already agreed, or shows the agreement
 * dialog. Declining swaps in FakeMainSplashFragment and lets back exit the app; agreeing, either
 * in the dialog or later from that fragment, starts the animation.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash

import android.animation.Animator
import android.os.Bundle
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.AppConfigLoader
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment.FakeMainSplashFragment
import com.melrotor.renlebex.app.utils.PrivacyManager
import com.lordera.startup.SplashActivity
import com.lordera.startup.StartupManager
import startup.StartupInitializer
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class WelcomeActivityV2 : SplashActivity() {
    /**
     * While false, back does nothing, because onBackPressed never calls super. It becomes true
     * only after the terms are declined.
     */
    var canBackPress = false

    /**
     * Volatile because the animator callback writes it on the main thread and the IO loop in
     * checkAndGoMain reads it.
     */
    @Volatile
    var animationHasComplete = false
    private fun checkAndGoMain(){
        // waits in the background until the logo animation and startup work are both done
        GlobalScope.launch(Dispatchers.IO) {
            // Re-checks both flags with no pause until both are true, on the IO dispatcher rather
            // than the main thread.
            while(!animationHasComplete || !StartupInitializer.isReady){}
            StartupManager.finishSplash()
        }
    }

    private fun handleCheckResult(agree: Boolean){
        if(agree){
            startAnimation()
        }else{
            canBackPress = true
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, FakeMainSplashFragment()).commit()
            val fl = findViewById<FrameLayout>(R.id.flContainer)
            fl.visibleView()
        }
    }

    private fun checkPrivacy(){
        PrivacyManager.showAgreementDialog(this){
            agree -> handleCheckResult(agree)
        }
    }

    /**
     * Ignores back until the terms are declined, then finishes every activity and ends the process
     * with status 0.
     */
    override fun onBackPressed() {
        if(canBackPress){
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_refresh)
        // The watcher starts before the privacy decision, so it also waits through the dialog and
        // the fallback screen.
        checkAndGoMain()
        setStatusBarLight()
        if(PrivacyManager.isAgreed()){
            startAnimation()
        }else{
            checkPrivacy()
        }

    }

    /**
     * Public so FakeMainSplashFragment can call it after a later agreement. onAnimationStart
     * triggers the config load, and onAnimationEnd sets the flag the watcher waits for.
     */
    fun startAnimation(){
        findViewById<LottieAnimationView>(R.id.ivLogo)?.addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationHasComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                AppConfigLoader.load()
            }

        })
        findViewById<LottieAnimationView>(R.id.ivLogo)?.playAnimation()
    }
}
