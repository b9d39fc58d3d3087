package unnamed

/**
 * First path segments of the site's links that the app can be handed.
 */
object DeepLinkPaths {
    fun torrent(): String = "torrent"

    fun search(): String = "search"

    fun recent(): String = "recent"

    fun category(): String = "category"

    fun top(): String = "top"
}
