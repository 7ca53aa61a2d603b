/*
 * Signs the user in at once, without opening a page. launch logs a line, reports true to the
 * observer and then runs onLogin, all synchronously on the caller's thread and in that order.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer

/**
 * Stand-in for the WeChat sign-in page: this build has no sign-in service, so launch signs the
 * user in at once, without a page. The observer is told the user is signed in, then onLogin runs.
 */
class AhzyLoginActivity {
    companion object {
        fun launch(observer: Observer<Boolean>, context: Context, onLogin: () -> Unit) {
            Log.i("AhzyLoginActivity", "sign-in stand-in: signed in")
            observer.onChanged(true)
            onLogin()
        }
    }
}
