/*
 * Captures the generic type List<PhoneBean> so Gson can deserialize the phone list.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import com.google.gson.reflect.TypeToken
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean

class PhoneBeanListToken (): TypeToken<List<PhoneBean>>() {

}
