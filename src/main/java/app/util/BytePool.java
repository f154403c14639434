/*
 * Keeps returned byte arrays for reuse up to a cap on their total length, which is 100 KiB for the
 * shared instance. Each buffer sits in two lists: fifo in return order, so the oldest is evicted
 * first, and sortedBySize in ascending length, for best-fit lookup. Every method is synchronized,
 * which keeps the two lists in step.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BytePool {
    private static BytePool instance = new BytePool(100 * 1024);
    protected static final Comparator<byte[]> SIZE_COMPARATOR =
            new Comparator<byte[]>() {
                @Override
                public int compare(byte[] lhs, byte[] rhs) {
                    // Array lengths are never negative, so this subtraction cannot overflow.
                    return lhs.length - rhs.length;
                }
            };

    private List<byte[]> fifo = new LinkedList<byte[]>();
    private List<byte[]> sortedBySize = new ArrayList<byte[]>(64);
    private int currentSize = 0;

    private final int maxSize;

    public static BytePool getInstance() {
        return instance;
    }

    public BytePool(int size) {
        maxSize = size;
    }

    private synchronized void trimToSize() {
        while (currentSize > maxSize) {
            byte[] buf = fifo.remove(0);
            // List.remove(Object) matches arrays by identity, so this removes the same array that
            // fifo gave up.
            sortedBySize.remove(buf);
            currentSize -= buf.length;
        }
    }

    public synchronized void returnBuffer(byte[] buf) {
        // Null arrays and arrays longer than the cap are ignored. With the 102400 cap, returning a
        // 60000-byte array and then a 50000-byte one totals 110000, so the 60000-byte array is
        // evicted.
        if (buf != null && buf.length <= maxSize) {
            fifo.add(buf);
            int pos = Collections.binarySearch(sortedBySize, buf, SIZE_COMPARATOR);
            if (pos < 0) {
                pos = -pos - 1;
            }
            sortedBySize.add(pos, buf);
            currentSize += buf.length;
            trimToSize();
        }
    }

    public synchronized byte[] getBuffer(int size) {
        for (int i = 0; i < sortedBySize.size(); i++) {
            byte[] buf = sortedBySize.get(i);
            // The first match in ascending order is the smallest array that fits. It may be longer
            // than requested and still holds old contents: with 512 and 2048 pooled,
            // getBuffer(1000) returns the 2048 array.
            if (buf.length >= size) {
                currentSize -= buf.length;
                sortedBySize.remove(i);
                fifo.remove(buf);
                return buf;
            }
        }
        return new byte[size];
    }
}
