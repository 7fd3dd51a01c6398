/*
 * Clicks the seven level buttons in order. Each must store its zero-based index in
 * AdConfig.selectedLevel and open a detail screen with the matching one-based title and
 * description.
 */
package com.bellatix.tarakmaheta

import ads.helper.util.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class LevelsTest : AppTest() {
    @Test
    fun eachLevelButtonOpensTheTitleAndDescriptionOfItsLevel() {
        val levels = open(ThirdKotlinActivity::class.java).clickOpens(R.id.start, FourthKotlinActivity::class.java)
        val buttons = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7)
        buttons.forEachIndexed { level, button ->
            val detail = levels.clickOpens(button, SixKotlinActivity::class.java)
            assertEquals(level, AdConfig.selectedLevel)
            // Index 0, from btn1, must show "Title 1".
            assertEquals("Title ${level + 1}", detail.text(R.id.ab))
            assertEquals("Description ${level + 1}", detail.text(R.id.desc))
        }
    }
}
