/*
 * Runs the main screen: it sets up the toolbar, the navigation drawer and the ad banner, shows the
 * main fragment, and routes each drawer entry and options-menu item to an action. Several actions
 * are reachable from both places: sort dialog, torrent apps dialog, update check, feedback email,
 * site report and the rewarded video that removes ads. The options menu is stored in a lateinit
 * field when it is created, and later methods such as updateSortTitle, getSearchMenuItem and
 * onResume read it. The menu's Rx subscriptions live in one CompositeDisposable that is cleared on
 * each menu rebuild and disposed in onDestroy. After a reward or a reset, the ad view re-checks
 * the reward and the menu is rebuilt, so remove-ad visibility follows Preferences.
 */
package com.bravevel.thepiratebayproxy.ui.browser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.R
import com.bravevel.thepiratebayproxy.ad.TPBAdView
import com.bravevel.thepiratebayproxy.ui.update.UpdateObserver
import com.bravevel.thepiratebayproxy.view.ContainerActivity
import unnamed.AdConfig
import unnamed.AdPreloader
import unnamed.AdProvider
import unnamed.AnalyticsTracker
import unnamed.AppBuild
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseActivity
import unnamed.BreakpointTestThread
import androidx.appcompat.app.AlertDialog
import unnamed.CrashTester
import unnamed.DetailsFragment
import androidx.core.view.MenuCompat
import unnamed.IntentExtras
import unnamed.LaunchTracker
import unnamed.MainFragment
import unnamed.NavDrawerListener
import unnamed.NavMenuAdapter
import unnamed.Preferences
import unnamed.ProxySite
import unnamed.ResourceIds
import unnamed.ResourceText
import unnamed.RewardedVideo
import io.reactivex.schedulers.Schedulers
import unnamed.SearchListener
import unnamed.SiteReporter
import unnamed.SortType
import unnamed.TextCodec
import unnamed.Toasts
import unnamed.TorrentAppsDialog
import unnamed.UpdateChecker
import androidx.appcompat.app.ActionBarDrawerToggle
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Main screen: hosts [MainFragment] together with the navigation drawer and the options menu.
 */
class BrowserActivity : BaseActivity(), RewardedVideo.Host {
    /**
     * Holds the subscriptions made in onCreateOptionsMenu; once disposed in onDestroy, any later
     * add is disposed at once instead of kept.
     */
    private val disposables = CompositeDisposable()
    private val navAdapter = NavMenuAdapter()
    override val containerId = R.id.main_container

    /**
     * Lazy so the drawer and toolbar are looked up on first use, which setupDrawer makes after
     * setContentView has inflated them.
     */
    private val toggle by lazy {
        val toggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(ResourceIds.drawerLayout), findViewById<Toolbar>(ResourceIds.toolbar), R.string.drawer_open, R.string.drawer_close)
        toggle.isDrawerIndicatorEnabled = true
        toggle
    }
    private val searchListener = SearchListener(this)

    override lateinit var rewardedVideo: RewardedVideo
    /**
     * Set only in onCreateOptionsMenu; reading it earlier throws
     * UninitializedPropertyAccessException, which onResume catches.
     */
    private lateinit var menu: Menu
    /**
     * Assigned in onCreate and used by checkForUpdate.
     */
    private lateinit var updateChecker: UpdateChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar))
        // The layout must be set before the drawer so the lazy toggle finds its views.
        setupDrawer()

        showFragment(MainFragment())

        LaunchTracker.track()

        updateChecker = UpdateObserver.create(this)

        findViewById<TPBAdView>(ResourceIds.tpbAdView).setup(AdConfig.settings(), this, 100)

        // A video that loaded before this screen existed would not trigger the callback again, so
        // the banner is scheduled here; rewardedVideo must already be assigned or this lateinit
        // read throws.
        if (rewardedVideo.isLoaded()) {
            onRewardedVideoLoaded()
        }
        AdPreloader.preload(AdConfig.settings(), this)
    }

    override fun onResume() {
        super.onResume()
        try {
            val removeAdsMenuItem = menu.findItem(R.id.remove_ad)
            // Equal values mean the menu disagrees with the preference (the item should be visible
            // exactly when ads are not removed), e.g. ads removed while another screen was open,
            // so the menu is rebuilt.
            if (removeAdsMenuItem.isVisible == Preferences.isAdRemoved()) {
                invalidateOptionsMenu()
            }
        } catch (ex: Exception) {
            // menu not created yet
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onBackPressed() {
        // First back press closes the drawer
        if (findViewById<DrawerLayout>(ResourceIds.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(ResourceIds.drawerLayout).closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stores the new menu for later lookups, then wires search, the remove-ad item, the sort title
     * and the test items onto it; returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        // A rebuilt menu drops the subscriptions made for the menu it replaces.
        disposables.clear()
        MenuCompat.setGroupDividerEnabled(menu, true)
        menuInflater.inflate(R.menu.main, menu)

        // search
        getSearchMenuItem().setOnActionExpandListener(searchListener)
        getSearchView().setOnQueryTextListener(searchListener)

        // remove ads: hidden while ads are removed (onResume compares against this)
        menu.findItem(R.id.remove_ad).isVisible = !Preferences.isAdRemoved()

        // sort by
        val updateDisposable = Preferences.sortTypeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateSortTitle()
                }
        disposables.add(updateDisposable)

        // Test actions are hidden by default; only items in the test group are revealed, so other
        // hidden items stay hidden.
        if (AppBuild.isTestBuild()) {
            // show the test actions in test builds
            val menuSize = menu.size()
            for(i in 0 until menuSize) {
                val item = menu.getItem(i)
                if (item.groupId == R.id.menu_group_test) {
                    item.isVisible = true
                }
            }
        }

        // The remote config is loaded off the main thread; if it grants full access on the flavor
        // checked here, every top-level item is made visible, including the test items and
        // remove-ad.
        val disposable = AdConfig.remoteConfigLoader()
                .get(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isFullAccess() && AppBuild.flavor().isMyRelease()) {
                        val menuSize = menu.size()
                        for (i in 0 until menuSize) {
                            val item: MenuItem = menu.getItem(i)
                            item.isVisible = true
                        }
                    }
                }
        disposables.add(disposable)

        return true
    }

    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        AnalyticsTracker.logger.logEvent("p9w7xq", null)
        return super.onMenuOpened(featureId, menu)
    }

    /**
     * Returns true for each id handled here; any other id goes to the superclass. The test entries
     * open details for fixed ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> showSortDialog()
            R.id.action_bit_torrent_apps -> showBitTorrentDialog()
            R.id.action_check_update -> checkForUpdate()
            R.id.action_email -> sendEmail()
            R.id.remove_ad -> showRewardedVideo()
            R.id.test1 -> openFragment("30481810")
            R.id.test2 -> openFragment("7390046")
            R.id.action_report -> sendReport()
            R.id.test_set_test_ad_config -> showTestAdConfigDialog()
            R.id.test_reset_ad_removal -> resetAdRemoval()
            R.id.test_crash -> triggerCrash()
            R.id.test_break_point -> startBreakpointTest()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Used as the rewarded-video callback: the banner re-checks the reward and the menu is rebuilt
     * so remove-ad hides.
     */
    fun refreshAds() {
        findViewById<TPBAdView>(ResourceIds.tpbAdView).postRewardCheck()
        invalidateOptionsMenu()
    }

    /**
     * Requires the menu to exist; the title is the menu_sort_by format filled with the display
     * name of the stored sort type.
     */
    fun updateSortTitle() {
        val sortMenuItem = menu.findItem(R.id.action_sort)
        val sortTitle = SortType.fromId(Preferences.sortTypeId()).displayName()
        sortMenuItem.title = ResourceText.format(R.string.menu_sort_by, sortTitle)
    }

    /**
     * The details arguments and the fragment class name travel as extras to ContainerActivity,
     * which shows that fragment in a new screen.
     */
    fun openFragment(itemId: String) {
        val bundle = DetailsFragment.createArguments(itemId)
        val intent = Intent(applicationContext, ContainerActivity::class.java).apply {
            putExtra("bundle_fragment", bundle)
            putExtra("class_name", DetailsFragment::class.java.name)
        }
        startActivity(intent)
    }

    /**
     * The toggle listens to the drawer for the hamburger animation, and syncState matches the icon
     * to the drawer's current open state.
     */
    fun setupDrawer() {
        findViewById<DrawerLayout>(ResourceIds.drawerLayout).addDrawerListener(toggle)
        findViewById<DrawerLayout>(ResourceIds.drawerLayout).addDrawerListener(NavDrawerListener())
        toggle.syncState()

        val navMenuRecycler = findViewById<RecyclerView>(ResourceIds.navMenuRecycler)
        navMenuRecycler.layoutManager = LinearLayoutManager(navMenuRecycler.context, RecyclerView.VERTICAL, false)

        // setup adapter
        navAdapter.setOnItemClickListener {
            when (it) {
                NavItem.SORT_BY -> showSortDialog()
                NavItem.BOOKMARKS -> openFragment("30481810")
                NavItem.STATIONS -> openFragment("7390046")
                NavItem.REMOVE_ADS -> showRewardedVideo()
                NavItem.BIT_TORRENT_APPS -> showBitTorrentDialog()
                NavItem.CHECK_FOR_UPDATE -> checkForUpdate()
                NavItem.FEEDBACK -> sendEmail()
                NavItem.REPORT_BROKEN_SITES -> sendReport()
            }
        }

        navMenuRecycler.adapter = navAdapter
        navAdapter.loadItems()
    }

    fun showSortDialog() {
        // The dialog rows are built from SortType.values() in order, so the tapped index maps
        // straight back: tapping the third row stores values()[2].
        val sortOrders = SortType.values().map { it.displayName() }.toTypedArray()
        AlertDialog.Builder(this).run {
            setItems(sortOrders) { _, which ->
                // set sort order
                Preferences.setSortType(SortType.values()[which])
            }
            show()
        }

        AnalyticsTracker.logger.logNamedEvent("-i4vgx1")
    }

    fun showBitTorrentDialog() {
        TorrentAppsDialog(this, true).show()
    }

    fun sendReport() {
        SiteReporter.report(this)
    }

    fun sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address comes from
        // TextCodec.decode.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", TextCodec.decode("-1exq8a"), null))
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
        AnalyticsTracker.logger.logNamedEvent("-b74hg0")
    }

    fun checkForUpdate() {
        updateChecker.check(this)
        AnalyticsTracker.logger.logNamedEvent("-dr9elm")
    }

    /**
     * Test dialog: each of the three radio groups starts on the stored provider for banner,
     * interstitial and reward, and OK writes the checked choices back.
     */
    fun showTestAdConfigDialog() {
        AlertDialog.Builder(this).run {
            val adLayout = LayoutInflater.from(this@BrowserActivity).inflate(R.layout.dialog_test_set_adconfig, null, false).also { view ->
                AdProvider.fromId(AdConfig.bannerProviderId() ?: -1).run {
                    when (this) {
                        AdProvider.ADMOB -> ResourceIds.radioBannerAdmob
                        AdProvider.HEYZAP -> ResourceIds.radioBannerHeyzap

                        else -> ResourceIds.radioBannerOff
                    }
                }.let { radioId ->
                    view.findViewById<RadioButton>(radioId).isChecked = true
                }

                AdProvider.fromId(AdConfig.interstitialProviderId() ?: -1).run {
                    when (this) {
                        AdProvider.ADMOB -> ResourceIds.radioInterstitialAdmob
                        AdProvider.HEYZAP -> ResourceIds.radioInterstitialHeyzap

                        else -> ResourceIds.radioInterstitialOff
                    }
                }.let { radioId ->
                    view.findViewById<RadioButton>(radioId).isChecked = true
                }

                AdProvider.fromId(AdConfig.rewardProviderId() ?: -1).run {
                    when (this) {
                        AdProvider.ADMOB -> ResourceIds.radioRewardAdmob
                        AdProvider.HEYZAP -> ResourceIds.radioRewardHeyzap

                        else -> ResourceIds.radioRewardOff
                    }
                }.let { radioId ->
                    view.findViewById<RadioButton>(radioId).isChecked = true
                }
            }

            setView(adLayout)
            setPositiveButton(R.string.ok) { _, _ ->
                AdConfig.setBannerProviderId(when (adLayout.findViewById<RadioGroup>(ResourceIds.groupBanner).checkedRadioButtonId) {
                    ResourceIds.radioBannerAdmob -> AdProvider.ADMOB.id
                    ResourceIds.radioBannerHeyzap -> AdProvider.HEYZAP.id

                    else -> null
                })
                AdConfig.setInterstitialProviderId(when (adLayout.findViewById<RadioGroup>(ResourceIds.groupInterstitial).checkedRadioButtonId) {
                    ResourceIds.radioInterstitialAdmob -> AdProvider.ADMOB.id
                    ResourceIds.radioInterstitialHeyzap -> AdProvider.HEYZAP.id

                    else -> null
                })
                AdConfig.setRewardProviderId(when (adLayout.findViewById<RadioGroup>(ResourceIds.groupReward).checkedRadioButtonId) {
                    ResourceIds.radioRewardAdmob -> AdProvider.ADMOB.id
                    ResourceIds.radioRewardHeyzap -> AdProvider.HEYZAP.id

                    else -> null
                })
            }

            // Reset discards the test choices through AdConfig.resetProviderIds instead of saving
            // them.
            setNegativeButton(R.string.reset) { _, _ -> AdConfig.resetProviderIds()}

            show()
        }
    }

    /**
     * Storing a removal time of zero and then re-checking and rebuilding brings the ads and the
     * remove-ad item back.
     */
    fun resetAdRemoval() {
        Preferences.setAdRemovalTime(0L)
        findViewById<TPBAdView>(ResourceIds.tpbAdView).postRewardCheck()
        invalidateOptionsMenu()
    }

    /**
     * The banner schedules the reward offer once a video is ready.
     */
    override fun onRewardedVideoLoaded() {
        findViewById<TPBAdView>(ResourceIds.tpbAdView).scheduleRewardBanner()
    }

    /**
     * The callback passed to the request runs refreshAds; without a loaded video the user gets a
     * toast. The request is logged in both cases.
     */
    override fun showRewardedVideo() {
        if (rewardedVideo.isLoaded()) {
            rewardedVideo.show(AdConfig.rewardedVideoRequest { refreshAds() })
        } else {
            Toasts.show(R.string.try_again_later)
        }
        AnalyticsTracker.logger.logRewardedVideoRequest()
    }

    fun triggerCrash() {
        CrashTester.crash()
    }

    fun startBreakpointTest() {
        // Starts a separate thread rather than running the test on the main thread.
        BreakpointTestThread().start()
    }

    fun getSearchMenuItem(): MenuItem {
        // findItem returns null for an absent id, so the !! throws if the inflated menu lacks the
        // search item; it also needs the menu to have been created.
        return menu.findItem(R.id.action_search)!!
    }

    fun getSearchView(): SearchView {
        // The cast fails if the item's action view is not an AppCompat SearchView.
        return getSearchMenuItem().actionView as SearchView
    }

    fun isSearchShown(): Boolean {
        // False when no fragment is tagged search, and also when one is tagged search but hidden.
        return supportFragmentManager.findFragmentByTag("search")?.isVisible ?: false
    }

    companion object {
        /**
         * Builds the entry intent with the proxy stored as an extra; it uses the application
         * instance rather than an activity as context.
         */
        fun createIntent(proxy: ProxySite): Intent {
            return Intent(App.instance, BrowserActivity::class.java).also { intent ->
                IntentExtras.putProxy(intent, proxy)
                // The flags are combined with a bitwise or; clear-task takes effect only with
                // new-task, which starting from the application context also needs.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
