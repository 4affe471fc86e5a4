/*
 * Fills the eight options of the prize-open dialog. For each slot it derives a status from the
 * current hour and from RewardPrefs claim flags 1 to 8, then binds the option and attaches a
 * PrizeOptionClickListener in kind 0. The close icon is wired last. Statuses mean: 3 claimed, 0
 * the hour is before the slot, 1 the hour is inside it, 2 the hour is past it.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog

import com.galvovia.smallcommoditiesinyiwu.data.bean.OpenBi
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpenBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import rewards.RewardPrefs

class PrizeOpenDialogInitializer(private val fragment: PrizeDrawFragment, private val block: () -> Unit) : (DialogMoneyOpenBinding, Dialog) -> Unit {

        override fun invoke(binding: DialogMoneyOpenBinding, dialog: Dialog) {
            // The views list must stay in slot order, because index both picks the OpenBi entry
            // and becomes the click position, for example openView1 ↔ "00-08点" ↔ position 0.
            val views = arrayListOf(binding.openView1, binding.openView2, binding.openView3, binding.openView4, binding.openView5, binding.openView6, binding.openView7, binding.openView8)
            views.forEachIndexed { index, v ->
                val model = fragment.getViewModel()
                // Each view's pass rebuilds all eight entries, so claim flags and the hour are
                // read afresh for every option.
                val listOf = ArrayList<OpenBi>()
                model.run {
                    // SimpleDateFormat "HH" gives the device-local hour from 0 to 23.
                    val format = SimpleDateFormat("HH").format(Date())
                    val hh = format.toInt()
                    val checkSum1 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        1
                    )
                    // The first slot never reads 0: when unclaimed it is 1 before 08:00 and 2 from
                    // then on.
                    val i = if (checkSum1) {
                        3
                    } else {
                        if (hh >= 8) 2 else 1
                    }
                    listOf.add(OpenBi("00-08点", i))
                    val checkSum2 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        2
                    )
                    val i2 = if (checkSum2) {
                        3
                    } else {
                        // Slots two to eight share one rule: claimed gives 3, an hour below the
                        // start gives 0, an hour at or past the end gives 2, and anything else
                        // gives 1. At 13:xx with no claims, the 08-10 and 10-12 slots read 2,
                        // 12-14 reads 1, and 14-16 onward read 0.
                        when {
                            hh < 8 -> 0
                            hh >= 10 -> 2
                            else -> 1
                        }
                    }
                    listOf.add(OpenBi("08-10点", i2))
                    val checkSum3 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        3
                    )
                    val i3 = if (checkSum3) {
                        3
                    } else {
                        when {
                            hh < 10 -> 0
                            hh >= 12 -> 2
                            else -> 1
                        }
                    }
                    listOf.add(OpenBi("10-12点", i3))
                    val checkSum4 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        4
                    )
                    val i4 = when {
                        checkSum4 -> 3
                        hh < 12 -> 0
                        hh >= 14 -> 2
                        else -> 1
                    }
                    listOf.add(OpenBi("12-14点", i4))


                    val checkSum5 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        5
                    )
                    val i5 =
                        when {
                            checkSum5 -> 3
                            hh < 14 -> 0
                            hh >= 16 -> 2
                            else -> 1
                        }
                    listOf.add(OpenBi("14-16点", i5))


                    val checkSum6 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        6
                    )
                    val i6 =
                        when {
                            checkSum6 -> 3
                            hh < 16 -> 0
                            hh >= 18 -> 2
                            else -> 1
                        }
                    listOf.add(OpenBi("16-18点", i6))

                    val checkSum7 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        7
                    )
                    val i7 =
                        when {
                            checkSum7 -> 3
                            hh < 18 -> 0
                            hh >= 20 -> 2
                            else -> 1
                        }
                    listOf.add(OpenBi("18-20点", i7))

                    val checkSum8 = RewardPrefs.isClaimed(
                        app.getBaseContext(),
                        8
                    )
                    val i8 =
                        when {
                            checkSum8 -> 3
                            hh < 20 -> 0
                            // Because hh never exceeds 23, an unclaimed last slot reads 0 before
                            // 20:00 and 1 after.
                            hh >= 24 -> 2
                            else -> 1
                        }
                    listOf.add(OpenBi("20-24点", i8))
                }

                // Takes only the entry for this view's own position out of the freshly built list.
                val openBi = listOf[index]
                v.bind(openBi)
                // Kind 0 makes the listener treat the fragment as a PrizeDrawFragment; index
                // becomes the draw position.
                v.setOnClickListener(PrizeOptionClickListener(openBi, dialog, fragment, index, 0))
            }
            // Close dismisses, then runs block.
            binding.ivClose.setOnClickListener(DismissAndRunClickListener(dialog, block))
        }
    }
