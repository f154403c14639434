/*
 * A Serializable data holder that wraps a list of BannerConfig entries.
 */
package home.recommend

import java.io.Serializable

data class HomeIconBean(
    public val icons: List<BannerConfig>,
) : Serializable
