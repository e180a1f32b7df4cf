package app

import com.ghostrider.wallpaper.R

// The view ids that WallpaperAdapter looks up.
typealias ViewIds = R.id
