package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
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
}
