/*
 * Checks the exit screen: no must start the home screen alone, and yes must finish it, whatever it
 * starts.
 */
package com.bellatix.tarakmaheta

import org.junit.Assert.assertTrue
import org.junit.Test

class LastKotlinActivityTest : AppTest() {
    @Test
    fun noGoesBackHomeAndYesClosesTheApp() {
        val last = open(LastKotlinActivity::class.java)
        last.clickOpens(R.id.no, FirstKotlinActivity::class.java)

        last.click(R.id.yes)
        assertTrue(last.isFinishing)
    }
}
