package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValueAnnotation {

    /**
     * The name of the value.
     *
     * @return the name
     */
    String value();

    /**
     * Indicates if the name of the value is already-encoded.
     *
     * @return Is already-encoded?
     */
    boolean encoded() default false;

}
