/*
 * Each call builds a fresh PrizeDrawFragmentAction and PrizeDrawContent for the fragment and
 * passes them to com.rainy.dialog.b.
 */
package com.valtevio.parkingcoupon.module.youhui

class PrizeDrawDialogLauncher(
    private val fragment: PrizeDrawFragment,
) : () -> Unit {
    override fun invoke() {
        val action = PrizeDrawFragmentAction(fragment)
        com.rainy.dialog.b.a(PrizeDrawContent(fragment, action)).m(fragment)
    }
}
