package unnamed;

import android.content.Context;

public final class ServiceFactory implements GJa {
    public final SJa<Context> contextProvider;
    public final SJa<ServiceDependency> dependencyProvider;

    public ServiceFactory(SJa<Context> contextProvider, SJa<ServiceDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Builds a new Service on every call, reading both providers each time. No instance is cached
     * or shared.
     */
    @Override
    public final Object get() {
        return new Service(contextProvider.get(), dependencyProvider.get());
    }
}
