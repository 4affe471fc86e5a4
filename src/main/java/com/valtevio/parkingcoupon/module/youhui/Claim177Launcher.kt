/*
 * Wraps the 177-coin claim as a no-argument callback so it can be passed to showRewardAd.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.rainy.dialog.CommonBindDialog

class Claim177Launcher(
    private val bindDialog: CommonBindDialog<DialogMoneyOpen2Binding>,
    private val index: Int,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        // The claim waits until the dialog's lifecycle is resumed and suspends again while it is
        // paused.
        bindDialog.lifecycleScope.launchWhenResumed {
            Claim177Coroutine(index, dialog, bindDialog).run(this)
        }
    }
}
