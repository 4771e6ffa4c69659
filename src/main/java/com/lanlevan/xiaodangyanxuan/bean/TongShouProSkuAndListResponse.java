/*
 * Holds a reply listing a product's selectable variants: a code and message around a DataBean with
 * a merchandise list, whose items reuse BangMaiDetailResponse.DataBean, and a map from
 * specification name to its option beans. Each PropertyBean carries an option name plus disable
 * and selected flags, both primitive booleans that read false until set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;
import java.util.Map;

public class TongShouProSkuAndListResponse {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private List<BangMaiDetailResponse.DataBean> merchandiseList;
        /**
         * Iteration order over the keys follows whichever Map implementation was stored; this
         * class does not fix it.
         */
        private Map<String, List<PropertyBean>> specifications;

        public List<BangMaiDetailResponse.DataBean> getMerchandiseList() {
            return merchandiseList;
        }

        public Map<String, List<PropertyBean>> getSpecifications() {
            return specifications;
        }

        public void setMerchandiseList(List<BangMaiDetailResponse.DataBean> merchandiseList) {
            this.merchandiseList = merchandiseList;
        }

        public void setSpecifications(Map<String, List<PropertyBean>> specifications) {
            this.specifications = specifications;
        }

        public static class PropertyBean {

            private boolean disable;
            private String name;
            private boolean selected;

            public boolean isDisable() {
                return disable;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setDisable(boolean disable) {
                this.disable = disable;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Prints name, disable and selected, e.g. PropertyBean{name='A', disable=false,
             * selected=true}.
             */
            @Override
            public String toString() {
                return "PropertyBean{" +
                        "name='" + name + '\'' +
                        ", disable=" + disable +
                        ", selected=" + selected +
                        '}';
            }
        }
    }
}
