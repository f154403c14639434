package indicator

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/** Feeds the pager's page events to this indicator's navigator. */
fun MagicIndicator.bindViewPager(viewPager: ViewPager) {
    ViewPagerHelper.bind(this, viewPager)
}
