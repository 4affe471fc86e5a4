/*
 * Grants the 177-coin reward: marks the time slot as opened unless index is -1, adds the coins,
 * shows a toast and dismisses the dialog.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import coin.addCoins
import coin.markSlotOpened
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import util.showToast

class Claim177Coroutine(
    private val index: Int,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogMoneyOpen2Binding>
) {
    suspend fun run(scope: CoroutineScope) {
        // The index is zero-based, but the slot is stored one-based.
        if (index != -1) {
            bindDialog.requireContext().markSlotOpened(index + 1)
        }
        bindDialog.addCoins("177")
        bindDialog.showToast("已获取177金币")
        dialog?.dismiss()
    }
}
