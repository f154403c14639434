/*
 * Offers several names for showing a text message, and each of them forwards straight to
 * ToastUtils.show.
 */
package app.toast

import com.melrotor.renlebex.app.utils.toast.ToastUtils

class TextMessageHolder {
    companion object {
        fun showMessage(text: CharSequence) {
            ToastUtils.show(text)
        }

        fun showWarning(text: CharSequence) {
            // Shows the text through the same ToastUtils.show call as showMessage.
            ToastUtils.show(text)
        }

        /**
         * The other names callers show a plain message by.
         */
        fun show(text: CharSequence?) = ToastUtils.show(text)

        /**
         * These aliases take nullable text, unlike showMessage and showWarning, and pass it
         * unchanged to ToastUtils.show.
         */
        fun showToast(text: CharSequence?) = ToastUtils.show(text)

        fun showText(text: CharSequence?) = ToastUtils.show(text)

        fun toast(text: CharSequence?) = ToastUtils.show(text)
    }

}
