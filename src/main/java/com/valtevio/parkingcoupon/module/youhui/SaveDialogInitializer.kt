/*
 * Sets up the save dialog. It observes saveCountdown forever through CountdownTickAction, makes
 * the close icon dismiss the dialog, routes the look area to CountdownClickListener, and stores a
 * ResetCountdownAction in the dialog's r.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog

import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import com.rainy.dialog.CommonBindDialog

class SaveDialogInitializer(
    private val fragment: YouHuiFragment,
    private val bindDialog: CommonBindDialog<DialogMoneySaveBinding>
) : (DialogMoneySaveBinding, Dialog) -> Unit {

        override fun invoke(binding: DialogMoneySaveBinding, dialog: Dialog) {
            fragment.getViewModel().saveCountdown.observeForever(FunctionObserver(CountdownTickAction(fragment, binding, dialog)))
            binding.ivClose.setOnClickListener { dialog.dismiss() }
            binding.rlLook.setOnClickListener(
                CountdownClickListener(dialog, fragment, bindDialog)
            )
            bindDialog.r = ResetCountdownAction(fragment)
        }
 }
