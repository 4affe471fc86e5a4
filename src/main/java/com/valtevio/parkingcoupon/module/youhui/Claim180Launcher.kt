/*
 * Wraps the 180-coin claim as a no-argument callback for YouHuiFragment.showRewardAd, as
 * CountdownClickListener uses it.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import com.rainy.dialog.CommonBindDialog

class Claim180Launcher(
    private val dialog: Dialog?,
    private val fragment: YouHuiFragment,
    private val bindDialog: CommonBindDialog<DialogMoneySaveBinding>
) : () -> Unit {
    override fun invoke() {
        // The claim waits until the dialog is resumed, so coins are not added while the dialog is
        // paused.
        bindDialog.lifecycleScope.launchWhenResumed {
            Claim180Coroutine(bindDialog, fragment, dialog).run(this)
        }
    }
}
