/*
 * On click, cancels the dialog if one is present and stops the fragment's countdown timer if it is
 * set. It then passes a CloseDialogAction for the fragment to com.rainy.dialog.b.a and calls m
 * with the fragment.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View

class CloseDialogClickListener(
    val dialog: Dialog?,
    val fragment: YouHuiFragment
) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog?.cancel()
            fragment.adCountDownTimer?.cancel()
            fragment.run {
                com.rainy.dialog.b.a(
                    CloseDialogAction(this)
                )
                    .m(this)
            }
        }

    }
