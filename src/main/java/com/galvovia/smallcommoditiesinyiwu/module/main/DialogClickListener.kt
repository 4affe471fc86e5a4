/*
 * On click, cancels the dialog and the activity's countdown timer, skipping whichever is null.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog
import android.view.View

class DialogClickListener(
    private val dialog: Dialog?,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.cancel()
        activity.countDownTimer?.cancel()
    }
}
