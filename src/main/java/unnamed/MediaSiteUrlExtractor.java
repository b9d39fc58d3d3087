package unnamed;

/**
 * Extracts media site addresses from pages; App holds one lazily built instance.
 */
public final class MediaSiteUrlExtractor {
}
