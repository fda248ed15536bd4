/*
 * Drives the quote detail screen the way ImageDetailsTest drives the image one, and reuses its
 * helpers. A quote page is a card: the quote's text over one of the category's backgrounds. That
 * card is what becomes the wallpaper, is saved and is shared as an image. setUp stores the
 * first-start prefs with "Mother's love" as the category and empties the quote favourites. Each
 * test then opens the screen with open(), which waits for the background to load. The share menu
 * is a popup list, and shareMenu taps its rows by position.
 */
package com.dorretec.momandbabywallpapershd

import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity
import com.dorretec.momandbabywallpapershd.database.AppDatabase
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails
import com.dorretec.momandbabywallpapershd.utils.Utility
import com.dorretec.momandbabywallpapershd.viewmodel.HomeActivityViewModel
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuoteDetailsTest : AppTest() {

    /**
     * Favourite quotes DAO, read directly to check what a heart tap stored or removed.
     */
    private val favourites = AppDatabase.getInstance(app).favoriteQuotes()
    /**
     * The Mother's love list, fetched once per test on first use. Item 1 is quote 3102.
     */
    private val love by lazy {
        HomeActivityViewModel().fetchQuotes("31", "Android", app.packageName, "1.0.12", "0")!!.execute().body()!!.data.quote_list
    }

    @Before
    fun setUp() {
        firstStartDone("Mother's love")
        clearFavourites(AppDatabase.getInstance(app))
    }

    // As QuotesAdapter starts it from Home's "Mother's love" list, or from Favourites' quotes tab.
    private fun open(quotes: List<QuotesDetails>, position: Int, from: String = "home"): QuotesDetailsActivity {
        val intent = Intent(app, QuotesDetailsActivity::class.java).putParcelableArrayListExtra("quote_list", ArrayList(quotes))
            .putExtra("activity", from).putExtra("position", position)
        val activity = launch(QuotesDetailsActivity::class.java, intent).get()
        // Readiness is judged by the card background's Glide load, since the quote text needs no
        // load.
        waitFor { glideRequest(activity.findViewById(R.id.imgQuote))?.isComplete == true }
        return activity
    }

    /**
     * The background URL is read out of the Glide request's text form, between "[model=" and the
     * next comma.
     */
    private fun background(activity: QuotesDetailsActivity) =
        glideRequest(activity.findViewById(R.id.imgQuote)).toString().substringAfter("[model=").substringBefore(",")

    /**
     * The card view: the region that is drawn into the wallpaper and into the saved and shared
     * images.
     */
    private fun card(activity: QuotesDetailsActivity) = activity.findViewById<View>(R.id.frameContainer)

    // A tap on an item of the share menu (share_pop_up_menu) that the share button opened.
    private fun shareMenu(activity: QuotesDetailsActivity, item: Int) {
        click(activity.findViewById(R.id.imgShare))
        // Depth-first search for the first ListView in the popup's views. It returns null if there
        // is none, so the !! below fails the test.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // The item position picks the menu row: 0 shares the card as an image, 1 shares the text,
        // 2 copies it.
        list(shadowOf(app).latestPopupWindow.contentView)!!.performItemClick(null, item, 0)
        waitFor { true }
    }

    @Test
    fun backgroundsAreTheQuoteCategorysWallpapersAndMoveOnWithTheSwipe() {
        val activity = open(love, 1)
        // The category has four backgrounds, and the background index follows the page position.
        // Position 1 uses background-2 and position 2 uses background-3.
        val wallpapers = (1..4).map { server.baseUrl + "media/quotes/background-$it.jpg" }
        assertEquals(wallpapers, activity.imagesList)
        assertEquals(wallpapers[1], background(activity))
        activity.findViewById<ViewPager>(R.id.quotesDetailsViewPager).currentItem = 2
        assertEquals(wallpapers[2], background(activity))
    }

    @Test
    fun theQuoteCardBecomesTheHomeOrTheLockScreenWallpaper() {
        val activity = open(love, 1)
        click(activity.findViewById(R.id.setWallpaper))
        // While the screen chooser is open the download button is invisible. Once a screen is
        // chosen it is visible again.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.imageDownload).visibility)
        chooseWallpaperScreen(R.id.txt_home_screen)
        // The home wallpaper must equal the card drawn over white.
        assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM)!!.sameAs(shot(card(activity))))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageDownload).visibility)

        click(activity.findViewById(R.id.setWallpaper))
        chooseWallpaperScreen(R.id.txt_lock_screen)
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK)!!.sameAs(shot(card(activity))))
    }

    @Test
    fun downloadSavesTheCardUnderQuotesImagesAndOpensTheShareSheet() {
        val activity = open(love, 1)
        click(activity.findViewById(R.id.imageDownload))
        // Nothing is saved before the answer. isNullOrEmpty covers both a missing folder
        // (listFiles gives null) and an empty one.
        assertTrue(picturesDir("QuotesImages").listFiles().isNullOrEmpty())
        answerStorage(activity, allow = true)
        // The file name is not fixed, so the folder must hold exactly one file. Its width equals
        // the card's, so it is a render of the card.
        val file = picturesDir("QuotesImages").listFiles()!!.single()
        assertEquals(card(activity).width, ImageIO.read(file).width)
        assertEquals(file, shareSheet(activity)!!.getSerializable("file"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearFooter).visibility)
    }

    @Test
    fun shareMenuSharesTheCardAsImageOrTheQuoteAsTextOrCopiesIt() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(love, 1)
        shareMenu(activity, 0)
        val image = shareSheet(activity)!!.getSerializable("file") as File
        // An image share writes the card render into the external cache, not into Pictures.
        assertEquals(activity.externalCacheDir, image.parentFile)
        assertEquals(card(activity).width, ImageIO.read(image).width)
        closeShareSheet(activity)

        shareMenu(activity, 1)
        // A text share passes shareType 3 and the text as quoteTitle: the quote, a blank line,
        // then "- " and the author.
        assertEquals(3, shareSheet(activity)!!.getInt("shareType"))
        assertEquals("Motherhood: all love begins and ends there.\n\n- Robert Browning", shareSheet(activity)!!.getString("quoteTitle"))
        closeShareSheet(activity)

        shareMenu(activity, 2)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // Copying puts the quote with its author, a blank line and other text, ending with the
        // app's store link.
        assertTrue(clip.startsWith("Motherhood: all love begins and ends there.\n\n- Robert Browning\n\n"))
        assertTrue(clip.endsWith("https://play.google.com/store/apps/details?id=com.dorretec.momandbabywallpapershd"))
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteIsStoredFollowsTheSwipeAndIsRemoved() {
        val activity = open(love, 1)
        val heart = activity.findViewById<View>(R.id.imageFavorites)
        click(heart)
        val stored = favourites.getFavoriteQuotes().single()
        // The stored row takes id, author and text from the list, and its category from the
        // "categoryName" pref.
        assertEquals(listOf("3102", "Robert Browning", "Motherhood: all love begins and ends there.", "Mother's love"),
            listOf(stored.quote_id, stored.author, stored.quote_title, stored.tittle_name))
        assertEquals(R.drawable.favorite_icon_selected, icon(heart))
        activity.findViewById<ViewPager>(R.id.quotesDetailsViewPager).currentItem = 2
        assertEquals(R.drawable.favorite_icon, icon(heart))
        // Back on item 1 before the second tap, so the tap removes 3102 and does not add item 2.
        activity.findViewById<ViewPager>(R.id.quotesDetailsViewPager).currentItem = 1

        click(heart)
        assertFalse(favourites.getFavoriteQuote("3102"))
        assertEquals(R.drawable.favorite_icon, icon(heart))
    }

    @Test
    fun removingTheLastFavouriteOpenedFromFavouritesClosesTheScreen() {
        // A single stored favourite, opened at index 0 as Favourites' quotes tab would open it.
        favourites.insert(QuotesDetails(0, "3102", "Robert Browning", "Motherhood: all love begins and ends there.", "Mother's love", 1L))
        val activity = open(favourites.getFavoriteQuotes(), 0, from = "favt")
        assertEquals("Mother's love", activity.findViewById<android.widget.TextView>(R.id.categoryName).text.toString())
        click(activity.findViewById(R.id.imageFavorites))
        assertTrue(favourites.getFavoriteQuotes().isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun claimPostsTheReportToTheServerAndOpensAMail() {
        val activity = open(love, 1)
        click(activity.findViewById(R.id.info))
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.data!!.scheme)
        waitFor { server.posted(REPORT).isNotEmpty() }
        assertEquals(mapOf("userid" to Utility.getDeviceId(app), "mediaid" to "3102", "mediatype" to "Quotes", "reportmsg" to "Copyrights claim"), server.posted(REPORT).single())
    }

    // The eleventh quote of a Home list keeps its text while no ad is shown in its place.
    @Test
    fun theEleventhQuoteOfAHomeListShowsItsText() {
        // Seven copies with ids 3901–3907 and titles "Quote 1" to "Quote 7" are appended. The
        // check expects position 10 to be "Quote 7", which holds when the server list has four
        // quotes: 4 + 7 = 11 items, and index 10 is the last.
        val activity = open(love + (1..7).map { love[0].copy(quote_id = "390$it", quote_title = "Quote $it") }, 10)
        val pager = activity.findViewById<ViewPager>(R.id.quotesDetailsViewPager)
        // Some attached page must show the text "Quote 7" on screen.
        assertTrue((0 until pager.childCount).map { pager.getChildAt(it).findViewById<android.widget.TextView>(R.id.quotes) }.any { it.isShown && it.text == "Quote 7" })
    }
}
