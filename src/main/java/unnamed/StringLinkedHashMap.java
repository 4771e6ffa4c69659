/*
 * A LinkedHashMap from String keys to String values, kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public class StringLinkedHashMap extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 1L;

	public StringLinkedHashMap() {
		super();
	}
}
