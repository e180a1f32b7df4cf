package b.b.a.r

// Stand-in for the outside image loader's request options: the placeholder drawable.
class f(val placeholder: Int) {
    companion object {
        fun b(placeholder: Int) = f(placeholder)
    }
}
