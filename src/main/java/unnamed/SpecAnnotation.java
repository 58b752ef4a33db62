/*
 * Annotation kept at runtime that carries a single SpecKind value, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpecAnnotation {
    SpecKind value();
}
