/*
 * Exposes the logging interceptor from NetworkModule.INSTANCE as a Dagger factory that needs no
 * inputs. With no state to hold, one shared factory object serves every caller.
 */
package com.torvilor.nhora.data.network.oc.di;

import com.torvilor.nhora.network.interceptor.NetgearLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetgearLoggingInterceptorFactory implements Factory<NetgearLoggingInterceptor> {
  @Override
  public NetgearLoggingInterceptor get() {
    return provideNetgearLoggingInterceptor();
  }

  public static NetworkModule_ProvideNetgearLoggingInterceptorFactory create() {
    // Returns the same InstanceHolder.INSTANCE on each call instead of allocating, since the
    // factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static NetgearLoggingInterceptor provideNetgearLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetgearLoggingInterceptor());
  }

  /**
   * Holder class: the JVM initialises INSTANCE on first access to InstanceHolder, giving lazy,
   * thread-safe creation without locks.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideNetgearLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideNetgearLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
