/*
 * Configures the money-open dialog for YouHuiFragment: sets its options and layout, and installs a
 * binder that fills eight MoneyOpenView slots and attaches a PrizeOptionClickListener to each.
 * Each slot's state depends on the current hour and on whether isSlotOpened reports its one-based
 * number as claimed. The close icon only dismisses the dialog.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import coin.isSlotOpened
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.data.bean.OpenBi
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpenBinding
import com.galvovia.smallcommoditiesinyiwu.widget.MoneyOpenView
import com.rainy.dialog.CommonBindDialog
import java.text.SimpleDateFormat
import java.util.Date

class OpenDialogConfigurator(
    private val fragment: YouHuiFragment
) : (CommonBindDialog<DialogMoneyOpenBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoneyOpenBinding>) {
        dialog.j(0.8f)
        dialog.l(1f)
        dialog.h(false)
        dialog.i(false)
        dialog.D = R.layout.dialog_money_open
        // The binder gets the inflated binding and a dialog that may be null, so every dismiss
        // call is null-safe.
        dialog.C = { b: DialogMoneyOpenBinding, d: Dialog? ->
            val buttons = listOf<MoneyOpenView>(
                b.openView1,
                b.openView2,
                b.openView3,
                b.openView4,
                b.openView5,
                b.openView6,
                b.openView7,
                b.openView8
            )
            for ((index, button) in buttons.withIndex()) {
                // The whole eight-entry list is rebuilt for every button, and only entry index is
                // used. Each slot therefore reads the hour at the moment its own button is bound.
                val model = fragment.getViewModel()
                val openList = ArrayList<OpenBi>()
                val hour = SimpleDateFormat("HH").format(Date()).toInt()
                val app = model.app
                // Slot state: 0 = upcoming, 1 = current, 2 = past, 3 = already opened
                openList.add(OpenBi("00-08点", if (app.baseContext.isSlotOpened(1)) 3 else if (hour >= 8) 2 else 1))
                openList.add(OpenBi("08-10点", if (app.baseContext.isSlotOpened(2)) 3 else if (hour < 8) 0 else if (hour >= 10) 2 else 1))
                openList.add(OpenBi("10-12点", if (app.baseContext.isSlotOpened(3)) 3 else if (hour < 10) 0 else if (hour >= 12) 2 else 1))
                openList.add(OpenBi("12-14点", if (app.baseContext.isSlotOpened(4)) 3 else if (hour < 12) 0 else if (hour >= 14) 2 else 1))
                openList.add(OpenBi("14-16点", if (app.baseContext.isSlotOpened(5)) 3 else if (hour < 14) 0 else if (hour >= 16) 2 else 1))
                openList.add(OpenBi("16-18点", if (app.baseContext.isSlotOpened(6)) 3 else if (hour < 16) 0 else if (hour >= 18) 2 else 1))
                openList.add(OpenBi("18-20点", if (app.baseContext.isSlotOpened(7)) 3 else if (hour < 18) 0 else if (hour >= 20) 2 else 1))
                // HH gives 0–23, so hour >= 24 is never true and this slot is 1 from hour 20
                // onward.
                openList.add(OpenBi("20-24点", if (app.baseContext.isSlotOpened(8)) 3 else if (hour < 20) 0 else if (hour >= 24) 2 else 1))
                // index runs from 0 to 7 over eight entries, so the buttons and slots pair up in
                // order.
                val item = openList[index]
                button.bind(item)
                button.setOnClickListener(
                    PrizeOptionClickListener(
                        item,
                        d,
                        fragment,
                        index,
                        1
                    )
                )
            }
            b.ivClose.setOnClickListener { d?.dismiss() }
        }
    }
}
