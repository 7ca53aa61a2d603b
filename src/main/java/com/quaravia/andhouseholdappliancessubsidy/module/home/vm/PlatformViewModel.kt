package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

class PlatformViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * A missing "type" falls back to 1, which loadCoupons maps to "tb".
     */
    val type: Int = bundle.getInt("type", 1) // 默认展示淘宝
}
