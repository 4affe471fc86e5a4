/*
 * Grants the 180-coin reward: adds the coins, stores sp_clear_app_time as true in preferences and
 * dismisses the dialog.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import coin.addCoins
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import util.putPreference

class Claim180Coroutine(
    private val bindDialog: CommonBindDialog<DialogMoneySaveBinding>,
    private val fragment: YouHuiFragment,
    private val dialog: Dialog?
) {
    suspend fun run(scope: CoroutineScope) {
        bindDialog.addCoins("180")
        // The flag is written after the coins, so it stays unset if addCoins throws.
        bindDialog.requireContext().putPreference("sp_clear_app_time", true)
        dialog?.dismiss()
    }
}
