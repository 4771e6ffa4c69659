/*
 * Subclass of ModelWrapper that adds nothing beyond passing its ModelLoader up.
 */
package unnamed;

public class DefaultWrapper extends ModelWrapper {
    public DefaultWrapper(ModelLoader modelLoader) {
        super(modelLoader);
    }
}
