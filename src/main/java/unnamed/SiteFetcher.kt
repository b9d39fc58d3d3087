package unnamed

import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single

/** Store fetcher of the resolved site. */
class SiteFetcher(private val single: Single<SiteInfo>) : Fetcher<SiteInfo, Unit> {
    override fun fetch(key: Unit): Single<SiteInfo> = single
}
