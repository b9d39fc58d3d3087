package com.bravevel.thepiratebayproxy

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity
import com.bravevel.thepiratebayproxy.view.ContainerActivity
import unnamed.BaseActivity
import unnamed.DebugLog
import unnamed.DeepLinkPaths
import unnamed.TorrentPageFragment

/**
 * Trampoline screen that turns a VIEW deep link into a launch and always finishes in onResume.
 */
class DeepLinkHandleActivity: BaseActivity() {
    fun handleIntent(intent: Intent) {
        val action = intent.action ?: return
        if (action != Intent.ACTION_VIEW) {
            // if intent is not view intent, we don't process
            return
        }
        val uri = intent.data ?: return

        uri
                .let {
                    DebugLog.log(this@DeepLinkHandleActivity, "handling deeplink uri = $uri")
                    // Only the first path segment picks the target, compared in lower case. For
                    // example, /torrent/123 opens the torrent page with id "123".
                    it.pathSegments?.let {
                        if (it.size == 0) {
                            // This return exits handleIntent, not just the lambda, so an empty
                            // path starts nothing.
                            return
                        }
                        when(it[0].toLowerCase()) {
                            DeepLinkPaths.torrent() -> {
                                // get torrent page fragment
                                if (it.size < 2) {
                                    // error, cannot find torrent id
                                    DebugLog.log(this@DeepLinkHandleActivity, "Error! cannot find torrent id from path")
                                    null
                                } else {
                                    TorrentPageFragment.createArguments(it[1]).let {
                                        return@let Intent(applicationContext, ContainerActivity::class.java).apply {
                                            putExtra("bundle_fragment", it)
                                            putExtra("class_name", TorrentPageFragment::class.java.name)
                                            // Keeps the incoming flags and adds NEW_TASK, because
                                            // the intent is built on the application context.
                                            flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                    }
                                }
                            }
                            DeepLinkPaths.search() -> {
                                // Every branch except torrent yields null, so run below is skipped
                                // and no screen opens.
                                null
                            }
                            DeepLinkPaths.recent() -> {
                                null
                            }
                            DeepLinkPaths.category() -> {
                                null
                            }
                            DeepLinkPaths.top() -> {
                                null
                            }
                            else -> {
                                null
                            }
                        }

                    }
                }?.run {
                    // build a synthetic back stack below the deep link target

                    val deepLinkIntent = this
                    // Placed under the target so Back from the deep-linked page lands in the
                    // browser.
                    val upIntent = Intent(this@DeepLinkHandleActivity, BrowserActivity::class.java)

                    // Create and start the chain of back stack
                    TaskStackBuilder.create(this@DeepLinkHandleActivity).run {
                        // Add the browser screen with its parents to the back stack
                        addNextIntentWithParentStack(upIntent)
                        // Add the deep link gateway's intent to the back stack
                        addNextIntent(deepLinkIntent)
                        // Start the whole stack
                        startActivities()
                    }
                }
    }

    override fun onResume() {
        super.onResume()

        intent?.let {
            handleIntent(it)
        }
        // prevent handling intent for more than once
        intent = null
        // Runs whether or not the link was handled, so this activity never stays on screen.
        finish()
    }
}
