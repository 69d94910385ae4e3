/*
 * Annotation kept at run time so reflection can read its encoded flag, which is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Encoded {
    public boolean encoded() default false;
}
