/*
 * Room data-access interface for the theme table: it inserts and deletes rows, lists all themes or
 * those flagged as uploaded, looks one up by id or source path, and computes the next free id.
 */
package com.cyrivia.batterycharger.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrivia.batterycharger.model.Theme

@androidx.room.Dao
interface ThemeDao {
    /**
     * On a constraint conflict the existing row is not replaced; the insert is aborted and the
     * call throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(theme: Theme)

    @Query("SELECT * FROM theme")
    fun getAllThemes(): List<Theme>

    @Query("SELECT * FROM theme where isUpload = 1")
    fun getUploadThemes(): List<Theme>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM theme where id = :currentID")
    fun getThemeByID(currentID: Int): Theme?

    @Query("SELECT * FROM theme where srcPath = :path")
    fun getThemeByPath(path: String): Theme?

    /**
     * One above the highest stored id, 1 when the table is empty.
     */
    @Query("SELECT IFNULL(MAX(id), 0) + 1 FROM theme")
    fun getNewID(): Int

    @Delete
    fun delete(theme: Theme)

    @Query("DELETE FROM theme")
    fun deleteAll()
}
