/*
 * Configures the sign-in dialog: sets its layout to dialog_ad1 and assigns to C a
 * SignInDialogAction built with this same dialog and the activity.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding
import com.rainy.dialog.CommonBindDialog

class MainDialogAction(
    private val activity: MainActivity
) : (CommonBindDialog<DialogAd1Binding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAd1Binding>) {
        dialog.D = R.layout.dialog_ad1
        dialog.C = SignInDialogAction(dialog, activity)
    }
}
