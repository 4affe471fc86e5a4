package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DailogAuditingBinding
import com.rainy.dialog.CommonBindDialog

/** The sign-in progress dialog, opened when the page's sign-in prompt is closed. */
class CloseDialogAction(private val fragment: YouHuiFragment) : (CommonBindDialog<DailogAuditingBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DailogAuditingBinding>) {
        dialog.D = R.layout.dailog_auditing
        dialog.C = AuditingDialogInitializer(fragment, dialog)
    }
}
