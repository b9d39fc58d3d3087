/*
 * Kotlin zero-argument function that makes a new MediaSiteUrlExtractor on each call. INSTANCE is
 * its single shared object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MediaSiteUrlExtractorFactory implements Function0<MediaSiteUrlExtractor> {
    public static final MediaSiteUrlExtractorFactory INSTANCE = new MediaSiteUrlExtractorFactory();

    @Override
    public MediaSiteUrlExtractor invoke() {
        return new MediaSiteUrlExtractor();
    }
}
