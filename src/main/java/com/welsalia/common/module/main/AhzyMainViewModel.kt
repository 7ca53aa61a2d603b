package com.welsalia.common.module.main

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The view model of a main page (AhzyMainActivity). */
open class AhzyMainViewModel(app: Application) : BaseViewModel(app)
