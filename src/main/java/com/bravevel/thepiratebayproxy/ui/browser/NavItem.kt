package com.bravevel.thepiratebayproxy.ui.browser

import com.bravevel.thepiratebayproxy.R

/**
 * The entries of the browser's navigation drawer, in order, each with its label.
 */
enum class NavItem(val label: Int) {
    SORT_BY(R.string.nav_sort_by),
    BOOKMARKS(R.string.nav_bookmarks),
    STATIONS(R.string.nav_stations),
    REMOVE_ADS(R.string.nav_remove_ads),
    BIT_TORRENT_APPS(R.string.nav_bit_torrent_apps),
    CHECK_FOR_UPDATE(R.string.nav_check_for_update),
    FEEDBACK(R.string.nav_feedback),
    REPORT_BROKEN_SITES(R.string.nav_report_broken_sites)
}
