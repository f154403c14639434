// Stand-in for WMRouter (not served): marks a class as a service implementation (the app registers services through its ServiceInit classes).
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {
    Class[] interfaces() default {};

    String[] key() default {};

    boolean singleton() default false;
}
