package app.apm.net

import log.Logger
import app.apm.net.ApmResponse as ApiResponse

object RequestTypeResolver {
    // Reads the response type from the generic interface, then from the generic superclass,
    // and falls back to ApiResponse when neither is available.
    fun <R : ApiResponse> getRequestClass(spec: RequestSpec<R>): Class<R> {
        return try {
            val genericInterfaces = spec.javaClass.genericInterfaces
            // Only the first generic interface is read. An empty list or a non-parameterized type
            // throws here, and the superclass path is tried instead.
            val type = genericInterfaces[0] as java.lang.reflect.ParameterizedType
            // A type argument that is itself generic, such as List<X>, is not a Class and also
            // throws.
            type.actualTypeArguments[0] as Class<R>
        } catch (err: Throwable) {
            Logger.error(RequestSpec.getTag(), err.message)
            try {
                val genericSuperclass = spec.javaClass.genericSuperclass
                val type = genericSuperclass as java.lang.reflect.ParameterizedType
                type.actualTypeArguments[0] as Class<R>
            } catch (err2: Throwable) {
                Logger.error(RequestSpec.getTag(), err2.message)
                // Last resort, so callers always get a usable class.
                ApiResponse::class.java as Class<R>
            }
        }
    }
}
