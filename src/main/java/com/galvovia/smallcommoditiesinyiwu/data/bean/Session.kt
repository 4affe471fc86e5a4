/*
 * One schedule row: its "HH:00" label and whether it is current.
 */
package com.galvovia.smallcommoditiesinyiwu.data.bean

data class Session(val time: String, val isCurrent: Boolean)
