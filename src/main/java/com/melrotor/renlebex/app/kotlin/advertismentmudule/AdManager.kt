/*
 * Adds an AdFragment into a caller-given container view through a fragment transaction, keyed
 * either by a page index or by a company. Both helpers add rather than replace, tagged with
 * AdFragment's canonical name, so a repeated call on one container stacks another fragment under
 * the same tag.
 */
package com.melrotor.renlebex.app.kotlin.advertismentmudule

import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.AdFragment

class AdManager {
    companion object {
        /**
         * target.id is used as the container id, so target needs a valid id inside the host this
         * fragmentManager manages.
         */
        @JvmStatic
        fun showAd(fragmentManager: FragmentManager, pageIndex: Int, target: View) {
            fragmentManager
                .beginTransaction()
                .add(
                    target.id,
                    AdFragment.newInstance(pageIndex),
                    AdFragment::class.java.canonicalName
                )
                .commit()
        }

        /**
         * Uses the fixed page index 10 together with companyId instead of a caller-supplied index.
         */
        @JvmStatic
        fun showCompanyAd(fragmentManager: FragmentManager, companyId: Long, target: View) {
            fragmentManager
                .beginTransaction()
                .add(
                    target.id,
                    AdFragment.newInstance(10, companyId),
                    AdFragment::class.java.canonicalName
                )
                .commit()
        }
    }
}
