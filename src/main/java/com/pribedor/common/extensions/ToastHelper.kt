package com.pribedor.common.extensions

import android.app.Activity
import android.widget.Toast
import com.pribedor.common.databinding.CustomToastBinding

/**
 * Shows message in the app's own toast layout (custom_toast).
 */
object ToastHelper {
    fun show(activity: Activity, message: String) {
        val binding = CustomToastBinding.inflate(activity.layoutInflater)
        binding.message.text = message
        Toast(activity).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }.show()
    }
}
