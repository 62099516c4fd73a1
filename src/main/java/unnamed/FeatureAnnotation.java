/*
 * Annotation kept at run time that carries a string value and a required flag, which defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureAnnotation {
    String value();
    boolean required() default false;
}
