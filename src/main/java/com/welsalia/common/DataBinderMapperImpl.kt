package com.welsalia.common

/** The binding mapper of this library, which owns no layouts. */
class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
