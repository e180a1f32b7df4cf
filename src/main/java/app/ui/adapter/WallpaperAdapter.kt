/*
 * Shows wallpaper images in a RecyclerView and sets the tapped one as the device wallpaper.
 * Binding sizes each card, loads its image with Glide and hooks a tap to a confirm dialog.
 * Confirming starts a background task with the item's resource id. That task shows a progress
 * dialog, calls WallpaperManager off the main thread, then toasts on success.
 */
package app.ui.adapter

import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import app.model.ImageItem

import com.ghostrider.wallpaper.R
import com.ghostrider.wallpaper.activity.MainActivity

import java.io.IOException
import java.util.ArrayList

/**
 * activity hosts the dialogs; context serves strings, inflation and image loading. itemWidth is
 * the card width in pixels.
 */
class WallpaperAdapter(val activity: MainActivity, val context: Context, private val items: ArrayList<ImageItem>, private val itemWidth: Int)
    : RecyclerView.Adapter<WallpaperAdapter.ItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        holder.cardLayout.layoutParams.width = itemWidth
        // Height keeps a 1.77 ratio to the width, truncated: an itemWidth of 300 gives 531.
        holder.cardLayout.layoutParams.height = (itemWidth * 1.77f).toInt()

        Glide.with(context)
                .load(item.resourceId)
                .apply(RequestOptions.placeholderOf(R.drawable.image_border))
                .into(holder.image)

        // Set on every bind so that a recycled holder opens the dialog for its current item, not
        // an earlier one.
        holder.image.setOnClickListener { showSetDialog(item) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false))
    }

    private fun showSetDialog(item: ImageItem) {
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setTitle(context.getString(R.string.set_wallpapertitle))
        // The task runs on the shared thread pool, so repeated confirms can set wallpapers in
        // parallel.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok),
                DialogInterface.OnClickListener { _, _ ->
                    SetWallpaperTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, item.resourceId)
                    // The confirm dialog closes at once; the task's own progress dialog covers the
                    // wait.
                    dialog.dismiss()
                })
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), DismissListener(dialog))
        dialog.show()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cardview_item)!!
        val image: ImageView = itemView.findViewById<ImageView>(R.id.img_bg)!!
    }

    private inner class SetWallpaperTask : AsyncTask<Int, Void, Boolean>() {
        /**
         * Built in the OK click handler on the main thread, before onPreExecute shows it.
         */
        private var progressDialog: ProgressDialog = ProgressDialog(activity)

        override fun onPreExecute() {
            progressDialog.setMessage(context.getString(R.string.loading))
            progressDialog.show()
            super.onPreExecute()
        }

        override fun doInBackground(vararg id: Int?): Boolean? {
            val wallpaperManager = WallpaperManager.getInstance(context)
            // Only the first argument is read; a null there throws.
            val resourceId = id[0]!!
            Log.i("aaaaaa", resourceId.toString())
            try {
                // An IOException is printed; then no success toast is shown.
                wallpaperManager.setResource(resourceId)
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            progressDialog.dismiss()
            // Comparing with true also treats a null result as failure, which shows no toast.
            if (result == true) Toast.makeText(context, context.getString(R.string.successful), Toast.LENGTH_LONG).show()
        }
    }

}
