package app.net.dns

import android.os.Build
import dnsbase.BaseDnsProvider
import dnscore.DnsResolver
import dnsimpl.SdkDnsResolver

open class SdkVersionDispatcher: BaseDnsProvider() {

    /**
     * Creates an [SdkDnsResolver] if the current sdk version is supported
     */
    override fun createDns(): DnsResolver? {
        // Below N, creation is left to the base provider. An unreadable version still picks
        // SdkDnsResolver.
        return if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            SdkDnsResolver()
        } else super.createDns()
    }

    /**
     * Denotes if the sdk int is unknown or at least the given android sdk
     * @param sdk the android sdk version
     */
    private fun isSdkAtLeast(sdk: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt

        // A null version counts as supported, so only a version known to be lower returns false.
        return sdkInt == null || sdkInt >= sdk
    }

    /**
     * Holds the current android sdk version
     */
    private object SdkVersionHolder {
        // Holds the positive [Build.VERSION.SDK_INT] if it can be read, else null
        val sdkInt: Int? = runCatching {
            // Build.VERSION.SDK_INT is looked up by reflection
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
