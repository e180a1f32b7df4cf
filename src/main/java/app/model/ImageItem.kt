/*
 * Pairs a wallpaper entry with the image resource the adapter loads and sets.
 */
package app.model

class ImageItem(id: Int, val resourceId: Int)
