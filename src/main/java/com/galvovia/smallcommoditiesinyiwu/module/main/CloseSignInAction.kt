/*
 * Cancels the dialog and the activity's countdown timer, then selects tab 1 when a main tab helper
 * exists.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog

class CloseSignInAction(
    private val dialog: Dialog?,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        dialog?.cancel()
        activity.countDownTimer?.cancel()
        activity.mainTabHelper?.tabHost?.currentTab = 1
    }
}
