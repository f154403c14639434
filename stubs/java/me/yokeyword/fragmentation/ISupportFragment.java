// Stand-in for Fragmentation (not served): a fragment told when it first becomes visible (lazy init), when it is shown or hidden, and
// asked first about a back press.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
