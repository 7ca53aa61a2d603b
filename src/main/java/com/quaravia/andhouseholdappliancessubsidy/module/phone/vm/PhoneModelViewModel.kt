/*
 * Lists the models of the PhoneBean passed in the bundle under "phone", keeping those that contain
 * the trimmed modelKeyword, or all of them when the keyword is blank.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListViewModel

class PhoneModelViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<String>(app) {
    val modelKeyword = MutableLiveData("")
    /**
     * Null if the bundle has no "phone" entry, in which case loadItems throws.
     */
    val phoneBean: PhoneBean? = bundle.getParcelable("phone")

    override suspend fun loadItems(): MutableList<String>? {
        val returnData = mutableListOf<String>()
        if (modelKeyword.value!!.trim().isNotEmpty()) {
            phoneBean!!.models.forEach { model ->
                if (model.contains(modelKeyword.value!!.trim())) {
                    returnData.add(model)
                }
            }
        } else {
            returnData.addAll(phoneBean!!.models)
        }
        return returnData
    }

}
