package app.toast

import app.util.ToastUtils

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
