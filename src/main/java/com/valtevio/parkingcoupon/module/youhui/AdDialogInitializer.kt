/*
 * Prepares the sign-in ad dialog. It reads one "day" row from user.db to pick the background,
 * starts a SignInCountDownTimer, and wires the sign-in and close buttons. The timer is stored on
 * the fragment so that CloseDialogClickListener can cancel it later.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding
import com.rainy.dialog.CommonBindDialog

import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity
import com.galvovia.smallcommoditiesinyiwu.module.main.SignInCountDownTimer
import db.UserDbHelper

class AdDialogInitializer(
    private val fragment: YouHuiFragment,
    private val bindDialog: CommonBindDialog<DialogAd1Binding>
) : (DialogAd1Binding, Dialog) -> Unit {

        override fun invoke(binding: DialogAd1Binding, dialog: Dialog) {
            val dbHelper =
                UserDbHelper(
                    bindDialog.requireActivity(),
                    "user.db"
                )
            // Ordering by id descending with limit 1 selects the most recently inserted row
            // flagged is_frist = "1"; if no row matches, the layout's own background stays.
            val cursor =
                dbHelper.writableDatabase.rawQuery(
                    " select * from day where is_frist = ? order by id desc limit 1  ",
                    arrayOf("1")
                )
            if (cursor.moveToFirst()) {
                val num =
                    cursor.getInt(cursor.getColumnIndex("num"))
                // Only a count of exactly 5 swaps in the five-day shape; 4 or 6 leaves the
                // background unchanged.
                if (num == 5) binding.flBg.setBackgroundResource(R.drawable.shape_5day)
            }
            cursor.close()
            dbHelper.close()
            fragment.adCountDownTimer = SignInCountDownTimer(binding, fragment.requireActivity() as MainActivity, dialog).start()

            binding.tvQiandao.setOnClickListener(
                SignInClickListener(
                    dialog,
                    fragment
                )
            )
            binding.tvClose.setOnClickListener(CloseDialogClickListener(dialog, fragment))
        }
    }
