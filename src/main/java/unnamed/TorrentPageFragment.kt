package unnamed

import android.net.Uri
import android.os.Bundle

/** The browser's name for the torrent page. */
typealias DetailsFragment = TorrentPageFragment

/**
 * One torrent's page on the current site, by the torrent's id.
 */
class TorrentPageFragment : SitePageFragment() {
    companion object {
        @JvmStatic
        fun createArguments(id: String): Bundle = SitePageFragment.createArguments("/torrent/" + Uri.encode(id))
    }
}
