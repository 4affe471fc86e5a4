/*
 * Binds the prize-draw money dialog. Close dismisses it and then runs block. The look button
 * starts the 177-coin reward ad through PrizeDrawFragment, using kind 0 and the given slot index.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.rainy.dialog.CommonBindDialog

class PrizeDrawDialogBinder(
    private val block: () -> Unit,
    private val fragment: PrizeDrawFragment,
    private val bindDialog: CommonBindDialog<DialogMoneyOpen2Binding>,
    private val index: Int
) : (DialogMoneyOpen2Binding, Dialog?) -> Unit {
    override fun invoke(b: DialogMoneyOpen2Binding, d: Dialog?) {
        b.ivClose.setOnClickListener(DismissAndRunClickListener(d, block))
        b.rlLook.setOnClickListener(FragmentClickListener(fragment, bindDialog, index, d, 0))
    }
}
