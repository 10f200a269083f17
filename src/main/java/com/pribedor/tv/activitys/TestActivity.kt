/*
 * Displays the process's Java heap figures from Runtime in one large white-on-black TextView. used
 * is total minus free, and allFree is max minus used, which is how much more the heap can still
 * take.
 */
package com.pribedor.tv.activitys

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.widget.TextView

class TestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while building the view is printed, and the activity is then left without
        // content.
        try {
            val runtime = Runtime.getRuntime()
            val tip = TextView(this)
            // For example, max 512 MB, total 64 MB and free 16 MB give used 48 MB and allFree 464
            // MB.
            tip.setText("""

            maxMemory : ${formatSize(runtime.maxMemory())}
            total : ${formatSize(runtime.totalMemory())}
            free: ${formatSize(runtime.freeMemory())}
            used:${formatSize(runtime.totalMemory() - runtime.freeMemory())}
            allFree:${formatSize(runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory()))}

        """.trimIndent())
            tip.textSize = 30f
            tip.setTextColor(Color.WHITE)
            tip.setBackgroundColor(Color.BLACK)
            setContentView(tip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatSize(size:Long):String{
        // formatFileSize picks the unit and formats the number for this context's locale.
        return Formatter.formatFileSize(this,size)
    }
}
