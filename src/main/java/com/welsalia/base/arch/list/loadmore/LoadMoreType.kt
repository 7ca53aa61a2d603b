/*
 * Load-more modes of list pages; NONE is the only mode.
 */
package com.welsalia.base.arch.list.loadmore

/**
 * How a list page loads more rows when scrolled to its end; NONE loads the whole list at once.
 */
enum class LoadMoreType {
    NONE
}
