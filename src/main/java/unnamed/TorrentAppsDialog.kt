/*
 * Builds one dialog from a layout that holds a fixed block of views per client app. For each APPS
 * entry it looks the package up through PackageRepository and fills that entry's block: an
 * installed app gets its icon, and its version label is set on the main thread once
 * PackageInfoLoader's future completes. Tapping a block closes the dialog and opens the app or its
 * store page, with a toast when nothing can handle that.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bravevel.thepiratebayproxy.R
import java.util.concurrent.Executor

/**
 * Lists the torrent client apps, each showing whether it is installed (with its version);
 * a tap opens the app, or its store page when it is not installed.
 */
class TorrentAppsDialog(private val activity: Activity, private val cancelable: Boolean) {
    /**
     * The package name plus the ids of the views that make up this app's block in the dialog
     * layout.
     */
    class TorrentApp(val packageName: String, val container: Int, val icon: Int, val name: Int, val type: Int)

    private val repository = PackageRepository(activity, Injector.executor)
    /**
     * Runs each task by posting it to the main looper, so the version listener can touch views.
     */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    fun show(): AlertDialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_torrent_apps, null, false)
        val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.torrent_apps_title)
                .setView(view)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok, null)
                .create()
        // Binding runs after create() and before show(), so each click handler already holds the
        // dialog it dismisses.
        APPS.forEach { bind(view, it, repository.find(it.packageName), dialog) }
        dialog.show()
        return dialog
    }

    private fun bind(view: View, app: TorrentApp, info: PackageInfo?, dialog: AlertDialog) {
        val type = view.findViewById<TextView>(app.type)
        // A null PackageInfo counts as not installed.
        type.setText(if (info == null) R.string.app_not_installed else R.string.app_installed)
        if (info != null) {
            view.findViewById<ImageView>(app.icon).setImageDrawable(activity.packageManager.getApplicationIcon(info.applicationInfo))
            // The version loads on the injector's executor; its listener later overwrites the
            // plain installed label.
            val version = PackageInfoLoader(repository, Injector.executor, app.packageName, info).load()
            version.addListener(Runnable { type.text = activity.getString(R.string.app_installed_version, version.get().text) }, mainThread)
        }
        view.findViewById<View>(app.container).setOnClickListener {
            dialog.dismiss()
            // Uses the installed state seen when the dialog was built.
            open(app.packageName, info != null)
        }
    }

    private fun open(packageName: String, installed: Boolean) {
        // getLaunchIntentForPackage gives null for a package without a launcher entry, so such an
        // app also falls through to the store intent.
        val launch = if (installed) activity.packageManager.getLaunchIntentForPackage(packageName) else null
        try {
            // A market: URI needs an app store to handle it; without one, the
            // ActivityNotFoundException is caught below.
            activity.startActivity(launch ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            Toasts.show(R.string.no_store_app)
        }
    }

    companion object {
        val APPS = listOf(
                TorrentApp("com.utorrent.client", ResourceIds.uTorrentContainer, ResourceIds.uTorrentIcon, ResourceIds.uTorrentApp, ResourceIds.uTorrentType),
                TorrentApp("com.bittorrent.client", ResourceIds.bitTorrentContainer, ResourceIds.bitTorrentIcon, ResourceIds.bitTorrentApp, ResourceIds.bitTorrentType),
                TorrentApp("hu.tagsoft.ttorrent.lite", ResourceIds.tTorrentLiteContainer, ResourceIds.tTorrentLiteIcon, ResourceIds.tTorrentLiteApp, ResourceIds.tTorrentLiteType),
                TorrentApp("org.acestream.media", ResourceIds.aceStreamContainer, ResourceIds.aceStreamIcon, ResourceIds.aceStreamApp, ResourceIds.aceStreamType))
    }
}
