package com.galvovia.smallcommoditiesinyiwu.data.bean

/** A time slot: status 0 upcoming, 1 current, 2 past, 3 opened today. */
data class OpenBi(val name: String, val status: Int)
