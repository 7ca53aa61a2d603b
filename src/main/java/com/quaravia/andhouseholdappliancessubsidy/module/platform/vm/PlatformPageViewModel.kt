package com.quaravia.andhouseholdappliancessubsidy.module.platform.vm

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

/** The view model of the 平台 page; its lists load their own coupons. */
class PlatformPageViewModel(app: Application) : MYBaseViewModel(app)
