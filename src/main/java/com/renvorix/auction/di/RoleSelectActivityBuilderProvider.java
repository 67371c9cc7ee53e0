/*
 * Each get returns a new RoleSelectActivity subcomponent builder, created as an inner instance of
 * the application component itself rather than of an activity subcomponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class RoleSelectActivityBuilderProvider implements Provider<RoleSelectActivityModule.RoleSelectActivitySubcomponent.Builder> {
  final DaggerAppComponent component;

  RoleSelectActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RoleSelectActivityModule.RoleSelectActivitySubcomponent.Builder get() {
    return component.new RoleSelectActivitySubcomponentBuilder();
  }
}
