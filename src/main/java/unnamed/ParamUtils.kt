package unnamed

/**
 * The readable name of a hidden event token. Hidden text is not decoded in this project, so every
 * token resolves to the empty string and AnalyticsTracker's logEvent sends the raw token instead.
 */
fun resolveName(token: String): String = ""

/** A parameter key resolved once, on first use, from its key object. */
fun lazyString(key: () -> String): Lazy<String> = lazy(key)

// The analytics parameter keys, one object per key (read by AnalyticsTracker.ParamKeys).
object UrlKey : () -> String { override fun invoke() = "url" }
object LinkKey : () -> String { override fun invoke() = "link" }
object PageKey : () -> String { override fun invoke() = "page" }
object FieldKey : () -> String { override fun invoke() = "field" }
object UuidKey : () -> String { override fun invoke() = "uuid" }
object CountryKey : () -> String { override fun invoke() = "country" }
object PageIdentifierKey : () -> String { override fun invoke() = "page_identifier" }
object SortTypeKey : () -> String { override fun invoke() = "sort_type" }
object ViewNameKey : () -> String { override fun invoke() = "view_name" }
object VoluntarilyKey : () -> String { override fun invoke() = "voluntarily" }
object PackageNameKey : () -> String { override fun invoke() = "package_name" }
object LatestVersionKey : () -> String { override fun invoke() = "latest_version" }
object MinimumVersionKey : () -> String { override fun invoke() = "minimum_version" }
object CurrentVersionKey : () -> String { override fun invoke() = "current_version" }
object CategoryIdKey : () -> String { override fun invoke() = "category_id" }
object TorrentTitleKey : () -> String { override fun invoke() = "torrent_title" }
object TorrentIdKey : () -> String { override fun invoke() = "torrent_id" }
object UploadTimeKey : () -> String { override fun invoke() = "upload_time" }
object SizeKey : () -> String { override fun invoke() = "size" }
object UploadUserKey : () -> String { override fun invoke() = "upload_user" }
object IsFromVipUserKey : () -> String { override fun invoke() = "is_from_vip_user" }
object IsFromTrustedUserKey : () -> String { override fun invoke() = "is_from_trusted_user" }
object NumSeedingKey : () -> String { override fun invoke() = "num_seeding" }
object NumLeechingKey : () -> String { override fun invoke() = "num_leeching" }
object NumCommentsKey : () -> String { override fun invoke() = "num_comments" }
object NumFilesKey : () -> String { override fun invoke() = "num_files" }
object ImdbUrlAvailableKey : () -> String { override fun invoke() = "imdb_url_available" }
