package app

import com.ghostrider.wallpaper.R

/**
 * The view ids that WallpaperAdapter looks up, from R.id.
 */
object ViewIds {
    val cardview_item = R.id.cardview_item
    val img_bg = R.id.img_bg
}
