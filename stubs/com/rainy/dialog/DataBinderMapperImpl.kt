/* Replacement for com.rainy.dialog's binding mapper: this replacement owns no layouts. */
package com.rainy.dialog

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
