/*
 * Tells Hilt how to build the app-wide repositories and the DataStore instances behind them, all
 * within the singleton component. Two abstract bindings map implementation classes straight to
 * their interfaces, and the companion's provider methods construct everything else. Each DataStore
 * provider casts the application context to the application class and reads a store property
 * declared in an implementation's companion. Some of those stores feed later providers, such as
 * the debug menu store that the debug menu repository receives. Several repository providers just
 * wrap one injected API service interface.
 */
package com.torvilor.nhora.repository.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository
import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepositoryImpl
import com.torvilor.nhora.armor.data.ArticleRepository
import com.torvilor.nhora.armor.data.ArticleRepositoryImpl
import com.torvilor.nhora.armor.data.LanguageRepository
import com.torvilor.nhora.armor.data.LanguageRepositoryImpl
import com.torvilor.nhora.armor.data.ProductSupportBffRepository
import com.torvilor.nhora.armor.data.ProductSupportOcRepository
import com.torvilor.nhora.armor.data.ProductSupportRepository
import com.torvilor.nhora.armor.data.ProductSupportRepositoryImpl
import com.torvilor.nhora.armor.data.SubscriptionStateRepository
import com.torvilor.nhora.armor.data.SubscriptionStateRepositoryImpl
import com.torvilor.nhora.armor.data.SupportCaseRepository
import com.torvilor.nhora.armor.data.SupportCaseRepositoryImpl
import com.torvilor.nhora.armor.domain.BffOcPathFlagUseCase
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices
import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices
import com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModel
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel
import com.torvilor.nhora.datastore.router.RouterStorageProtoModel
import com.torvilor.nhora.debugMenu.DebugMenuRepository
import com.torvilor.nhora.debugMenu.DebugMenuRepositoryImpl
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepositoryImpl
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.router.storage.RouterRepositoryImpl
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchBffRepositoryImpl
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository
import com.torvilor.nhora.storage.local.ArmorPortalPreferencesImpl
import com.torvilor.nhora.storage.local.PermissionPreferencesImpl
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeRepositoryImpl
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindsOnboardingStoreRepository(
        onboardingStoreRepositoryImpl: OnboardingStoreRepositoryImpl,
    ): OnboardingStoreRepository

    @Binds
    abstract fun bindsRouterRepository(
        routerRepositoryImpl: RouterRepositoryImpl,
    ): RouterRepository

    companion object {

        /**
         * Unlike the other store providers, this one takes no injected context and reads it from
         * the application class's static accessor instead. The cast throws ClassCastException if
         * that context is not the application class.
         */
        @Provides
        fun provideOnboardingDataStore(): DataStore<OnboardingProtoModel> {
            val context = NetgearUpApp.getContext() as NetgearUpApp
            // with() makes the implementation's companion the receiver, so the onboardingStore
            // extension property declared there can be read on the application instance.
            return with(OnboardingStoreRepositoryImpl) { context.onboardingStore }
        }

        @Provides
        fun provideRouterDataStore(@ApplicationContext context: Context): DataStore<RouterStorageProtoModel> {
            // The cast value shadows the parameter. The cast throws if the injected application
            // context is any other class, and the three providers below share this requirement.
            val context = context as NetgearUpApp
            return with(RouterRepositoryImpl) { context.routerStore }
        }

        @Provides
        fun provideArmorDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
            val context = context as NetgearUpApp
            return with(ArmorPortalPreferencesImpl) { context.armorDataStore }
        }

        @Provides
        fun provideDebugMenuDataStore(@ApplicationContext context: Context): DataStore<DebugMenuProtoModel> {
            val context = context as NetgearUpApp
            return with(DebugMenuRepositoryImpl) { context.debugMenuStore }
        }

        /**
         * Scoped as a singleton and built from the store that provideDebugMenuDataStore returns,
         * which Hilt matches by the DataStore<DebugMenuProtoModel> type.
         */
        @Provides
        @Singleton
        fun bindDebugMenuRepository(
            datastore: DataStore<DebugMenuProtoModel>
        ): DebugMenuRepository {
            return DebugMenuRepositoryImpl(datastore)
        }

        @Provides
        @PermissionDataStore
        fun bindPermissionPreferences(@ApplicationContext context: Context): DataStore<Preferences> {
            val context = context as NetgearUpApp
            return with(PermissionPreferencesImpl) { context.permissionDataStore }
        }

        @Provides
        @Singleton
        fun bindArticleRepository(apiService: OcApiServices): ArticleRepository {
            return ArticleRepositoryImpl(
                apiService
            )
        }

        /**
         * The injected context is the application context, so it lives at least as long as this
         * singleton that holds it.
         */
        @Provides
        @Singleton
        fun bindSupportCaseRepository(
            apiService: OcApiServices,
            @ApplicationContext  context: Context
        ):  SupportCaseRepository  {
            return SupportCaseRepositoryImpl(apiService, context)
        }

        /**
         * The flag use case and both backend repositories are resolved from the graph and passed
         * to one implementation. Callers see that implementation only as ProductSupportRepository.
         */
        @Provides
        @Singleton
        fun bindProductDetailRepository(
            bffOcPathFlagUseCase: BffOcPathFlagUseCase,
            bffRepository: ProductSupportBffRepository,
            ocRepository: ProductSupportOcRepository
        ): ProductSupportRepository   {
            return ProductSupportRepositoryImpl(bffOcPathFlagUseCase, bffRepository, ocRepository)
        }

        @Provides
        @Singleton
        fun bindSSOMismatchRepo(
            bffApiServices: BffApiServices
        ): CheckSSOMismatchRepository {
            return CheckSSOMismatchBffRepositoryImpl(
                bffApiServices
            )
        }

        @Provides
        @Singleton
        fun bindSubscriptionUpgradeRepo(
            ocSubscriptionApiServices: OcSubscriptionApiServices
        ): SubscriptionUpgradeRepository {
            return SubscriptionUpgradeRepositoryImpl(
                ocSubscriptionApiServices
            )
        }

        /**
         * This provider has no dependencies, but it is still scoped, so all consumers share one
         * instance.
         */
        @Provides
        @Singleton
        fun provideLanguageRepository(): LanguageRepository {
            return LanguageRepositoryImpl()
        }

        @Provides
        @Singleton
        fun bindAutoRenewalOptionsRepository(
            bffApiServices: BffApiServices
        ): AutoRenewalOptionsRepository {
            return AutoRenewalOptionsRepositoryImpl(
                bffApiServices
            )
        }

        /**
         * This provider requests the same OcSubscriptionApiServices type as the subscription
         * upgrade provider, so both repositories receive the same service binding.
         */
        @Provides
        @Singleton
        fun bindSubscriptionStateRepository(
            ocSubscriptionApiServices: OcSubscriptionApiServices
        ): SubscriptionStateRepository {
            return SubscriptionStateRepositoryImpl(
                ocSubscriptionApiServices
            )
        }
    }

    /**
     * Distinguishes the permission DataStore<Preferences> from the unqualified one. BINARY
     * retention keeps the annotation in class files but hides it from runtime reflection, which
     * Dagger's compile-time processing does not need.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PermissionDataStore
}
