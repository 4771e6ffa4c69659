/*
 * Abstract base with two public long fields, startMillis and endMillis, and no behavior.
 */
package unnamed;

public abstract class TimeSpan {  
	public long startMillis; 
	public long endMillis;
}
