/*
 * Single-method callback that receives three float values in one call.
 */
package unnamed;

public interface TripleFloatListener {  
    public void onValuesChanged(float f1, float f2, float f3); 
}
