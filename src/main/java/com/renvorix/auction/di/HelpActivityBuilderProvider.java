/*
 * Each get returns a new HelpActivity subcomponent builder, an inner instance of the application
 * component itself rather than of an activity subcomponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class HelpActivityBuilderProvider implements Provider<HelpActivityModule.HelpActivitySubcomponent.Builder> {
  final DaggerAppComponent component;

  HelpActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public HelpActivityModule.HelpActivitySubcomponent.Builder get() {
    return component.new HelpActivitySubcomponentBuilder();
  }
}
