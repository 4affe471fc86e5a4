package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import coin.addCoins
import kotlinx.coroutines.CoroutineScope
import util.putPreference

/** The money-save reward once its timer ends: 180 coins, sp_clear_app_time, dialog dismissed. */
class RewardCoroutine(
    private val fragment: YouHuiFragment,
    private val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addCoins("180")
        fragment.requireContext().putPreference("sp_clear_app_time", true)
        dialog.dismiss()
    }
}
