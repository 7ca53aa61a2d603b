package com.quaravia.andhouseholdappliancessubsidy.module.mine

import android.app.Application
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

/** The view model of the 我的 page. */
class MineViewModel(app: Application) : MYBaseViewModel(app)
