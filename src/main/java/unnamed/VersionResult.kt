package unnamed

/**
 * What a version lookup gives for an app: its version name, or its package name alone when the
 * lookup failed.
 */
class VersionResult(val text: String)
