package net.krlite.pierced.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Pierced's @Comment.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
