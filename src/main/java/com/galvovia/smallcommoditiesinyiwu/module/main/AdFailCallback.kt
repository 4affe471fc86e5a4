/*
 * Singleton callback with an empty body, so invoking it does nothing.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

object AdFailCallback : () -> Unit {
    override fun invoke() {}
}
