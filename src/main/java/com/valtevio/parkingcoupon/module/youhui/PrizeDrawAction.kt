package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.rainy.dialog.CommonBindDialog

/** The claim dialog of a time slot on the prize-draw page; block runs when it is closed. */
class PrizeDrawAction(
    private val position: Int,
    private val fragment: PrizeDrawFragment,
    private val block: () -> Unit
) : (CommonBindDialog<DialogMoneyOpen2Binding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoneyOpen2Binding>) {
        dialog.D = R.layout.dialog_money_open2
        dialog.C = PrizeDrawDialogBinder(block, fragment, dialog, position)
    }
}
