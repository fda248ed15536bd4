/*
 * Room queries for the favorite-images table, all keyed by the image_id string rather than the
 * generated id: an existence check, insert, full listing, delete and a title lookup.
 */
package com.dorretec.momandbabywallpapershd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails

@Dao
interface ImagesDAO {

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean, so an unknown id gives false.
     */
    @Query("SELECT EXISTS(SELECT * FROM FavoriteImages WHERE image_id = :imgId)")
    fun getFavoriteImage(imgId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(favoriteImages: ImagesDetails)

    @Query("SELECT * FROM FavoriteImages")
    fun getFavoriteImages(): List<ImagesDetails>

    @Query("DELETE FROM FavoriteImages WHERE image_id = :imgId")
    fun deleteSingleData(imgId: String)

    @Query("SELECT tittle_name FROM FavoriteImages WHERE image_id = :imgId")
    fun getTittleName(imgId: String): String
}
