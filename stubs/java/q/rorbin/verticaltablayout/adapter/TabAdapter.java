// Stand-in for VerticalTabLayout (not served): the tabs' count, titles and colours.
package q.rorbin.verticaltablayout.adapter;

public interface TabAdapter {
    int getCount();

    CharSequence getTitle(int position);

    default int getSelectedColor(int position) {
        return 0xFF333333;
    }

    default int getNormalColor(int position) {
        return 0xFF999999;
    }

    default int getBackground(int position) {
        return 0;
    }
}
