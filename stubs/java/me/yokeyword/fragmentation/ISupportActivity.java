// Stand-in for Fragmentation (not served): an activity that hands back presses to its fragments first.
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    void onBackPressedSupport();
}
