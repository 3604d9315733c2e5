package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that may return null, or a field, parameter or variable that may hold null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
