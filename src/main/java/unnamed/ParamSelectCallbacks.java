/*
 * The outer class only holds the empty interface, so implementing it adds no methods to write.
 */
package unnamed;

/**
 * Listener of a product screen's parameter selection. The auction screen implements it but takes
 * parameter clicks through ProAuctionParamsAdapter.OnParamsClickListener, so it declares nothing.
 */
public class ParamSelectCallbacks {

    public interface OnParamSelectListener {
    }
}
