package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListenableFutureTask
import java.util.concurrent.Executor

/**
 * The installed apps, as the package manager knows them.
 */
class PackageRepository(context: Context, private val executor: Executor) {
    private val packageManager = context.packageManager

    /** The app's package info, or null when it is not installed. */
    fun find(packageName: String): PackageInfo? = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The app's version name, looked up on the executor unless [packageInfo] is at hand; fails when not installed. */
    fun loadVersion(packageName: String, packageInfo: PackageInfo?): ListenableFuture<String> =
            ListenableFutureTask.create<String> {
                (packageInfo ?: packageManager.getPackageInfo(packageName, 0)).versionName
                        ?: throw PackageManager.NameNotFoundException(packageName)
            }.also { executor.execute(it) }
}
