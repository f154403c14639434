package com.melrotor.renlebex.app.module.dialog.report

/** The listeners of ReportDialog's menu form. */
interface ReportDialogCallbacks {

    interface OptionListener {
        /** The menu closed without a pick. */
        fun onReportDismissed()

        /** The option at [index] was picked. */
        fun onReportItemSelected(index: Int)
    }
}
