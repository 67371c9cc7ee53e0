package app.config.base.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the objects that live as long as one screen (its presenter, use cases and modules).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PageTrack {
}
