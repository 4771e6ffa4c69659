/*
 * Hands out items in round-robin order, each as many times as its weight. The caller's map is used
 * directly, so it is consumed as items are returned. next requires isEmpty to be false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeightedRotation {
    public final Map<WeightedItem, Integer> counts;
    public final List<WeightedItem> keys;
    public int cursor;
    public int total;

    public WeightedRotation(Map<WeightedItem, Integer> weights) {
        counts = weights;
        keys = new ArrayList<>(weights.keySet());
        for (int v : weights.values())
            total += v;
    }

    public boolean isEmpty() {
        return total == 0;
    }

    /**
     * Returns the item at the cursor, uses up one unit of its weight and moves on round-robin.
     */
    public WeightedItem next() {
        WeightedItem key = keys.get(cursor);
        Integer weight = counts.get(key);
        if (weight == 1) {
            counts.remove(key);
            keys.remove(cursor);
            // Stepping back keeps the item that shifts into the removed slot next in turn. With
            // keys [A,B], cursor 1, and B weighing 1, the cursor becomes 0, then (0+1)%1=0.
            --cursor;
        } else {
            counts.put(key, weight - 1);
        }
        --total;
        cursor = keys.isEmpty() ? 0 : (cursor + 1) % keys.size();
        return key;
    }
}
