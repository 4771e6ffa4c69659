/*
 * Plays one video whose URL and picture value come from the launching intent. initData reads the
 * extras and calls setupPlayer, which attaches a standard controller with an error view and starts
 * playback. The activity's pause, resume and destroy callbacks are forwarded to the VideoView, and
 * back presses go to the player first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.BasePresenter;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * @className VideoPlayActivity
 * |description  视频播放页面
 */
public class VideoPlayActivity extends BaseActivity {

    public VideoView videoView;
    public LinearLayout backLayout;
    /**
     * Both stay empty until initData reads the intent extras, so setupPlayer has to run after
     * that.
     */
    public String videoUrl = "";
    public String videoPic = "";

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
    }


    @Override
    public void readIntentExtras(Bundle s) {
        videoView = findViewById(R.id.player);
        backLayout = findViewById(R.id.v_back);
        TextView titleText = findViewById(R.id.tv_title);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // getExtras() is dereferenced directly, so the launching intent must carry a Bundle; a
        // missing key yields a null string.
        videoUrl = getIntent().getExtras().getString("video_url");
        videoPic = getIntent().getExtras().getString("video_pic");
        long productId = getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);


        setupPlayer();

    }

    public final void setupPlayer() {
        videoView.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        // The default components receive videoPic and false, and the ErrorView lets playback
        // failures show inside the controller.
        controller.addDefaultControlComponent(videoPic, false);
        controller.addControlComponent(new ErrorView(this));
        videoView.setVideoController(controller);

        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the back press; the activity handles back
        // normally only when the player declines or no player exists.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * 屏幕方向改变时的回调
     *
     * @param newConfig 当前屏幕方向
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //当前屏幕->横屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("onConfigurationChanged", "当前为横屏");

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("onConfigurationChanged", "当前为竖屏");

        }
        int hardKeyboardHidden = newConfig.hardKeyboardHidden;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Frees the player here, while pause and resume below keep playback in step with the
            // activity's visibility.
            videoView.release();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_layout;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

}
