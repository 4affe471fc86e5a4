/*
 * Reacts to a click on a prize option. Kind 0 casts the fragment to PrizeDrawFragment and passes a
 * PrizeDrawAction; any other kind casts it to YouHuiFragment and passes a ShowAdAction. Both
 * branches hand the action to com.rainy.dialog.b.a, with the same position.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View

import com.galvovia.smallcommoditiesinyiwu.data.bean.OpenBi
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment

class PrizeOptionClickListener(
        val item: OpenBi,
        val dialog: Dialog?,
        val fragment: MYBaseFragment,
        val position: Int,
        val kind: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The cast in each branch throws ClassCastException if kind and fragment type
            // disagree, for example kind 0 with a YouHuiFragment.
            when (kind) {
                0 -> {
                    (fragment as PrizeDrawFragment).let { prizeFragment ->
                        if (item.status == 1 || item.status == 2) {
                            dialog?.dismiss()
                            com.rainy.dialog.b.a(PrizeDrawAction(position, prizeFragment, PrizeDrawHelper)).m(prizeFragment)
                        }
                    }
                }
                else -> {
                    (fragment as YouHuiFragment).let { youHuiFragment ->
                        if (item.status == 1 || item.status == 2) {
                            dialog?.dismiss()
                            com.rainy.dialog.b.a(ShowAdAction(youHuiFragment, position)).m(youHuiFragment)
                        }
                    }
                }
            }
        }
    }
