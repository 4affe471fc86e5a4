/*
 * Stateless singleton callback; calling it performs no work at all.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

object AdLoadedCallback : () -> Unit {
    override fun invoke() {}
}
