/*
 * Builds the client once per provider instance; a missing api_url makes the !! throw
 * NullPointerException during construction.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.net

import com.welsalia.common.util.ConfigUtil
import retrofit2.Retrofit

/** Makes the app's API on Retrofit, at the address of the setting api_url. */
class RetrofitServiceProvider {
    val myApi: MyApi = Retrofit.Builder()
        .baseUrl(ConfigUtil.getConfigValue("api_url")!!)
        .build()
        .create(MyApi::class.java)
}
