package com.galvovia.smallcommoditiesinyiwu.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galvovia.smallcommoditiesinyiwu.data.bean.OpenBi

/**
 * A time slot: its name and a word for its status, on a colour of its own.
 */
class MoneyOpenView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun bind(item: OpenBi) {
        text = item.name + " " + arrayOf("未开始", "进行中", "可补领", "已领取")[item.status]
        setBackgroundColor(intArrayOf(0xFFDDDDDD.toInt(), 0xFFFFB74D.toInt(), 0xFFFFE0B2.toInt(), 0xFFA5D6A7.toInt())[item.status])
    }
}
