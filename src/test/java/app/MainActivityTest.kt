package app

import android.app.*
import android.content.DialogInterface.*
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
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
    private val cards = activity.findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun image(card: Int) = cards.getChildAt(card).findViewById<ImageView>(ViewIds.img_bg)!!

    private fun wallpaper() = Shadow.extract<ShadowWallpaperManager>(WallpaperManager.getInstance(activity)).resourceId

    private fun tap(card: Int, button: Int = 0): AlertDialog {
        image(card).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(button)?.performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun startShowsTheCardsInATwoColumnGrid() {
        val itemWidth = activity.resources.displayMetrics.widthPixels / 2
        val card = cards.getChildAt(2)
        assertEquals(listOf(3, itemWidth, (itemWidth * 1.77f).toInt(), 0, card.height, R.drawable.wallpaper_3),
                listOf(cards.childCount, card.width, card.height, card.left, card.top, shadowOf(image(2).drawable).createdFromResId))
    }

    @Test
    fun tappingACardOpensTheSetWallpaperDialog() {
        val dialog = tap(0)
        assertEquals(listOf(true, "Set as wallpaper?"), listOf(dialog.isShowing, dialog.findViewById<TextView>(R.id.alertTitle)!!.text))
    }

    @Test
    fun cancelClosesTheDialogAndSetsNothing() {
        assertEquals(listOf(false, 0), listOf(tap(0, BUTTON_NEGATIVE).isShowing, wallpaper()))
    }

    @Test
    fun okShowsProgressSetsThatCardsWallpaperAndToasts() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run)
        val dialog = tap(1, BUTTON_POSITIVE)
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals(listOf("Setting wallpaper…", false, false, R.drawable.wallpaper_2, "Wallpaper set"),
                listOf(shadowOf(progress).message, dialog.isShowing, progress.isShowing, wallpaper(), ShadowToast.getTextOfLatestToast()))
    }
}
