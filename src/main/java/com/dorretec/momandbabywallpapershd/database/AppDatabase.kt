/*
 * Room database holding the three favorites tables, each reached through its own DAO accessor. It
 * is opened once per process, built on first demand, under the database file name
 * "MotivationalQuotes". Schema version is 1, and no schema file is exported.
 */
package com.dorretec.momandbabywallpapershd.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorretec.momandbabywallpapershd.dao.ImagesDAO
import com.dorretec.momandbabywallpapershd.dao.QuotesDAO
import com.dorretec.momandbabywallpapershd.dao.VideosDAO
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.entity.VideosDetails

@Database(entities = [ImagesDetails::class, VideosDetails::class, QuotesDetails::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteImages(): ImagesDAO
    abstract fun favoriteVideos(): VideosDAO
    abstract fun favoriteQuotes(): QuotesDAO

    companion object {
        private var INSTANCE: AppDatabase? = null
        private var DATABASE_NAME: String = "MotivationalQuotes"

        fun getInstance(context: Context): AppDatabase {
            // The first call builds the database, and later calls return the same object, ignoring
            // the context they pass.
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .build()

            }
            return INSTANCE!!
        }
    }
}
