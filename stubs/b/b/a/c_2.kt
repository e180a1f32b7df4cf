// Stand-in for the outside image loader: a(view) shows the placeholder, then the drawable.
package b.b.a

import android.content.Context
import android.widget.ImageView

import b.b.a.r.f

class c_2 {
    private var resourceId = 0
    private var options = f(0)

    fun a(resourceId: Int) = apply { this.resourceId = resourceId }

    fun a(options: f) = apply { this.options = options }

    fun a(view: ImageView) {
        view.setImageResource(options.placeholder)
        view.setImageResource(resourceId)
    }

    companion object {
        fun e(context: Context) = c_2()
    }
}
