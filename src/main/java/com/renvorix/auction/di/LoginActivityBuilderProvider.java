/*
 * Each get returns a new LoginActivity subcomponent builder, an inner instance of the application
 * component itself rather than of an activity subcomponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class LoginActivityBuilderProvider implements Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> {
  final DaggerAppComponent component;

  LoginActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
    return component.new LoginActivitySubcomponentBuilder();
  }
}
