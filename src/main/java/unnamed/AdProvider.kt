package unnamed

/**
 * The ad networks the app can show ads from.
 */
enum class AdProvider(val id: Int) {
    ADMOB(0),
    HEYZAP(1);

    companion object {
        @JvmStatic
        fun fromId(id: Int): AdProvider? = values().firstOrNull { it.id == id }
    }
}
