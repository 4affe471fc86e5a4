package com.valtevio.parkingcoupon.module.youhui

/**
 * Does nothing; the block of the prize-draw page's claim dialog.
 */
object PrizeDrawHelper : () -> Unit {
    override fun invoke() {}
}
