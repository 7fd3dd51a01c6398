/*
 * Reacts to a click by its fixed index: 0 starts FirstKotlinActivity over LastKotlinActivity, 1
 * calls finishAffinity on it, and other indices do nothing.
 */
package com.bellatix.tarakmaheta

import android.content.Intent
import android.view.View

class ExitDialogClickListener(private val index: Int, private val activity: LastKotlinActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val i: Intent = Intent(activity, FirstKotlinActivity::class.java)
                activity.startActivity(i)
            }

            1 -> activity.finishAffinity()
        }
     }
}
