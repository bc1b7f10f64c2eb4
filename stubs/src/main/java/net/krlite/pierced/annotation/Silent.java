package net.krlite.pierced.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Pierced's @Silent: the field is neither saved nor loaded.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Silent {
}
