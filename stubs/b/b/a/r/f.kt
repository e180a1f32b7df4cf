// Stand-in for the outside image loader's request options: the placeholder drawable.
package b.b.a.r

class f(val placeholder: Int) {
    companion object {
        fun b(placeholder: Int) = f(placeholder)
    }
}
