package com.quaravia.andhouseholdappliancessubsidy.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The VIP page's view model. */
class VipViewModel(app: Application) : AhzyVipViewModel(app)
