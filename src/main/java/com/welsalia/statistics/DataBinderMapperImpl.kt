package com.welsalia.statistics

/** The binding mapper of this library, which owns no layouts. */
class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
