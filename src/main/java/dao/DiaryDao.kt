/*
 * Room access to the Diary table. It reads every entry, or the entries whose date text matches a
 * LIKE pattern, and inserts, updates or deletes one entry; update and delete match rows by primary
 * key.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary

@Dao
interface DiaryDao {

    @Query("SELECT * FROM Diary")
    fun queryAll(): List<Diary>

    /** The entries whose date matches pattern, a LIKE pattern such as "%2026-12%". */
    @Query("SELECT * FROM Diary WHERE date LIKE :pattern")
    fun queryByDate(pattern: String): MutableList<Diary>

    @Insert
    fun insert(diary: Diary)

    @Update
    fun update(diary: Diary)

    @Delete
    fun delete(diary: Diary)
}
