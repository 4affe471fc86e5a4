/*
 * Fills the auditing dialog with the day count read from user.db, showing it both as bar progress
 * and as text, then wires the watch-ad and close buttons.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog

import com.galvovia.smallcommoditiesinyiwu.databinding.DailogAuditingBinding
import com.rainy.dialog.CommonBindDialog

import db.UserDbHelper

class AuditingDialogInitializer(
    private val fragment: YouHuiFragment,
    private val bindDialog: CommonBindDialog<DailogAuditingBinding>
) : (DailogAuditingBinding, Dialog) -> Unit {

        override fun invoke(binding: DailogAuditingBinding, dialog: Dialog) {
            val dbHelper = UserDbHelper(
                bindDialog.requireActivity(),
                "user.db"
            )
            // With no selection or ordering, moveToFirst reads whichever row the query returns
            // first; an empty table leaves progress and text at their layout defaults.
            val queryNum = dbHelper.writableDatabase.query(
                "day",
                null,
                null,
                null,
                null,
                null,
                null
            )
            if (queryNum.moveToFirst()) {
                val num =
                    queryNum.getInt(queryNum.getColumnIndex("num"))
                // Each counted day adds 20 to the progress, so num 3 gives 60 and num 5 gives 100.
                binding.pb.progress = num * 20
                binding.tvNum.text = num.toString()
            }
            queryNum.close()
            dbHelper.close()
            binding.btnLookAd.setOnClickListener(WatchAdClickListener(fragment))
            binding.btnClose.setOnClickListener { dialog.dismiss() }
        }
    }
