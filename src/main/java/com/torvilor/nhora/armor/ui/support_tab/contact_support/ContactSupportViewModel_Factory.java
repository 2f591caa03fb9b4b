/*
 * Builds ContactSupportViewModel from eight providers: a SavedStateHandle, six support use cases
 * and the SSO login repository. The constructor only stores the providers. Each get call resolves
 * every provider once, in constructor order, and passes the results to newInstance, so every call
 * yields a new view model. create is the static twin of the constructor, and newInstance is a
 * direct constructor call for dependencies that are already resolved.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.armor.data.SSOLoginRepository;
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase;
import com.torvilor.nhora.armor.domain.ContactSupportCreateCaseUseCase;
import com.torvilor.nhora.armor.domain.ContactSupportDescriptionDetailsUseCase;
import com.torvilor.nhora.armor.domain.ContactSupportMessageValidationUseCase;
import com.torvilor.nhora.armor.domain.ContactSupportSubjectValidationUseCase;
import com.torvilor.nhora.armor.domain.SupportContactUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
   /**
    * The field order follows the view model's constructor parameters, and get and newInstance pass
    * values in that same order.
    */
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<ContactSupportDescriptionDetailsUseCase> descriptionDetailsUseCaseProvider;
   private final Provider<ContactSupportSubjectValidationUseCase> subjectValidationUseCaseProvider;
   private final Provider<ContactSupportMessageValidationUseCase> messageValidationUseCaseProvider;
   private final Provider<ContactSupportCreateCaseUseCase> createCaseUseCaseProvider;
   private final Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider;
   private final Provider<SupportContactUseCase> supportContactUseCaseProvider;
   private final Provider<SSOLoginRepository> ssoLoginRepositoryProvider;

   /**
    * Only stores the providers and calls none of them, so no dependency is resolved until get.
    */
   public ContactSupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactSupportDescriptionDetailsUseCase> descriptionDetailsUseCaseProvider, Provider<ContactSupportSubjectValidationUseCase> subjectValidationUseCaseProvider, Provider<ContactSupportMessageValidationUseCase> messageValidationUseCaseProvider, Provider<ContactSupportCreateCaseUseCase> createCaseUseCaseProvider, Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider, Provider<SupportContactUseCase> supportContactUseCaseProvider, Provider<SSOLoginRepository> ssoLoginRepositoryProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.descriptionDetailsUseCaseProvider = descriptionDetailsUseCaseProvider;
      this.subjectValidationUseCaseProvider = subjectValidationUseCaseProvider;
      this.messageValidationUseCaseProvider = messageValidationUseCaseProvider;
      this.createCaseUseCaseProvider = createCaseUseCaseProvider;
      this.armorSupportCTALogEventUseCaseProvider = armorSupportCTALogEventUseCaseProvider;
      this.supportContactUseCaseProvider = supportContactUseCaseProvider;
      this.ssoLoginRepositoryProvider = ssoLoginRepositoryProvider;
   }

   @Override
   public ContactSupportViewModel get() {
      // Dependencies are resolved at call time; if any provider throws, creation stops before the
      // view model exists, and unscoped bindings yield fresh instances for each view model.
      return newInstance(this.savedStateHandleProvider.get(), this.descriptionDetailsUseCaseProvider.get(), this.subjectValidationUseCaseProvider.get(), this.messageValidationUseCaseProvider.get(), this.createCaseUseCaseProvider.get(), this.armorSupportCTALogEventUseCaseProvider.get(), this.supportContactUseCaseProvider.get(), this.ssoLoginRepositoryProvider.get());
   }

   /**
    * Static equivalent of the constructor, with the same eight providers in the same order.
    */
   public static ContactSupportViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactSupportDescriptionDetailsUseCase> descriptionDetailsUseCaseProvider, Provider<ContactSupportSubjectValidationUseCase> subjectValidationUseCaseProvider, Provider<ContactSupportMessageValidationUseCase> messageValidationUseCaseProvider, Provider<ContactSupportCreateCaseUseCase> createCaseUseCaseProvider, Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider, Provider<SupportContactUseCase> supportContactUseCaseProvider, Provider<SSOLoginRepository> ssoLoginRepositoryProvider) {
      return new ContactSupportViewModel_Factory(savedStateHandleProvider, descriptionDetailsUseCaseProvider, subjectValidationUseCaseProvider, messageValidationUseCaseProvider, createCaseUseCaseProvider, armorSupportCTALogEventUseCaseProvider, supportContactUseCaseProvider, ssoLoginRepositoryProvider);
   }

   /**
    * Bypasses the providers and passes the eight arguments positionally to the
    * ContactSupportViewModel constructor.
    */
   public static ContactSupportViewModel newInstance(SavedStateHandle savedStateHandle, ContactSupportDescriptionDetailsUseCase descriptionDetailsUseCase, ContactSupportSubjectValidationUseCase subjectValidationUseCase, ContactSupportMessageValidationUseCase messageValidationUseCase, ContactSupportCreateCaseUseCase createCaseUseCase, ArmorSupportCTALogEventUseCase armorSupportCTALogEventUseCase, SupportContactUseCase supportContactUseCase, SSOLoginRepository ssoLoginRepository) {
      return new ContactSupportViewModel(savedStateHandle, descriptionDetailsUseCase, subjectValidationUseCase, messageValidationUseCase, createCaseUseCase, armorSupportCTALogEventUseCase, supportContactUseCase, ssoLoginRepository);
   }
}
