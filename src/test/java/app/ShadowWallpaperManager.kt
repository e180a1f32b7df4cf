// Stand-in for the device's wallpaper service: setResource keeps the resource id it was given.
package app

import android.app.WallpaperManager
import org.robolectric.annotation.*

@Implements(WallpaperManager::class)
class ShadowWallpaperManager {
    // Stays zero until setResource runs, and the tests read it back.
    var resourceId = 0

    @Implementation
    fun setResource(resid: Int) {
        // Records only the id and sets no real wallpaper.
        resourceId = resid
    }
}
