/*
 * Dialog button listener that closes the dialog it was built with, whichever button or interface
 * triggered it.
 */
package app.ui.adapter

import android.content.DialogInterface
import android.support.v7.app.AlertDialog

class DismissListener(private val dialog: AlertDialog) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.dismiss()
    }
}
