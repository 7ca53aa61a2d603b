package com.quaravia.andhouseholdappliancessubsidy.data.bean

import date.DateFormatter

/**
 * A monthly plan: its name, a line on its entries (desc) and the day it stands for (time); PlanBean()
 * is the blank plan of the current month.
 */
data class PlanBean(
    val name: String = "${DateFormatter.format(System.currentTimeMillis(), "yyyy-MM")}消费计划",
    val desc: String = "0条计划",
    val time: String = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")
)
