package com.ghostrider.wallpaper.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView

import app.model.ImageItem
import app.ui.adapter.WallpaperAdapter

import com.ghostrider.wallpaper.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val items = arrayListOf(ImageItem(1, R.drawable.wallpaper_1), ImageItem(2, R.drawable.wallpaper_2), ImageItem(3, R.drawable.wallpaper_3))
        findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = WallpaperAdapter(this, this, items, resources.displayMetrics.widthPixels / 2)
    }
}
