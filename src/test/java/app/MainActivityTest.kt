/*
 * Robolectric tests drive MainActivity end to end. They read the grid as the first child of the
 * content view, tap card images, press dialog buttons and check what reached the shadowed
 * wallpaper service. JUnit builds a new instance for each test, so each test starts with a fresh
 * activity.
 */
package app

import android.app.*
import android.graphics.drawable.BitmapDrawable
import android.view.*
import android.widget.*
import com.ghostrider.wallpaper.R
import com.ghostrider.wallpaper.activity.MainActivity
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    // The activity's content view is the RecyclerView itself, so the children of this group are
    // the laid-out cards.
    private val cards = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    private fun image(card: Int) = cards.getChildAt(card).findViewById<ImageView>(R.id.img_bg)!!

    // Returns the resource id the test shadow recorded, which is 0 when no resource was set.
    private fun wallpaper() = Shadow.extract<ShadowWallpaperManager>(WallpaperManager.getInstance(activity)).resourceId

    // With the default NO_ID, findViewById finds nothing, so the tap only opens the dialog and
    // returns it. Idling the main looper lets work posted by a pressed button run.
    private fun tap(card: Int, button: Int = View.NO_ID): Dialog {
        image(card).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(button)?.performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun startShowsCardsInTwoColumns() {
        // Each card is expected to be 1.77 times as tall as it is wide, so a card 240 wide is 424
        // tall.
        val itemWidth = cards.width / 2
        val card = cards.getChildAt(2)
        // Glide loads in the background; until then the placeholder, made from its resource, shows.
        for (i in 1..100) if (shadowOf(image(2).drawable).createdFromResId > 0) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // 0xff2846c8 is the colour of wallpaper_3.
        assertEquals(listOf(3, itemWidth, (itemWidth * 1.77f).toInt(), 0, card.height, 0xff2846c8.toInt()),
                listOf(cards.childCount, card.width, card.height, card.left, card.top, (image(2).drawable as BitmapDrawable).bitmap.getPixel(0, 0)))
    }

    @Test
    fun tapOpensDialog() {
        val dialog = tap(0)
        assertEquals(listOf(true, "Set as wallpaper?"), listOf(dialog.isShowing, dialog.findViewById<TextView>(R.id.alertTitle)!!.text))
    }

    @Test
    fun cancelSetsNothing() {
        assertEquals(listOf(false, 0), listOf(tap(0, android.R.id.button2).isShowing, wallpaper()))
    }

    @Test
    fun okSetsThatCardsWallpaper() {
        // Runs AsyncTask work inline so the wallpaper is set before the assertions read it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run)
        tap(1, android.R.id.button1)
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals(listOf("Setting wallpaper…", false, R.drawable.wallpaper_2, "Wallpaper set"),
                listOf(shadowOf(progress).message, progress.isShowing, wallpaper(), ShadowToast.getTextOfLatestToast()))
    }
}
