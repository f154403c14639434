package app.toast

import com.melrotor.renlebex.app.utils.toast.ToastUtils

class TextMessageHolder {
    companion object {
        fun showMessage(text: CharSequence) {
            ToastUtils.show(text)
        }

        /**
         * Warnings show the same plain toast as ordinary messages.
         */
        fun showWarning(text: CharSequence) {
            ToastUtils.show(text)
        }
    }

}
