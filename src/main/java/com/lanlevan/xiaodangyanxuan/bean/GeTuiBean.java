/*
 * Holds a flat record of sf_-prefixed string identifiers, one Long time value and a landing-type
 * string, plus a nested CustomizedBean of eight strings. All sit behind plain getters and setters
 * whose names keep the underscores of the fields, such as getSf_msg_id.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class GeTuiBean {
    private CustomizedBean customized;
    /**
     * Boxed Long, the only non-string scalar in the class, so it reads null until set and setting
     * null is allowed.
     */
    private Long sf_enter_plan_time;
    private String sf_landing_type;
    private String sf_msg_id;
    private String sf_plan_id;
    private String sf_plan_strategy_id;
    private String sf_plan_type;
    private String sf_strategy_unit_id;

    /**
     * Every field here is a String, including invalidTime, so no parsing or format checking
     * happens in this class; values are stored exactly as set.
     */
    public static class CustomizedBean {
        private String firstCategoryName;
        private String invalidTime;
        private String miniProgramId;
        private String readId;
        private String redirectTarget;
        private String redirectType;
        private String sf_data;
        private String type;

        public String getFirstCategoryName() {
            return this.firstCategoryName;
        }

        public String getInvalidTime() {
            return this.invalidTime;
        }

        public String getMiniProgramId() {
            return this.miniProgramId;
        }

        public String getReadId() {
            return this.readId;
        }

        public String getRedirectTarget() {
            return this.redirectTarget;
        }

        public String getRedirectType() {
            return this.redirectType;
        }

        public String getSf_data() {
            return this.sf_data;
        }

        public String getType() {
            return this.type;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public void setMiniProgramId(String miniProgramId) {
            this.miniProgramId = miniProgramId;
        }

        public void setReadId(String readId) {
            this.readId = readId;
        }

        public void setRedirectTarget(String redirectTarget) {
            this.redirectTarget = redirectTarget;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setSf_data(String sf_data) {
            this.sf_data = sf_data;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints only five of the eight fields, quoting each, so firstCategoryName,
            // miniProgramId and sf_data never show in its output and a null field prints as
            // 'null'.
            return "CustomizedBean{readId='" + this.readId + "', redirectType='" + this.redirectType + "', redirectTarget='" + this.redirectTarget + "', invalidTime='" + this.invalidTime + "', type='" + this.type + "'}";
        }
    }

    /**
     * Returns the nested object itself, null until setCustomized runs. GeTuiBean does not override
     * toString, so printing it does not reach this object's toString.
     */
    public CustomizedBean getCustomized() {
        return this.customized;
    }

    public Long getSf_enter_plan_time() {
        return this.sf_enter_plan_time;
    }

    public String getSf_landing_type() {
        return this.sf_landing_type;
    }

    public String getSf_msg_id() {
        return this.sf_msg_id;
    }

    public String getSf_plan_id() {
        return this.sf_plan_id;
    }

    public String getSf_plan_strategy_id() {
        return this.sf_plan_strategy_id;
    }

    public String getSf_plan_type() {
        return this.sf_plan_type;
    }

    public String getSf_strategy_unit_id() {
        return this.sf_strategy_unit_id;
    }

    /**
     * Stores the reference as given, so later changes to that CustomizedBean show through
     * getCustomized.
     */
    public void setCustomized(CustomizedBean customizedBean) {
        this.customized = customizedBean;
    }

    /**
     * Accepts null because the parameter and field are both boxed Long.
     */
    public void setSf_enter_plan_time(Long sf_enter_plan_time) {
        this.sf_enter_plan_time = sf_enter_plan_time;
    }

    public void setSf_landing_type(String sf_landing_type) {
        this.sf_landing_type = sf_landing_type;
    }

    public void setSf_msg_id(String sf_msg_id) {
        this.sf_msg_id = sf_msg_id;
    }

    public void setSf_plan_id(String sf_plan_id) {
        this.sf_plan_id = sf_plan_id;
    }

    public void setSf_plan_strategy_id(String sf_plan_strategy_id) {
        this.sf_plan_strategy_id = sf_plan_strategy_id;
    }

    public void setSf_plan_type(String sf_plan_type) {
        this.sf_plan_type = sf_plan_type;
    }

    public void setSf_strategy_unit_id(String sf_strategy_unit_id) {
        this.sf_strategy_unit_id = sf_strategy_unit_id;
    }
}
