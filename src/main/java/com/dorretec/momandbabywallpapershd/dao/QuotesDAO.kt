/*
 * Room queries for FavoriteQuotes, each matched on quote_id: existence check, insert, listing,
 * delete and title lookup.
 */
package com.dorretec.momandbabywallpapershd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails

@Dao
interface QuotesDAO {
    @Query("SELECT EXISTS(SELECT * FROM FavoriteQuotes WHERE quote_id  = :quoteId)")
    fun getFavoriteQuote(quoteId: String): Boolean

    /**
     * IGNORE only drops a row whose id clashes; an id of 0 counts as unset and gets a new one, so
     * quote_id carries no uniqueness here.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(favoriteQuotes: QuotesDetails)

    @Query("SELECT * FROM FavoriteQuotes")
    fun getFavoriteQuotes(): List<QuotesDetails>

    @Query("DELETE FROM FavoriteQuotes WHERE quote_id  = :quoteId")
    fun deleteSingleData(quoteId: String)

    @Query("SELECT tittle_name FROM FavoriteQuotes WHERE quote_id = :quoteId")
    fun getTittleName(quoteId: String): String
}
