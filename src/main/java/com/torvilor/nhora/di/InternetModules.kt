/*
 * Hilt module that wires the internet interfaces to their implementations. InternetAPI is bound to
 * InternetAPIImpl, and InternetAPIProvider is bound to InternetAPIProviderImpl, which a provider
 * method builds from the application context.
 */
package com.torvilor.nhora.di

import android.content.Context
import com.torvilor.nhora.internet.InternetAPI
import com.torvilor.nhora.internet.InternetAPIImpl
import com.torvilor.nhora.internet.InternetAPIProvider
import com.torvilor.nhora.internet.InternetAPIProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InternetModules {

    companion object {
        @Provides
        @Reusable
        fun provideInternetAPIProvider(
            @ApplicationContext context: Context
        ): InternetAPIProviderImpl {
            return InternetAPIProviderImpl(context)
        }
    }

    @Binds
    abstract fun bindInternetAPI(
        internetAPIImpl: InternetAPIImpl
    ): InternetAPI

    /**
     * Requests for InternetAPIProvider resolve to the instance made by provideInternetAPIProvider
     * above.
     */
    @Binds
    abstract fun bindInternetAPIProvider(
        internetAPIProviderImpl: InternetAPIProviderImpl
    ): InternetAPIProvider

}
