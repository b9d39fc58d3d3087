/*
 * Dagger factory whose get builds a new Service each time it is called, passing the values its
 * Context and ServiceDependency providers return, asked in that argument order; nothing is cached
 * here.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ServiceDependency> dependencyProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<ServiceDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new Service(contextProvider.get(), dependencyProvider.get());
    }
}
