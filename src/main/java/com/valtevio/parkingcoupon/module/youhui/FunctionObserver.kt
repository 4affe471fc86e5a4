package com.valtevio.parkingcoupon.module.youhui

import androidx.lifecycle.Observer

/** Hands each value to fn. */
class FunctionObserver<T>(private val fn: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        fn(value)
    }
}
