package app.wheel;

/** The range of item indices a WheelView shows at once: first and the count of rows after it. */
public class WheelItemFilter {
    private final int first;
    private final int count;

    public WheelItemFilter(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean accept(int index) {
        return index >= first && index < first + count;
    }
}
