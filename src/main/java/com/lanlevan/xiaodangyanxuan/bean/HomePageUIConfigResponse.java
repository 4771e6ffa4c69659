/*
 * Holds a home page UI configuration as plain mutable objects: a top-level result with a code, a
 * message and a list of DataBean entries, and each entry can carry its own list of ModulesBean
 * children. The three levels nest as static classes, so a DataBean or ModulesBean can be created
 * without an outer instance. Nothing here validates or computes anything: each getter returns the
 * field as stored and each setter replaces it, so unset fields keep Java defaults (0, false or
 * null). Code that walks data and then modules needs a null check at both list levels.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class HomePageUIConfigResponse {

    private String code;
    private String message;
    /**
     * The getter hands out this same list reference, not a copy, so edits made through getData
     * change this response's state.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry pairs int background and foreground fields with separate URL strings, plus a
     * name, a redirect target and type, a visibility flag and an optional list of child modules.
     */
    public static class DataBean {

        private int background;
        private String backgroundUrl;
        private int foreground;
        private String foregroundUrl;
        private String name;
        private String redirectTarget;
        private int redirectType;
        private boolean visible;
        /**
         * Null until setModules is called; toString prints it through the list's own toString, and
         * since ModulesBean does not override toString, each child shows as its class name plus
         * hash code.
         */
        private List<ModulesBean> modules;

        /**
         * Declared apart from the other fields but still part of toString, where it is printed
         * last.
         */
        private String colorNo;

        public int getBackground() {
            return background;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public int getForeground() {
            return foreground;
        }

        public String getForegroundUrl() {
            return foregroundUrl;
        }

        public String getName() {
            return name;
        }

        public String getRedirectTarget() {
            return redirectTarget;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public boolean isVisible() {
            return visible;
        }

        public List<ModulesBean> getModules() {
            return modules;
        }

        public void setBackground(int background) {
            this.background = background;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setForeground(int foreground) {
            this.foreground = foreground;
        }

        public void setForegroundUrl(String foregroundUrl) {
            this.foregroundUrl = foregroundUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRedirectTarget(String redirectTarget) {
            this.redirectTarget = redirectTarget;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setModules(List<ModulesBean> modules) {
            this.modules = modules;
        }

        public String getColorNo() {
            return colorNo;
        }

        public void setColorNo(String colorNo) {
            this.colorNo = colorNo;
        }

        private String firstCategoryName;


        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        /**
         * Here firstCategory is a String, while ModulesBean keeps a field of the same name as an
         * int, so values cannot pass between the two levels without conversion.
         */
        private String firstCategory;


        public String getFirstCategory() {
            return firstCategory;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        /**
         * Builds a one-line debug string in which String fields are wrapped in single quotes, so a
         * null value prints as 'null' and an empty one as ''. Fields appear in a fixed order that
         * differs from declaration order, with firstCategoryName, firstCategory and colorNo at the
         * end.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "background=" + background +
                    ", backgroundUrl='" + backgroundUrl + '\'' +
                    ", foreground=" + foreground +
                    ", foregroundUrl='" + foregroundUrl + '\'' +
                    ", name='" + name + '\'' +
                    ", redirectTarget='" + redirectTarget + '\'' +
                    ", redirectType=" + redirectType +
                    ", visible=" + visible +
                    ", modules=" + modules +
                    ", firstCategoryName='" + firstCategoryName + '\'' +
                    ", firstCategory='" + firstCategory + '\'' +
                    ", colorNo='" + colorNo + '\'' +
                    '}';
        }

        /**
         * Child entry with most of DataBean's fields but no modules list of its own, so the
         * nesting stops at this level, and no colorNo.
         */
        public static class ModulesBean {

            private int background;
            private String backgroundUrl;
            private int foreground;
            private String foregroundUrl;
            private String name;
            private String redirectTarget;
            private int redirectType;
            private boolean visible;
            private String firstCategoryName;
            /**
             * Primitive int, so a module with no category set reads 0 rather than null.
             */
            private int firstCategory;

            public int getBackground() {
                return background;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public int getForeground() {
                return foreground;
            }

            public String getForegroundUrl() {
                return foregroundUrl;
            }

            public String getName() {
                return name;
            }

            public String getRedirectTarget() {
                return redirectTarget;
            }

            public int getRedirectType() {
                return redirectType;
            }

            public boolean isVisible() {
                return visible;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public int getFirstCategory() {
                return firstCategory;
            }

            public void setBackground(int background) {
                this.background = background;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setForeground(int foreground) {
                this.foreground = foreground;
            }

            public void setForegroundUrl(String foregroundUrl) {
                this.foregroundUrl = foregroundUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRedirectTarget(String redirectTarget) {
                this.redirectTarget = redirectTarget;
            }

            public void setRedirectType(int redirectType) {
                this.redirectType = redirectType;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }
        }
    }

}
