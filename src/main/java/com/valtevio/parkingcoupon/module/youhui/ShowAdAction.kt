/*
 * Configures a slot's claim dialog on the coupon page with the dialog_money_open2 layout and a
 * setup block that wires its two buttons.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.rainy.dialog.CommonBindDialog

/** The claim dialog of a time slot on the coupon page. */
class ShowAdAction(
    private val fragment: YouHuiFragment,
    private val position: Int
) : (CommonBindDialog<DialogMoneyOpen2Binding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoneyOpen2Binding>) {
        dialog.D = R.layout.dialog_money_open2
        // d can be null, and then closing does nothing. rlLook gets the wrapper, the platform
        // dialog and the slot position.
        dialog.C = { b: DialogMoneyOpen2Binding, d: Dialog? ->
            b.ivClose.setOnClickListener { d?.dismiss() }
            b.rlLook.setOnClickListener(FragmentClickListener(fragment, dialog, position, d, 1))
        }
    }
}
