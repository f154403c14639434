/*
 * Labels or collapses runs of equal adjacent values in an int array. groupIndices gives each
 * element the number of the run it belongs to. dedupeAdjacent keeps one value per run.
 */
package app.mathutil;

import java.util.ArrayList;
import java.util.List;

public class IntArrayUtils {
    public static int[] groupIndices(int[] input) {
        int[] result = new int[input.length];
        if (input.length == 0) {
            return result;
        }

        result[0] = 0;
        int currentIndex = 0;

        for (int i = 1; i < input.length; i++) {
            if (input[i] != input[i - 1]) {
                currentIndex++;
            }
            // For {5,5,7,5} this gives {0,0,1,2}. A new group starts only when a value differs
            // from its left neighbour, so the last 5 is not merged with the first.
            result[i] = currentIndex;
        }
        return result;
    }

    public static int[] dedupeAdjacent(int[] input) {
        List<Integer> list = new ArrayList<>();
        int lastValue = -1;

        for (int value : input) {
            // The isEmpty check always keeps the first value, so the -1 starting value of
            // lastValue cannot drop a leading -1.
            if (list.isEmpty() || lastValue != value) {
                list.add(value);
            }
            lastValue = value;
        }

        int[] result = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
