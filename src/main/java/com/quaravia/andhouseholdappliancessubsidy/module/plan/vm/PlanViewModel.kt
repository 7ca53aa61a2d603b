/*
 * Groups all stored diary entries by month into one plan row each, with the entry count as a
 * label. It puts a blank row first when the current month has no entries. Each load makes one
 * queryAll call.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan.vm

import android.app.Application

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PlanBean
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.data.db.RoomManager
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListViewModel

import dao.DiaryDao
import date.DateFormatter

class PlanViewModel(app: Application) : MYBaseListViewModel<PlanBean>(app) {

    val diaryDao: DiaryDao = RoomManager.DatabaseAccessor.getInstance().diaryDao()

    /**
     * Builds one plan entry per month of the entries' dates, plus a blank entry first when the
     * current month is missing.
     */
    override suspend fun loadItems(): MutableList<PlanBean> {
        val planBeans: MutableList<PlanBean> = arrayListOf()

        val diaries: List<Diary> = diaryDao.queryAll()
        if (diaries.isNotEmpty()) {
            // 根据月份分组: the key is the "yyyy-MM" of the entry's date, one plan per month
            val diaryMap: MutableMap<String, ArrayList<Diary>> = mutableMapOf()
            // Each date must start with a seven-character year-month; the linked map keeps months
            // in the order queryAll first returns them.
            diaries.forEach { item ->
                val month = item.date.substring(0, 7)
                val diaryList: ArrayList<Diary> = diaryMap[month] ?: arrayListOf<Diary>().apply {
                    diaryMap[month] = this
                }
                diaryList.add(item)
            }
            // diaryMap转成PlanBean
            diaryMap.forEach { (key, value) ->
                val planName = "${key.split("-")[0]}-${key.split("-")[1]}消费计划"
                // For example, key "yyyy-MM" with three entries becomes "yyyy-MM消费计划" and "3条计划",
                // keeping the key as the row's time.
                val planBean = PlanBean(planName, "${value.size}条计划", key)
                planBeans.add(planBean)
            }
        }
        // 如果planBeans为空，或者缺少这个月，就添加另外一个计划进去
        if (planBeans.isEmpty()) {
            // With no entries at all, the list holds just this one blank plan.
            planBeans.add(0, PlanBean())
        } else {
            var nowMonth = true
            for (item in planBeans) {
                // The current month is re-formatted for each row; the first match stops the loop
                // and cancels the blank insert.
                if (item.time.startsWith(DateFormatter.format(System.currentTimeMillis(), "yyyy-MM"))) {
                    nowMonth = false
                    break
                }
            }
            if (nowMonth) {
                // Index 0 puts the blank current-month plan ahead of every grouped month.
                planBeans.add(0, PlanBean())
            }
        }
        return planBeans
    }
}
