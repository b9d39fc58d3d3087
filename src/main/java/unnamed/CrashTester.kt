package unnamed

/** Test action: crashes the app on purpose. */
object CrashTester {
    @JvmStatic
    fun crash(): Nothing = throw RuntimeException("Test crash")
}
