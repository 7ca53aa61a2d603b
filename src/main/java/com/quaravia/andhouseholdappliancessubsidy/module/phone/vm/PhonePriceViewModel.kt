/*
 * Reads the PhoneInfo passed in the bundle under "phoneInfo" once, at construction; the field is
 * null when that entry is missing.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import android.app.Application
import android.os.Bundle
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel

class PhonePriceViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val phoneInfo: PhoneInfo? = bundle.getParcelable("phoneInfo")
}
