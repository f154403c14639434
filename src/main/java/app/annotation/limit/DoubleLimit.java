/*
 * Documented, inherited annotation kept at runtime that marks a field with an array of double
 * limit values, empty by default.
 */
package app.annotation.limit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DoubleLimit {
    double[] limitValue() default {};
}
