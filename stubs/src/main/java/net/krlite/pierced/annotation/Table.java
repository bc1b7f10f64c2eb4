package net.krlite.pierced.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Pierced's @Table: the table a field is written under.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String value();
}
