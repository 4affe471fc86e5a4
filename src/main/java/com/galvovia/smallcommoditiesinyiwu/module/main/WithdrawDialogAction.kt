/*
 * Fills the withdraw dialog each time it is shown, reading the coin balance from preferences.
 * Dismissal goes through the owning CommonBindDialog, not through the Dialog that is passed in.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog
import coin.coins
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogWithdrawBinding
import com.rainy.dialog.CommonBindDialog

class WithdrawDialogAction(
    private val bindDialog: CommonBindDialog<DialogWithdrawBinding>,
    private val activity: MainActivity
) : (DialogWithdrawBinding, Dialog) -> Unit {
    /**
     * Shows the stored coin balance; close dismisses the dialog.
     */
    override fun invoke(binding: DialogWithdrawBinding, dialog: Dialog) {
        // The balance is read once per invoke, so later changes don't update a dialog that is
        // already open.
        binding.tvCoins.text = activity.coins().toString()
        binding.ivClose.setOnClickListener { bindDialog.dismiss() }
    }
}
