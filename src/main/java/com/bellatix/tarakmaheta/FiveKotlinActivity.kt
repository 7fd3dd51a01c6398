/*
 * Shows only the activity_five_kotlin layout; GuideScreensTest expects its first content child to
 * be the hindi_heading text.
 */
package com.bellatix.tarakmaheta

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The Hindi screen that the hindi button of ThirdKotlinActivity opens. */
class FiveKotlinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_five_kotlin)
    }
}
