/*
 * Map key annotation that lets view model bindings be collected into one map keyed by class.
 */
package com.renvorix.auction.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * 以 ViewModel 的类作为多绑定 Map 的键。
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ViewModelKey {
    /**
     * Must name a ViewModel subclass; it becomes the entry's key.
     */
    Class<? extends ViewModel> value();
}
