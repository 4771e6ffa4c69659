/*
 * Test screen without a presenter that shows layout_test and binds its image view in initView.
 * Clicks on the take and camera buttons both go to photoAndCamera. clearCache asks for permission
 * to write to external storage through RxPermissions and gets the answer as a Boolean in onNext.
 */
package com.lanlevan.xiaodangyanxuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TestAc extends BaseActivity {

    private ImageView mIvImage;

    private int maxImgCount = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_test;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mIvImage = findViewById(R.id.img);
    }

    @Override
    protected void initListener() {

        // Both buttons call the same method, so the take and camera actions behave the same way.
        findViewById(R.id.take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndCamera();
            }
        });

        // This handler does the same as the one above, so a change to the take action must be made
        // in both places.
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoAndCamera();
            }
        });

    }

    @Override
    protected void otherViewClick(View view) {

    }

    public void photoAndCamera() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 申请存储权限
     */
    private void clearCache() {

        // The request emits true when the permission is granted and false when it is refused, and
        // the value arrives in onNext.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean permission) {
                // The Boolean unboxes without risk of a NullPointerException, because RxJava 2
                // never emits null from onNext.
                if (permission) {
                    // 已经获取权限
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
