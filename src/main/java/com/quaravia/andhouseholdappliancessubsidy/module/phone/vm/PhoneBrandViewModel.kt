/*
 * Supplies a brand list by reading the bundled phones.json asset, parsing it with Gson into
 * PhoneBean objects and keeping those whose brand contains brandKeyword.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListViewModel
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class PhoneBrandViewModel(app: Application) : MYBaseListViewModel<PhoneBean>(app) {
    /**
     * Search text for the list; it starts empty, and a blank value means no filtering.
     */
    val brandKeyword = MutableLiveData("")

    override suspend fun loadItems(): MutableList<PhoneBean>? {
        val returnData = mutableListOf<PhoneBean>()
        var json: String? = null
        try {
            val inputStream: InputStream = context.assets.open("phones.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        if (json != null) {
            val token = PhoneBeanListToken().type
            val phoneBeanList: MutableList<PhoneBean> = Gson().fromJson(json, token)
            // Filters with a case-sensitive substring test on the trimmed keyword, so " ab " keeps
            // a brand "xaby" but drops "XAB".
            if (brandKeyword.value!!.trim().isNotEmpty()) {
                phoneBeanList.forEach { phoneBean ->
                    if (phoneBean.brand.contains(brandKeyword.value!!.trim())) {
                        returnData.add(phoneBean)
                    }
                }
            } else {
                returnData.addAll(phoneBeanList)
            }
        }
        return returnData
    }
}
