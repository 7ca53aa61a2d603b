/*
 * Declares the Room database that holds the Diary table, and shares one open instance through
 * DatabaseAccessor, which takes the application Context from Koin on every call.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.DiaryDao
import org.koin.core.context.GlobalContext

/** The app's database. */
@Database(entities = [Diary::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {

    abstract fun diaryDao(): DiaryDao

    object DatabaseAccessor {
        private var context: Context? = null
        private var instance: RoomManager? = null

        /** The database of the app's context, opened on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(): RoomManager {
            // Runs under the accessor's lock, so concurrent first calls build only one database; a
            // Context other than the cached one replaces the instance with a fresh build.
            val appContext = GlobalContext.get().get<Context>()
            val database = instance
            if (database != null && context === appContext) {
                return database
            }
            return Room.databaseBuilder(appContext, RoomManager::class.java, "diary.db").build().also {
                context = appContext
                instance = it
            }
        }
    }
}
