/*
 * Base of list view models: refresh runs loadItems in the background and publishes the result in
 * items, which the list page observes.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** Base of the view models of list pages: loads the rows (loadItems) into items. */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {

    /** The rows loaded last. */
    val items = MutableLiveData<List<T>>()

    /** Loads the rows; it runs off the main thread. */
    abstract suspend fun loadItems(): MutableList<T>?

    /** Loads the rows: first, and again after a change or with a new keyword. */
    fun refresh() {
        // A null result becomes an empty list, so the empty view shows. A failure leaves items
        // unchanged.
        execute { loadItems() }.onSuccess { items.value = it ?: emptyList() }
    }
}
