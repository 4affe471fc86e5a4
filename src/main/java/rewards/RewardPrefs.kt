/*
 * Claim check for a slot: true only if it was marked opened today.
 */
package rewards

import android.content.Context
import coin.isSlotOpened

object RewardPrefs {
    fun isClaimed(context: Context, slot: Int) = context.isSlotOpened(slot)
}
