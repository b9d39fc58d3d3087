/*
 * Provides a package's version as a ListenableFuture. repository.loadVersion is called with the
 * stored name and PackageInfo, its string is wrapped in a VersionResult on the stored executor,
 * and the same executor runs the failure fallback.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PackageInfoLoader implements AsyncProvider<VersionResult> {
    public final PackageRepository repository;
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;

    public PackageInfoLoader(PackageRepository repository, Executor executor, String packageName, PackageInfo packageInfo) {
        this.repository = repository;
        this.executor = executor;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }

    /**
     * Only a failed future is caught: a VersionResult constructor throw during transform counts,
     * but if loadVersion throws before returning a future, the exception reaches the caller of
     * load directly.
     */
    @Override
    public final ListenableFuture<VersionResult> load() {
        // any failure yields a result carrying only the package name
        return Futures.catchingAsync(
            Futures.transform(repository.loadVersion(packageName, packageInfo), (Function<String, VersionResult>) VersionResult::new, executor),
            Throwable.class,
            e -> Futures.immediateFuture(new VersionResult(packageName)),
            executor
        );
    }
}
