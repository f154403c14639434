/*
 * Adds an ad fragment into the container whose id is the target view's id, tagged with the
 * fragment's canonical class name.
 */
package ad

import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.AdFragment

class AdFragmentShower {

    companion object{
        fun showAd(fragmentManager:FragmentManager,orderId:Long,target: View){
            // The target view needs an id, and commit runs later rather than immediately.
            fragmentManager.beginTransaction().add(target.id,
                    AdFragment.newInstance(10, orderId),
                    AdFragment::class.java.canonicalName).commit()
        }
    }
}
