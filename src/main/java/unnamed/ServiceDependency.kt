package unnamed

/**
 * What the backend client needs: its primary base URL and the fallback tried when that fails.
 */
class ServiceDependency(val primaryUrl: String, val fallbackUrl: String)
