/*
 * Singleton no-argument function object whose invoke body is empty.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

object AdShowCallback : () -> Unit {
    override fun invoke() {}
}
