/*
 * Loads one month's diary entries for a list screen and publishes their total price, taking the
 * month from the bundle's "time" value. Updates go through execute and call back only on success.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan.vm

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.data.db.RoomManager
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListViewModel

import dao.DiaryDao

import java.math.BigDecimal
import java.math.RoundingMode

class DiaryViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<Diary>(app) {
    val diaryDao: DiaryDao = RoomManager.DatabaseAccessor.getInstance().diaryDao()
    val time: String? = bundle.getString("time")

    val totalAmount: MutableLiveData<Double> = MutableLiveData(0.0)

    override suspend fun loadItems(): MutableList<Diary>? {
        // The time value must be non-null and hold at least two dash-separated parts, year then
        // month.
        val data = time!!.split("-")
        val year = data[0]
        val month = data[1]
        // The % wildcards let the pattern match the month anywhere in a date; the total rounds
        // half-up to two places, so 0.1 + 0.2 gives 0.3.
        val conditions = "%$year-$month%"
        // 查询当月下所有日记
        val diaryList = diaryDao.queryByDate(conditions)
        // 统计总消费
        totalAmount.postValue(
            BigDecimal(diaryList.sumOf { it.price.toDouble() }).setScale(2, RoundingMode.HALF_UP).toDouble()
        )
        return diaryList
    }

    /**
     * Only the success path is handled here, and nothing is called if the update fails.
     */
    fun update(diary: Diary, success: () -> Unit) {
        execute { diaryDao.update(diary) }.onSuccess {
            success()
        }
    }
}
