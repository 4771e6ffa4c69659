/*
 * Holds a parsed points-mall response: a code and message around one DataBean that carries the
 * user's running totals (continuous sign-in days, point balance, sign-in and subscribe flags) and
 * four lists for the sign-in calendar, page configuration entries, daily tasks and routine tasks.
 * The classes are plain holders with no logic of their own; every getter hands back the stored
 * reference, so lists and nested beans are shared with the caller and any change made through them
 * shows in this object. Daily and routine task entries both point at the same PointTaskConfigBean
 * type, so one task-config shape serves both lists.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * getData() returns null until setData is called, so a chained call such as
 * getData().getSignInItems() needs that case handled first.
 */
public class IntegralMallResponse {

    /**
     * code is kept as a String rather than a number; it and message stay null when never set.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summary for the current user; the int and boolean fields read 0 and false when never set,
     * which looks the same as a real zero balance or an unsigned day, while the four list fields
     * stay null rather than empty.
     */
    public static class DataBean {

        private int amountContinuousSignInDays;
        private int amountPoints;
        /**
         * Read through isIsSignIn() and written through setIsSignIn(); DataBean has no isSignIn()
         * method, unlike SignInItemsBean, which offers both spellings.
         */
        private boolean isSignIn;
        private boolean isSubscribe;
        private List<SignInItemsBean> signInItems;
        private List<PageConfigsBean> pageConfigs;
        /**
         * dailyTask and routineTasks hold different wrapper classes, so a List of one can't be
         * assigned to the other even though both wrap the same task configuration type.
         */
        private List<DailyTaskBean> dailyTask;
        private List<RoutineTasksBean> routineTasks;

        public int getAmountContinuousSignInDays() {
            return amountContinuousSignInDays;
        }

        public int getAmountPoints() {
            return amountPoints;
        }

        public boolean isIsSignIn() {
            return isSignIn;
        }

        public boolean isIsSubscribe() {
            return isSubscribe;
        }

        public List<SignInItemsBean> getSignInItems() {
            return signInItems;
        }

        public List<PageConfigsBean> getPageConfigs() {
            return pageConfigs;
        }

        public List<DailyTaskBean> getDailyTask() {
            return dailyTask;
        }

        public List<RoutineTasksBean> getRoutineTasks() {
            return routineTasks;
        }

        public void setAmountContinuousSignInDays(int amountContinuousSignInDays) {
            this.amountContinuousSignInDays = amountContinuousSignInDays;
        }

        public void setAmountPoints(int amountPoints) {
            this.amountPoints = amountPoints;
        }

        public void setIsSignIn(boolean isSignIn) {
            this.isSignIn = isSignIn;
        }

        public void setIsSubscribe(boolean isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public void setSignInItems(List<SignInItemsBean> signInItems) {
            this.signInItems = signInItems;
        }

        public void setPageConfigs(List<PageConfigsBean> pageConfigs) {
            this.pageConfigs = pageConfigs;
        }

        public void setDailyTask(List<DailyTaskBean> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setRoutineTasks(List<RoutineTasksBean> routineTasks) {
            this.routineTasks = routineTasks;
        }

        /**
         * One day in the sign-in strip: month and dayOfMonth name the day, isToday and isSignIn
         * flag it, and the gift and reward fields describe what it offers. Each element stands
         * alone; nothing here checks that only one item has isToday set or that the days are in
         * order.
         */
        public static class SignInItemsBean {

            private int month;
            private int dayOfMonth;
            private boolean isToday;
            /**
             * Backs two accessor pairs: isIsSignIn()/setIsSignIn() and isSignIn()/setSignIn() all
             * read or write this one field, so a value written by either setter is seen by both
             * getters.
             */
            private boolean isSignIn;
            private String giftName;
            /**
             * Stored as a long while its setter takes an int, so values set through the setter
             * stay within the int range and widen on assignment; setAmountContinuousSignInDays(7)
             * leaves 7L here.
             */
            private long amountContinuousSignInDays;
            /**
             * giftName and giftCoverUrl stay null when never set, and rewardPoints reads 0.
             */
            private String giftCoverUrl;
            private int rewardPoints;

            public int getMonth() {
                return month;
            }

            public int getDayOfMonth() {
                return dayOfMonth;
            }

            public boolean isToday() {
                return isToday;
            }

            public boolean isIsSignIn() {
                return isSignIn;
            }

            public boolean isSignIn() {
                return isSignIn;
            }

            public String getGiftName() {
                return giftName;
            }

            public long getAmountContinuousSignInDays() {
                return amountContinuousSignInDays;
            }

            public String getGiftCoverUrl() {
                return giftCoverUrl;
            }

            public int getRewardPoints() {
                return rewardPoints;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setDayOfMonth(int dayOfMonth) {
                this.dayOfMonth = dayOfMonth;
            }

            public void setToday(boolean isToday) {
                this.isToday = isToday;
            }

            public void setIsSignIn(boolean isSignIn) {
                this.isSignIn = isSignIn;
            }

            public void setSignIn(boolean signIn) {
                isSignIn = signIn;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setAmountContinuousSignInDays(int amountContinuousSignInDays) {
                this.amountContinuousSignInDays = amountContinuousSignInDays;
            }

            public void setGiftCoverUrl(String giftCoverUrl) {
                this.giftCoverUrl = giftCoverUrl;
            }

            public void setRewardPoints(int rewardPoints) {
                this.rewardPoints = rewardPoints;
            }
        }

        /**
         * One configured page entry: picture id and URLs, first and second category, a redirect
         * type with its target string, a product name and a scene value, all stored as given with
         * no check here that redirectType and redirectTarget fit together.
         */
        public static class PageConfigsBean {

            /**
             * The long fields here read 0 when never set, so an absent category, picture or scene
             * can't be told apart from an explicit 0.
             */
            private long firstCategory;
            private String firstCategoryName;
            private long picture;
            private String pictureUrl;
            private long secondCategory;
            private String smallPictureUrl;
            private String redirectTarget;
            /**
             * redirectType is a long here but an int in PointTaskConfigBean, so code that handles
             * redirects from both classes has to convert between the two types.
             */
            private long redirectType;
            private String productName;
            private long scene;

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public long getPicture() {
                return picture;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public long getSecondCategory() {
                return secondCategory;
            }

            public String getSmallPictureUrl() {
                return smallPictureUrl;
            }

            public String getRedirectTarget() {
                return redirectTarget;
            }

            public long getRedirectType() {
                return redirectType;
            }

            public String getProductName() {
                return productName;
            }

            public long getScene() {
                return scene;
            }

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setPicture(long picture) {
                this.picture = picture;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setSecondCategory(long secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSmallPictureUrl(String smallPictureUrl) {
                this.smallPictureUrl = smallPictureUrl;
            }

            public void setRedirectTarget(String redirectTarget) {
                this.redirectTarget = redirectTarget;
            }

            public void setRedirectType(long redirectType) {
                this.redirectType = redirectType;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setScene(long scene) {
                this.scene = scene;
            }
        }

        /**
         * Pairs a task's configuration with a status int; this class gives no meaning to status
         * values, and an unset status reads 0.
         */
        public static class DailyTaskBean {

            private PointTaskConfigBean pointTaskConfig;
            private int status;

            public PointTaskConfigBean getPointTaskConfig() {
                return pointTaskConfig;
            }

            public int getStatus() {
                return status;
            }

            public void setPointTaskConfig(PointTaskConfigBean pointTaskConfig) {
                this.pointTaskConfig = pointTaskConfig;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Task configuration referenced by both DailyTaskBean and RoutineTasksBean, so adding
             * or changing a field here changes what both task lists carry.
             */
            public static class PointTaskConfigBean {
                /**
                 * period and timesAtPeriod are stored as given; nothing here relates them or
                 * limits timesAtPeriod.
                 */
                private int period;
                private int timesAtPeriod;
                /**
                 * id is a long but setId accepts an int, so ids set through the setter stay within
                 * the int range; setId(42) stores 42L.
                 */
                private long id;
                private String title;
                private int redirectType;
                private int pointGainChannel;
                private int rewardPoints;

                private String iconUrl;
                private String firstCategoryName;
                private String redirectTarget;

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public int getPeriod() {
                    return period;
                }

                public int getTimesAtPeriod() {
                    return timesAtPeriod;
                }

                public long getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getRedirectType() {
                    return redirectType;
                }

                public int getPointGainChannel() {
                    return pointGainChannel;
                }

                public int getRewardPoints() {
                    return rewardPoints;
                }

                public String getRedirectTarget() {
                    return redirectTarget;
                }

                public void setPeriod(int period) {
                    this.period = period;
                }

                public void setTimesAtPeriod(int timesAtPeriod) {
                    this.timesAtPeriod = timesAtPeriod;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setRedirectType(int redirectType) {
                    this.redirectType = redirectType;
                }

                public void setPointGainChannel(int pointGainChannel) {
                    this.pointGainChannel = pointGainChannel;
                }

                public void setRewardPoints(int rewardPoints) {
                    this.rewardPoints = rewardPoints;
                }

                public void setRedirectTarget(String redirectTarget) {
                    this.redirectTarget = redirectTarget;
                }
            }
        }

        /**
         * Same shape as DailyTaskBean, a status int plus a PointTaskConfigBean, but a separate
         * class, so its instances are not interchangeable with DailyTaskBean without copying the
         * two fields across.
         */
        public static class RoutineTasksBean {

            private int status;
            /**
             * Typed by the class nested inside DailyTaskBean instead of a class of its own.
             */
            private DailyTaskBean.PointTaskConfigBean pointTaskConfig;

            public int getStatus() {
                return status;
            }

            public DailyTaskBean.PointTaskConfigBean getPointTaskConfig() {
                return pointTaskConfig;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setPointTaskConfig(DailyTaskBean.PointTaskConfigBean pointTaskConfig) {
                this.pointTaskConfig = pointTaskConfig;
            }

        }
    }
}
