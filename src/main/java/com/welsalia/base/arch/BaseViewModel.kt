/*
 * Base view model that gives its work a coroutine scope tied to its own life. execute wraps a
 * block in a Coroutine on this scope, and onCleared cancels the scope.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the app's view models: the application context, and execute, which runs a piece of work
 * off the main thread in a scope that ends with the view model.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The Application, so it lives longer than any page.
     */
    val context: Context
        get() = getApplication<Application>()

    /**
     * SupervisorJob keeps one failed piece of work from cancelling the others. Main makes the
     * results arrive on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs block on the IO dispatcher; handlers added with onSuccess get its result on the main
     * thread.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(scope, block)

    override fun onCleared() {
        // Pending work is cancelled, and its success handlers never run.
        scope.cancel()
    }
}
