/*
 * Stand-in for Huifu's payment SDK (Alipay and WeChat Pay), which this build cannot have: no
 * payment is made and every payment is answered unpaid. Only a test's own call may set paidAnswer.
 */
package com.huifu.pay

import android.app.Activity
import android.util.Log
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object HuifuPay {

    /** The answer every payment gets; false (unpaid) unless a test sets it. */
    @Volatile
    var paidAnswer = false

    /** Pays good through channel; onResult gets whether it is paid. */
    fun pay(activity: Activity, channel: PayChannel, good: GoodInfo, renewalScene: String?, onResult: (Boolean) -> Unit) {
        Log.i("HuifuPay", "pay ${good.name} ${good.price} by $channel, renewal scene $renewalScene")
        onResult(paidAnswer)
    }
}
