package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpenBinding
import com.rainy.dialog.CommonBindDialog

/** The time-slot dialog of the prize-draw page; action runs when it is closed. */
class PrizeDrawContent(
    private val fragment: PrizeDrawFragment,
    private val action: () -> Unit
) : (CommonBindDialog<DialogMoneyOpenBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoneyOpenBinding>) {
        dialog.D = R.layout.dialog_money_open
        dialog.C = PrizeOpenDialogInitializer(fragment, action)
    }
}
