package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhoneInfoRealPriceProperty
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePriceProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PhoneViewModel(app: Application) : MYBaseViewModel(app) {
    val phoneInfoLive = MutableLiveData(PhoneInfo())
    val searchKeyword = MutableLiveData("")
    var phoneBean: PhoneBean? = null
    /**
     * List indexes of the last room, time and useMsg picks, set by the input handlers.
     */
    var roomPosition = 0
    var timePosition = 0
    var useMsgPosition = 0
    /**
     * Changes the held PhoneInfo in place. Setting LiveData.value must happen on the main thread.
     */
    fun updateField (property: MutablePropertyReference1Impl, value: Any?) {
        val updater = PhoneInfoSetter(property, value)
        phoneInfoLive.value?.let { updater.invoke(it) }
        // Re-assign the same instance so observers are notified of the change
        phoneInfoLive.value = phoneInfoLive.value
    }

    /**
     * Prices the phone from the picks, whose positions are one-based: the storage gives the price
     * new (2000 for the first, 1000 more for each next one), each step of usage and of time since
     * it was bought takes a tenth of that off its value, and a phone that does not power on keeps
     * a third of it.
     */
    fun evaluate() {
        val price = 1000 + 1000 * roomPosition
        var realPrice = price * (10 - useMsgPosition) * (10 - timePosition) / 100.0
        if (!phoneInfoLive.value!!.isOpen) {
            realPrice /= 3
        }
        updateField(PhonePriceProperty, price.toString())
        updateField(PhoneInfoRealPriceProperty, String.format("%.2f", realPrice))
    }
}
