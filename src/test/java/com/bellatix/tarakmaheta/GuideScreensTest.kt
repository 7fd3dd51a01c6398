/*
 * Walks the guide screens in the order the app reaches them and checks each button by what it
 * starts. On the second and third screens, start and htguide both lead on, and more opens the
 * store page. The third screen's hindi button opens FiveKotlinActivity, which must show its
 * heading first.
 */
package com.bellatix.tarakmaheta

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

class GuideScreensTest : AppTest() {
    private val storePage = "https://play.google.com/store/apps/details?id=com.bellatix.tarakmaheta"

    @Test
    fun secondScreenLeadsToTheThirdAndTheStorePage() {
        val second = open(FirstKotlinActivity::class.java).clickOpens(R.id.start, SecondKotlinActivity::class.java)
        second.clickOpens(R.id.start, ThirdKotlinActivity::class.java)
        second.clickOpens(R.id.htguide, ThirdKotlinActivity::class.java)
        assertEquals(listOf(storePage), second.click(R.id.more).map { it.dataString })
    }

    @Test
    fun thirdScreenLeadsToTheLevelsTheStorePageAndTheHindiScreen() {
        val third = open(SecondKotlinActivity::class.java).clickOpens(R.id.start, ThirdKotlinActivity::class.java)
        third.clickOpens(R.id.start, FourthKotlinActivity::class.java)
        third.clickOpens(R.id.htguide, FourthKotlinActivity::class.java)
        assertEquals(listOf(storePage), third.click(R.id.more).map { it.dataString })

        val hindi = third.clickOpens(R.id.hindi, FiveKotlinActivity::class.java)
        // The heading is read as the content frame's first child, so wrapping it in another view
        // breaks this check.
        val heading = hindi.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals(hindi.getString(R.string.hindi_heading), heading.text.toString())
    }
}
