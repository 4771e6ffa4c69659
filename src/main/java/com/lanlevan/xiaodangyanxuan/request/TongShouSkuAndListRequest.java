/*
 * Carries a long productId, a map of selected specification entries and a boolean flag. The map is
 * stored by reference and is null until set, so callers must null-check it before reading entries.
 * needDefaultSelected starts false, so it stays false unless setNeedDefaultSelected(true) is
 * called.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.Map;

public class TongShouSkuAndListRequest {

    private long productId;
    private Map<String,String> selectedSpecification;
    private boolean needDefaultSelected;

    public long getProductId() {
        return productId;
    }

    public Map<String, String> getSelectedSpecification() {
        return selectedSpecification;
    }

    public boolean isNeedDefaultSelected() {
        return needDefaultSelected;
    }

    public void setNeedDefaultSelected(boolean needDefaultSelected) {
        this.needDefaultSelected = needDefaultSelected;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSelectedSpecification(Map<String, String> selectedSpecification) {
        this.selectedSpecification = selectedSpecification;
    }
}
