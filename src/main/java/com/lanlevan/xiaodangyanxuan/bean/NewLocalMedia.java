/*
 * Holds the display and upload state of one image: its URL, flags for a translucent white
 * background, loading, load failure, an add icon and upload completion, and the id returned once
 * an upload succeeds. All methods are plain getters and setters. Nothing keeps the flags
 * consistent with each other, so loading and error can both be true at once.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class NewLocalMedia {
    private String imageUrl;
    private boolean isShowTransBg;//是否显示半透明的白色背景
    private boolean isError;//是否加载已失败

    /**
     * imageId is a primitive int, so it reads 0 until setImageId is called, never null.
     */
    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    private boolean isLoading;//是否正在加载
    private boolean isShowAdd;//是不是要展示图片添加图标
    private boolean isComplete;//图片是否已经完成上传
    private int imageId;//图片上传成功后返回的图片id

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isShowTransBg() {
        return isShowTransBg;
    }

    public void setShowTransBg(boolean showTransBg) {
        isShowTransBg = showTransBg;
    }

    public boolean isShowAdd() {
        return isShowAdd;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    @Override
    public String toString() {
        // Lists all seven fields, including imageId.
        return "NewLocalMedia{" +
                "imageUrl='" + imageUrl + '\'' +
                ", isShowTransBg=" + isShowTransBg +
                ", isError=" + isError +
                ", isLoading=" + isLoading +
                ", isShowAdd=" + isShowAdd +
                ", isComplete=" + isComplete +
                ", imageId=" + imageId +
                '}';
    }
}
