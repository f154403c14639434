/*
 * Wraps PhoneNumberAuthHelper to obtain a phone verification token and reports the outcome through
 * aliAccessToken, which receives an empty string on every failure path. initDorsaRixAuth creates
 * the helper only when READ_PHONE_STATE is granted, then runs checkEnvAvailable and
 * accelerateVerify. A success callback with code 600024 sets isSupport4gAuth. getAccessToken
 * reattaches tokenListener and requests a token, which is posted when the code is 600000. The
 * listener detaches itself after a final result.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.ApiClient

import org.json.JSONException

class VerifyModel(context: Activity) {
    var context: Activity = context
    val aliAccessToken = MutableLiveData<String>()
    /**
     * Shared by the environment check and the token request, which are told apart only by the
     * result code.
     */
    private var tokenListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String) {
            // Only code 600011 is handled, and other failure codes post nothing.
            val tokenRet: TokenRet = TokenRet.fromJson(ret)
            if ("600011" == tokenRet.code) {
                onAliVerifyFailed(ret)
                authHelper?.setAuthListener(null)
            }
        }

        override fun onTokenSuccess(ret: String) {
            try {
                val tokenRet = ApiClient.gson.fromJson(ret, TokenRet::class.java)
                // This code comes from the environment check: it sets the flag and posts nothing.
                if ("600024" == tokenRet.code) {
                    isSupport4gAuth = true
                    return
                }
                // Any code other than 600000 is a failure and posts an empty token.
                if ("600000" != tokenRet.code) {
                    onAliVerifyFailed("accessCode is empty!")
                } else {
                    verifyPhoneWithCode(tokenRet.token)
                    // Detached after a token so that later helper callbacks cannot post again.
                    authHelper?.setAuthListener(null)
                }
            } catch (exception: JSONException) {
                onAliVerifyFailed(exception.message)
            }
        }

    }
    /**
     * Stays false until the check reports 600024, and getAccessToken fails at once while it is
     * false.
     */
    var isSupport4gAuth = false
    var authHelper: PhoneNumberAuthHelper? = null

    private fun verifyPhoneWithCode(accessCode: String?) {
        aliAccessToken.postValue(accessCode)
    }

    private fun onAliVerifyFailed(message: String?) {
        // The message is not posted, so observers see the same empty string for every failure.
        aliAccessToken.postValue("")
    }

    fun initDorsaRixAuth() {
        // Without the permission authHelper stays null, so getAccessToken later posts an empty
        // token.
        if (!hasReadPhoneStatePermission()) {
            return
        }
        authHelper = PhoneNumberAuthHelper.getInstance(App.get().applicationContext, tokenListener)
        try {
            authHelper?.checkEnvAvailable(1)
            authHelper?.accelerateVerify(2000, object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String?) {}
                override fun onTokenFailed(vendor: String?, ret: String?) {}
            })
        } catch (ignore: Exception) {
        }
    }

    fun onDestroy() {
        authHelper?.setAuthListener(null)
    }

    private fun hasReadPhoneStatePermission(): Boolean {
        val permissionCode: Int = ContextCompat.checkSelfPermission(App.get().applicationContext, Manifest.permission.READ_PHONE_STATE)
        return permissionCode == PackageManager.PERMISSION_GRANTED
    }

    fun getAccessToken(phoneNumber: String) {
        if (!isSupport4gAuth || authHelper == null) {
            onAliVerifyFailed("")
            return
        }
        // Reattached because the previous final result detached the listener.
        authHelper?.setAuthListener(tokenListener)
        authHelper?.getVerifyToken(4000)
    }
}
