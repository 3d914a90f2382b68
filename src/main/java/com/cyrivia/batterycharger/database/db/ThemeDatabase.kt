/*
 * Room database holding the Theme table, reached through one lazily built, process-wide instance
 * from getDatabase. The volatile field and the second check inside the lock mean that concurrent
 * first callers still build a single database. The builder uses the application context and allows
 * queries on the main thread. It drops and recreates the tables when the version changes and no
 * migration is supplied.
 */
package com.cyrivia.batterycharger.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.batterycharger.database.dao.ThemeDao
import com.cyrivia.batterycharger.model.Theme

@Database(entities = [Theme::class], version = 1)
abstract class ThemeDatabase : RoomDatabase() {

    companion object {
        private const val DB_NAME = "THEME_DB"

        /**
         * Volatile so a database assigned inside the lock is seen by the unlocked first check in
         * getDatabase.
         */
        @Volatile
        private var instance: ThemeDatabase? = null

        fun getDatabase(context: Context): ThemeDatabase {
            return instance ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                instance?.let { return it }
                // The application context is used so the shared instance does not keep an activity
                // alive.
                val db = Room.databaseBuilder(context.applicationContext, ThemeDatabase::class.java,
                    DB_NAME
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration() // Reset database if migration fails
                    .build()
                instance = db
                db
            }
        }
    }

    abstract fun themeDao(): ThemeDao
}
