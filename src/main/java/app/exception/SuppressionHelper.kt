/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection, and supplies a CompanyRouter as the default AdministrationVO; both are open for
 * subclasses to replace.
 */
package app.exception

import strategy.AdministrationVO
import strategy.CompanyRouter
import java.lang.reflect.Method

/**
 * 单独封装异常压制
 */
open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }


    open fun createStrategy(): AdministrationVO {
        return CompanyRouter()
    }


    private object SuppressedMethods {
        /**
         * This is null when no public single-Throwable addSuppressed exists, making addSuppressed
         * a no-op.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

}
