// Stand-in for ButterKnife 7's @Bind (not in the served ButterKnife 10): marks a field bound to a view id by a generated binder.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
