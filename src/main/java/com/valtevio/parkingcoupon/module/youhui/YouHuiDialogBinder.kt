/*
 * When configuring the ad dialog, stores the dialog_ad1 layout in D and an AdDialogInitializer,
 * tied to this fragment and dialog, in C.
 */
package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding
import com.rainy.dialog.CommonBindDialog

class YouHuiDialogBinder(private val fragment: YouHuiFragment) :
    (CommonBindDialog<DialogAd1Binding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogAd1Binding>) {
        dialog.D = R.layout.dialog_ad1

        dialog.C = AdDialogInitializer(fragment, dialog)

    }
}
