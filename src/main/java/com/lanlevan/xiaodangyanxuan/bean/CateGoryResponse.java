/*
 * Holds a category tree reply: data is a list of top-level categories, each holding a list of
 * ChildCategorys groups, and each group holding a list of ChildCategoryItems. Reading the tree
 * goes data, then childCategorys, then childCategoryItems, and any level is null when never set.
 * Leaf items carry a picture, a lowest price, a redirect type and target, and the id and name of a
 * first-level category.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class CateGoryResponse {

    private String code;
    private String message;
    /**
     * A list, unlike the single data object in most replies here, so callers index into it rather
     * than reading one block.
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

    public static class DataBean {

        private long id;
        private String title;
        private String picUrl;
        /**
         * Stored as an int, not a boolean; this class gives no meaning to particular values.
         */
        private int isSelect;
        /**
         * The type name is plural, but each element is one group with its own title, subtitle and
         * item list.
         */
        private List<ChildCategorys> childCategorys;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public List<ChildCategorys> getChildCategorys() {
            return childCategorys;
        }

        public void setChildCategorys(List<ChildCategorys> childCategorys) {
            this.childCategorys = childCategorys;
        }

        /**
         * Middle tier of the tree; it holds no id, so groups differ only by title, subtitle and
         * position in the list.
         */
        public static class ChildCategorys {

            private String title;
            private String subtitle;
            private List<ChildCategoryItems> childCategoryItems;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public List<ChildCategoryItems> getChildCategoryItems() {
                return childCategoryItems;
            }

            public void setChildCategoryItems(List<ChildCategoryItems> childCategoryItems) {
                this.childCategoryItems = childCategoryItems;
            }
        }

        /**
         * Declared beside ChildCategorys rather than inside it, but within this file only
         * ChildCategorys refers to it.
         */
        public static class ChildCategoryItems {

            private String title;
            private String itemPicUrl;
            /**
             * A long that reads 0 when never set.
             */
            private long lowestPrice;
            /**
             * redirectType and redirectTarget are stored side by side as an int and a String; this
             * class does not check that a target is present for a given type.
             */
            private int redirectType;
            private String redirectTarget;
            /**
             * Each leaf records a first-category id and name of its own; nothing here checks that
             * they match the DataBean it sits under.
             */
            private long firstCategory;
            private String firstCategoryName;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getItemPicUrl() {
                return itemPicUrl;
            }

            public void setItemPicUrl(String itemPicUrl) {
                this.itemPicUrl = itemPicUrl;
            }

            public long getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(long lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public int getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(int redirectType) {
                this.redirectType = redirectType;
            }

            public String getRedirectTarget() {
                return redirectTarget;
            }

            public void setRedirectTarget(String redirectTarget) {
                this.redirectTarget = redirectTarget;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }
        }
    }
}
