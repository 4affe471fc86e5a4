/*
 * Adapts a nullable action into a non-null callback, skipping the call when null.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

class AdClosedWrapper(private val mAdCallbackClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        mAdCallbackClosed?.invoke()
    }
}
