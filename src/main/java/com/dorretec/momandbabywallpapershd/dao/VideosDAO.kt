/*
 * Room queries for FavoriteVideos, each matched on video_id: existence check, insert, listing,
 * delete and title lookup.
 */
package com.dorretec.momandbabywallpapershd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorretec.momandbabywallpapershd.entity.VideosDetails

@Dao
interface VideosDAO {

    @Query("SELECT EXISTS(SELECT * FROM FavoriteVideos WHERE video_id = :videoId)")
    fun getFavoriteVideo(videoId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(favoriteVideos: VideosDetails)

    @Query("SELECT * FROM FavoriteVideos")
    fun getFavoriteVideos(): List<VideosDetails>

    @Query("DELETE FROM FavoriteVideos WHERE video_id = :videoId")
    fun deleteSingleData(videoId: String)

    /**
     * Reads only the tittle_name column; if several rows share the video_id, Room returns the
     * first row SQLite yields.
     */
    @Query("SELECT tittle_name FROM FavoriteVideos WHERE video_id = :videoId")
    fun getTittleName(videoId: String): String
}
