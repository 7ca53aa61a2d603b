/*
 * Runs block on the IO dispatcher within the given scope. It passes the value to the one handler
 * set by onSuccess, back on the scope's dispatcher.
 */
package com.welsalia.base.coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One piece of work started by BaseViewModel.execute. It starts on the next turn of the main
 * thread, so a handler added right after execute is in place before the work ends. A failure is
 * logged and no success handler runs.
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    /**
     * Holds one handler only. A later onSuccess replaces it, and a handler set after the work has
     * ended is never called.
     */
    private var success: ((T) -> Unit)? = null

    init {
        scope.launch {
            try {
                val value = withContext(Dispatchers.IO) { block() }
                success?.invoke(value)
            } catch (e: CancellationException) {
                // Rethrown, so a cancelled scope stops the work instead of it being logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                // Only Exception subclasses are caught and logged here.
                Log.e("Coroutine", "work failed", e)
            }
        }
    }

    fun onSuccess(block: (T) -> Unit): Coroutine<T> {
        success = block
        return this
    }
}
