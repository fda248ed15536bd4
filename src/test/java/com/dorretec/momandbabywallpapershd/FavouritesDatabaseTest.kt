/*
 * Exercises the three favourites DAOs of the Room database directly, with no screen. Each test
 * inserts rows, looks them up by their string id, lists them, deletes one by id and checks that
 * the lookup then fails.
 */
package com.dorretec.momandbabywallpapershd

import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavouritesDatabaseTest {

    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun imageFavouriteGoesInIsFoundListedAndDeleted() {
        val dao = db.favoriteImages()
        dao.insert(ImagesDetails(0, "i1", "Sleep", "http://h/i1.jpg", "Babies", 1L))
        dao.insert(ImagesDetails(0, "i2", "Smile", "http://h/i2.jpg", "Moms", 2L))
        assertTrue(dao.getFavoriteImage("i1"))
        assertEquals("Moms", dao.getTittleName("i2"))
        // i2 was inserted later and carries the larger last field (2L against 1L), and the listing
        // puts it first, so index 1 below is i1.
        assertEquals(listOf("i2", "i1"), dao.getFavoriteImages().map { it.image_id })
        assertEquals("http://h/i1.jpg", dao.getFavoriteImages()[1].image_url)
        dao.deleteSingleData("i1")
        assertFalse(dao.getFavoriteImage("i1"))
        assertEquals(1, dao.getFavoriteImages().size)
    }

    @Test
    fun videoFavouriteKeepsEveryColumnInItsPlace() {
        val dao = db.favoriteVideos()
        dao.insert(VideosDetails(0, "v1", "thumb.jpg", "Lullaby", "mp4", "http://h/v1.mp4", "Songs", 5L))
        assertTrue(dao.getFavoriteVideo("v1"))
        // Copying with id = 0 drops the number the database assigned, so the data-class equality
        // compares every other column with the values inserted and catches any two stored in
        // swapped places.
        assertEquals(VideosDetails(0, "v1", "thumb.jpg", "Lullaby", "mp4", "http://h/v1.mp4", "Songs", 5L), dao.getFavoriteVideos().single().copy(id = 0))
        dao.deleteSingleData("v1")
        assertFalse(dao.getFavoriteVideo("v1"))
        assertTrue(dao.getFavoriteVideos().isEmpty())
    }

    @Test
    fun quoteFavouriteGoesInIsFoundListedAndDeleted() {
        val dao = db.favoriteQuotes()
        dao.insert(QuotesDetails(0, "q1", "Anon", "A mother's love", "Love", 3L))
        assertTrue(dao.getFavoriteQuote("q1"))
        // For a quote the title lookup returns the fifth argument (Love), not the quote text.
        assertEquals("Love", dao.getTittleName("q1"))
        assertEquals("A mother's love", dao.getFavoriteQuotes().single().quote_title)
        dao.deleteSingleData("q1")
        assertFalse(dao.getFavoriteQuote("q1"))
    }
}
