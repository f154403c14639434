package com.melrotor.renlebex.app.kotlin.common.router

import com.sankuai.waimai.router.Router

class KzRouter{
    companion object {
        // Looks up router services by interface class and key.
        @JvmStatic
        fun <I, T : I?> getServiceClass(clazz: Class<I>, key: String): Class<T> {
            return Router.getServiceClass(clazz, key)
        }

        /**
         * JvmStatic lets Java callers write KzRouter.getService without going through Companion.
         */
        @JvmStatic
        fun <I, T : I?> getService(clazz: Class<I>, key: String): T {
            // Returns an instance rather than a class; the caller picks T.
            return Router.getService(clazz, key)
        }
    }
}
