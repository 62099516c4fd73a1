/*
 * Runtime-visible annotation naming a build method and a method-name prefix, defaulting to "build"
 * and "with".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuildMethodAnnotation {
    String buildMethod() default "build";

    String withPrefix() default "with";
}
