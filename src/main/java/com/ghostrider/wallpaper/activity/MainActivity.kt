/*
 * Builds a two-column grid of three wallpaper cards in code, with no layout file, and gives the
 * adapter the items and the width of one column.
 */
package com.ghostrider.wallpaper.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import app.model.ImageItem
import app.ui.adapter.WallpaperAdapter

import com.ghostrider.wallpaper.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = arrayListOf(ImageItem(1, R.drawable.wallpaper_1), ImageItem(2, R.drawable.wallpaper_2), ImageItem(3, R.drawable.wallpaper_3))
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 2)
        // Each card gets half the screen width: a screen 1080 pixels wide gives 540.
        grid.adapter = WallpaperAdapter(this, this, items, resources.displayMetrics.widthPixels / 2)
        setContentView(grid)
    }
}
