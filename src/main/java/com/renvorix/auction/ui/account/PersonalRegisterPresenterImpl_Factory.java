/*
 * Dagger factory for PersonalRegisterPresenterImpl. Each get() takes both use cases from their
 * providers and returns a new presenter.
 */
package com.renvorix.auction.ui.account;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.request.UpdateProfileUseCase;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase;

import javax.inject.Provider;

public final class PersonalRegisterPresenterImpl_Factory implements Factory<PersonalRegisterPresenterImpl> {
  private final Provider<UploadAvatarUseCase> uploadUseCaseProvider;

  private final Provider<UpdateProfileUseCase> personalRegisterUseCaseProvider;

  public PersonalRegisterPresenterImpl_Factory(
      Provider<UploadAvatarUseCase> uploadUseCaseProvider,
      Provider<UpdateProfileUseCase> personalRegisterUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.personalRegisterUseCaseProvider = personalRegisterUseCaseProvider;
  }

  @Override
  public PersonalRegisterPresenterImpl get() {
    // Nothing is cached, so separate get() calls yield separate presenters.
    return newInstance(uploadUseCaseProvider.get(), personalRegisterUseCaseProvider.get());
  }

  /**
   * Only stores the providers. They are not queried until get() runs.
   */
  public static PersonalRegisterPresenterImpl_Factory create(
      Provider<UploadAvatarUseCase> uploadUseCaseProvider,
      Provider<UpdateProfileUseCase> personalRegisterUseCaseProvider) {
    return new PersonalRegisterPresenterImpl_Factory(uploadUseCaseProvider, personalRegisterUseCaseProvider);
  }

  /**
   * Static builder used by get(). It takes use cases that have already been obtained.
   */
  public static PersonalRegisterPresenterImpl newInstance(UploadAvatarUseCase uploadUseCase,
      UpdateProfileUseCase personalRegisterUseCase) {
    return new PersonalRegisterPresenterImpl(uploadUseCase, personalRegisterUseCase);
  }
}
