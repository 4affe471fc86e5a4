/*
 * Run after a rewarded ad: selects tab 1 if the main helper exists, then dismisses the dialog.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog

class TimerFinishAction(
    private val dialog: Dialog?,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.mainTabHelper?.tabHost?.currentTab = 1
        dialog?.dismiss()
    }
}
