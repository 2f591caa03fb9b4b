/*
 * Hands the dependency graph the single AuthenticationProvider held in its INSTANCE field instead
 * of constructing a new one. get and newInstance return that same object, and create returns one
 * shared factory.
 */
package com.torvilor.nhora.data.local.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationProvider_Factory implements Factory<AuthenticationProvider> {
    @Override
    public AuthenticationProvider get() {
        return newInstance();
    }

    public static AuthenticationProvider_Factory create() {
        return AuthenticationProvider_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Returns the one AuthenticationProvider object.
     */
    public static AuthenticationProvider newInstance() {
        return AuthenticationProvider.INSTANCE;
    }

    /**
     * Loaded only on the first create call, so the factory object is built lazily and once.
     */
    private static final class InstanceHolder {
        private static final AuthenticationProvider_Factory INSTANCE = new AuthenticationProvider_Factory();
    }
}
