package unnamed

/**
 * The browser's content: the current site's front page.
 */
class MainFragment : SitePageFragment()
