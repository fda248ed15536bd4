/*
 * Checks the favourites screen against the Room tables. Favourites are either written straight
 * into the database or added with the favourite button on a video's detail screen. A tab is then
 * chosen and a row tapped to capture the Intent it starts. clearFavourites runs on the shared
 * database before and after every test.
 */
package com.dorretec.momandbabywallpapershd

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorretec.momandbabywallpapershd.activity.FavoritesActivity
import com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity
import com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity
import com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.entity.VideosDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavouritesTest : AppTest() {

    private val db = AppDatabase.getInstance(app)

    @Before
    fun setUp() {
        clearFavourites(db)
        firstStartDone("Lullabies")
    }

    @After
    fun clear() = clearFavourites(db)

    // Taps a row of the open tab and gives the Intent that it starts.
    private fun FavoritesActivity.open(position: Int): Intent {
        row(R.id.favoriteFragmentRecyclerView, position).performClick()
        // Reads the next Intent the activity started, so each call must follow exactly one start;
        // it gives null when nothing was started.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun eachTabListsItsKindFromRoomAndOpensItsDetailScreenAsFavourites() {
        val controller = launch(FavoritesActivity::class.java, Intent(app, FavoritesActivity::class.java))
        val favourites = controller.get()
        // With the tables just cleared, the screen shows its no-content text.
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.txtNoContent).visibility)

        db.favoriteImages().insert(ImagesDetails(0, "1101", "Sleeping baby", server.baseUrl + "media/images/babies-1.jpg", "Babies", 1L))
        db.favoriteVideos().insert(VideosDetails(0, "2201", "t.jpg", "Crawling", "mp4", server.baseUrl + "media/videos/first-steps-1.mp4", "First steps", 2L))
        db.favoriteQuotes().insert(QuotesDetails(0, "3101", "Victor Hugo", "A mother's arms are made of tenderness.", "Mother's love", 3L))
        // The rows were inserted after the screen was shown; pausing and resuming it is what makes
        // it read the tables again before the no-content text is checked.
        controller.pause().resume()
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.txtNoContent).visibility)

        // Each tab holds a single row, so position 0 is the one inserted; every detail screen is
        // started with the activity extra favt.
        val image = favourites.open(0)
        assertEquals(ImagesDetailsActivity::class.java.name, image.component!!.className)
        assertEquals("favt", image.getStringExtra("activity"))
        assertEquals("1101", image.getParcelableArrayListExtra<ImagesDetails>("image_list")!!.single().image_id)

        favourites.findViewById<View>(R.id.videosCategories).performClick()
        val video = favourites.open(0)
        assertEquals(VideosDetailsActivity::class.java.name, video.component!!.className)
        assertEquals("favt", video.getStringExtra("activity"))
        assertEquals("2201", video.getStringExtra("videoId"))

        favourites.findViewById<View>(R.id.quotesCategories).performClick()
        val quote = favourites.open(0)
        assertEquals(QuotesDetailsActivity::class.java.name, quote.component!!.className)
        assertEquals("favt", quote.getStringExtra("activity"))
        assertEquals("3101", quote.getParcelableArrayListExtra<QuotesDetails>("quote_list")!!.single().quote_id)
    }

    @Test
    fun aVideoFavouritePlaysFromFavouritesWithItsOwnUrlAndTheOtherFavouritesAsRelated() {
        val lullabies = videos(0)
        val firstSteps = videos(1)
        // Marks the third lullaby (index 2) as a favourite from its detail screen.
        launch(VideosDetailsActivity::class.java, videoIntent(app, lullabies, 2, "home")).get()
            .findViewById<View>(R.id.imageFavorites).performClick()
        firstStartDone("First steps")
        launch(VideosDetailsActivity::class.java, videoIntent(app, firstSteps, 0, "home")).get()
            .findViewById<View>(R.id.imageFavorites).performClick()

        val favourites = launch(FavoritesActivity::class.java, Intent(app, FavoritesActivity::class.java)).get()
        favourites.findViewById<View>(R.id.videosCategories).performClick()
        // The row is found by its title rather than assumed to be at a fixed position in the list.
        val crawling = favourites.titles(R.id.favoriteFragmentRecyclerView).indexOf("Crawling")
        val details = launch(VideosDetailsActivity::class.java, favourites.open(crawling)).get()
        assertEquals(firstSteps[0].video_url, details.playing())
        assertEquals("First steps", details.findViewById<TextView>(R.id.categoryName).text.toString())
        // The related list holds only the other favourite. Tapping it switches both the playing
        // URL and the category name to that lullaby's own.
        assertEquals(listOf("Rock-a-bye"), details.titles(R.id.recyclerView))

        details.row(R.id.recyclerView, 0).performClick()
        assertEquals(lullabies[2].video_url, details.playing())
        assertEquals("Lullabies", details.findViewById<TextView>(R.id.categoryName).text.toString())
    }
}
