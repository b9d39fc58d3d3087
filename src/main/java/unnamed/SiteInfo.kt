package unnamed

/**
 * The site the app shows: its base address, reached through [proxy].
 */
data class SiteInfo(val proxy: Proxy, val url: String)
