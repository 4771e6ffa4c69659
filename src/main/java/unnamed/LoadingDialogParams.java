/*
 * Holds settings for a loading dialog, namely cancel behaviour, type, size, duration, an enable
 * flag and three status texts, and exposes them through getters.
 */
package unnamed;

public class LoadingDialogParams {
    public boolean cancelable = true;
    public int type;
    public int width = -1;
    public int height = -1;
    public long duration = -1L;
    public boolean enabled = true;
    public String loadingText = "加载中...";
    public String successText = "加载成功";
    public String failedText = "加载失败";
    public int style = 0;

    /**
     * Overwrites every field except style, so the field initializers above matter only for style.
     */
    public LoadingDialogParams(boolean cancelable, int type, com.xiasuhuei321.loadingdialog.view.LoadingDialog.Speed speed, int width, int height, long duration, boolean enabled, String loadingText, String successText, String failedText) {
        this.cancelable = cancelable;
        this.type = type;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.enabled = enabled;
        this.loadingText = loadingText;
        this.successText = successText;
        this.failedText = failedText;
    }

    public static LoadingDialogParams createDefault() {
        // Defaults: cancelable, type 0, width and height -1, duration 1000, enabled, and the three
        // built-in status texts.
        return new LoadingDialogParams(true, 0, com.xiasuhuei321.loadingdialog.view.LoadingDialog.Speed.SPEED_TWO, -1, -1, 1000L, true, "加载中...", "加载成功", "加载失败");
    }

    public int getWidth() {
        return this.width;
    }

    public String getFailedText() {
        return this.failedText;
    }

    /**
     * No constructor argument sets style, so it stays 0 unless the public field is assigned
     * directly.
     */
    public int getStyle() {
        return this.style;
    }

    public String getLoadingText() {
        return this.loadingText;
    }

    public int getType() {
        return this.type;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getSuccessText() {
        return this.successText;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }
}
