/*
 * Singleton no-argument callback; invoking it has no effect whatsoever.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

object AdCloseCallback : () -> Unit {
    override fun invoke() {}
}
