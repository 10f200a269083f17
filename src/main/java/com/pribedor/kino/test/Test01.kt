/*
 * An empty activity that only runs the base ComponentActivity creation.
 */
package com.pribedor.kino.test

import android.os.Bundle
import androidx.activity.ComponentActivity

class Test01 : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
