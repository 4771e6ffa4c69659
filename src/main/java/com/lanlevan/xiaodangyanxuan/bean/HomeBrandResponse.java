/*
 * Models a reply whose data is a list of top-level groups, each with a title, an icon URL and a
 * list of brands. Each brand holds a list of titled series, each series with its own models, plus
 * a flat model list of the same model type. Every nested type implements Serializable, so
 * serializing a group walks the whole tree. Every element in each list must be serializable too,
 * or the write fails with NotSerializableException. Selection state lives in public isSelect
 * fields that sit alongside the mapped data.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBrandResponse {

    private String code;
    private String message;
    /**
     * A list rather than a single object, unlike most sibling replies here. It is null until set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String iconUrl;
        private int currentVp;
        private List<BrandListBean> brandList;
        /**
         * Public and without a getter, so it can only be read as a field, and setSelect is the
         * only method here that writes it. Being an int, it defaults to 0 on a new instance and
         * can hold more than two values.
         */
        public int isSelect;

        public void setSelect(int isSelect) { this.isSelect = isSelect; }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getCurrentVp() {
            return currentVp;
        }

        public void setCurrentVp(int currentVp) {
            this.currentVp = currentVp;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public static class BrandListBean implements Serializable {

            private int id;
            private String name;
            /**
             * A public int like the group-level flag, but this one is also exposed through
             * getIsSelect and setIsSelect, so it can be reached either way. It starts at 0.
             */
            public int isSelect;
            private List<CategoryBrandSerieListBean> categoryBrandSerieList;
            /**
             * Holds models directly on the brand. It uses the same BrandModelListBean type that
             * each series keeps under its own brandModelList, so a model has identical fields in
             * either place.
             */
            private List<CategoryBrandSerieListBean.BrandModelListBean> brandModelList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public List<CategoryBrandSerieListBean> getCategoryBrandSerieList() {
                return categoryBrandSerieList;
            }

            public void setCategoryBrandSerieList(List<CategoryBrandSerieListBean> categoryBrandSerieList) {
                this.categoryBrandSerieList = categoryBrandSerieList;
            }

            public List<CategoryBrandSerieListBean.BrandModelListBean> getBrandModelList() {
                return brandModelList;
            }

            public void setBrandModelList(List<CategoryBrandSerieListBean.BrandModelListBean> brandModelList) {
                this.brandModelList = brandModelList;
            }

            public static class CategoryBrandSerieListBean implements Serializable {

                private String title;
                /**
                 * A plain flag stored per series and returned by isShowDash. Nothing here derives
                 * it from the other fields.
                 */
                private boolean showDash;
                private List<BrandModelListBean> brandModelList;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public boolean isShowDash() {
                    return showDash;
                }

                public void setShowDash(boolean showDash) {
                    this.showDash = showDash;
                }

                public List<BrandModelListBean> getBrandModelList() {
                    return brandModelList;
                }

                public void setBrandModelList(List<BrandModelListBean> brandModelList) {
                    this.brandModelList = brandModelList;
                }

                public static class BrandModelListBean implements Serializable {

                    private int id;
                    /**
                     * brandId and categoryBrandId are stored as given. No check here ties them to
                     * the id of the enclosing brand.
                     */
                    private int brandId;
                    private int categoryBrandId;
                    private String name;
                    /**
                     * A public boolean, unlike the int flags above. It is written by setSelect
                     * and, having no getter, read as a field. It defaults to false.
                     */
                    public boolean isSelect;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getBrandId() {
                        return brandId;
                    }

                    public void setBrandId(int brandId) {
                        this.brandId = brandId;
                    }

                    public int getCategoryBrandId() {
                        return categoryBrandId;
                    }

                    public void setCategoryBrandId(int categoryBrandId) {
                        this.categoryBrandId = categoryBrandId;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSelect(boolean isSelect) {
                        this.isSelect = isSelect;
                    }
                }
            }
        }
    }
}
