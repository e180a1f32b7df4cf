package b.b.a

import android.content.Context
import android.widget.ImageView

import b.b.a.r.f

/**
 * Stand-in for the outside image loader: e(context) starts a request, a(resourceId) names the drawable,
 * a(options) its placeholder; a(view) shows the placeholder, then the drawable.
 */
class c_2 {
    private var resourceId = 0
    private var placeholder = 0

    fun a(resourceId: Int) = apply { this.resourceId = resourceId }

    fun a(options: f) = apply { placeholder = options.placeholder }

    fun a(view: ImageView) {
        view.setImageResource(placeholder)
        view.setImageResource(resourceId)
    }

    companion object {
        fun e(context: Context) = c_2()
    }
}
