/*
 * Wraps a map and exposes iteration over its entries. By default the map is a WeakHashMap, so an
 * entry can disappear once its key is no longer strongly reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class WeakSyncMap<K, V> implements Iterable<Map.Entry<K, V>>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	public final Map<K, V>	map;

	public WeakSyncMap() {
		this( new WeakHashMap<K, V>() );
	}

	public WeakSyncMap(Map<K, V> map) {
		super();
		new ReentrantReadWriteLock();
		this.map = map;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		// Returns the wrapped map's own entry-set iterator, so removals through it change that
		// map.
		return map.entrySet().iterator();
	}

}
