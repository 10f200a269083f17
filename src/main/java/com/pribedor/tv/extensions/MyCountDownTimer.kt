/*
 * Drives a TextView as a countdown button: dimmed and unclickable while ticking, then restored
 * with a fixed label on finish.
 */
package com.pribedor.tv.extensions

import android.os.CountDownTimer
import android.widget.TextView

open class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, var timeButton: TextView) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        timeButton.isClickable = false
        timeButton.alpha = 0.3f
        // Integer division truncates, so 59999 ms shows 59S.
        timeButton.text = "${millisUntilFinished/1000}S"
    }

    override fun onFinish() {
        timeButton.text = "يوللاش"
        timeButton.alpha = 1f
        timeButton.isClickable = true
    }

}
