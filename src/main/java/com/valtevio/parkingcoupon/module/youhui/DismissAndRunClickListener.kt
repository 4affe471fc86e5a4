/*
 * Click listener that dismisses the dialog, if there is one, and then runs the given block.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View

class DismissAndRunClickListener(
    private val dialog: Dialog?,
    private val block: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        block()
    }
}
