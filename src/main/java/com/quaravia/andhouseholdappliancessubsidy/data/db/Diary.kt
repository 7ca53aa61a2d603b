package com.quaravia.andhouseholdappliancessubsidy.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import date.DateFormatter

/** An entry of the diary: what was bought (name), for how much (price), on which day (date, yyyy-MM-dd). */
@Entity
data class Diary(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String,
    var price: String,
    var date: String = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")
)
