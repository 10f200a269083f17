package com.pribedor.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs action in the owner's lifecycleScope (main thread, cancelled with the owner). An Exception thrown by action
 * goes to fail instead of crashing; finallyCall runs after either.
 */
fun LifecycleOwner.launch(
    action: suspend CoroutineScope.() -> Unit,
    fail: (Exception) -> Unit = {},
    finallyCall: () -> Unit = {}
): Job = lifecycleScope.launch {
    try {
        action()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        fail(e)
    } finally {
        finallyCall()
    }
}

@JvmName("launchOn")
fun launch(
    owner: LifecycleOwner,
    action: suspend CoroutineScope.() -> Unit,
    error: (Exception) -> Unit = {},
    finally: () -> Unit = {}
): Job = owner.launch(action, error, finally)

/**
 * Runs action and only logs an Exception it throws.
 */
inline fun tryCatch(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        AppLog.e(e.message)
    }
}
