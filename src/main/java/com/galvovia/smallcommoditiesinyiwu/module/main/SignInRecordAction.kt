/*
 * Records one sign-in in the day table from a caller-supplied cursor, treating its first row as
 * the current record; it closes the cursor but leaves the database to its owner.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import util.DialogToast

class SignInRecordAction(
    private val cursorAll: Cursor,
    private val wDB: SQLiteDatabase,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (cursorAll.moveToFirst()) {
            val num = cursorAll.getInt(cursorAll.getColumnIndex("num"))
            val id = cursorAll.getInt(cursorAll.getColumnIndex("id"))
            // At 5 a new row starts at num 1; otherwise num rises by one (3 becomes 4) with
            // today's date.
            if (num == 5) {
                val contentValues = ContentValues()
                contentValues.put("date", activity.today)
                contentValues.put("is_frist", 1)
                contentValues.put("num", 1)
                wDB.insert("day", null, contentValues)
            } else {
                val sql = " update day set num = num +1 ,date = ? where id = ?"
                val argss = arrayOf(activity.today, id.toString())
                wDB.execSQL(sql, argss)
            }
            DialogToast.show(activity, "签到成功！")
        } else {
            val contentValues = ContentValues()
            contentValues.put("date", activity.today)
            contentValues.put("is_frist", 1)
            contentValues.put("num", 1)
            // With no existing row a first record is inserted; insert returns -1 on failure, so
            // the toast shows only for a new row id.
            if (wDB.insert("day", null, contentValues) > 0) {
                DialogToast.show(activity, "签到成功！")
            }
        }
        cursorAll.close()
    }
}
