/*
 * Shows the signed-in user's profile and lets them ask for it to be sent to an email address.
 * initData asks the presenter for the profile and wires an address RecyclerView over the shared
 * addresses list. getUserProfileSuccess decrypts the RSA reply, parses it with Gson and hands it
 * to bindProfile, which fills the views and refreshes that list in place. Typing an address
 * enables the submit button, and a click validates the address and opens a confirmation dialog.
 * Confirming sends the encrypted address through the presenter, whose success callback rewrites
 * the still-open dialog.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.UserProfileResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.adapter.AddressListAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommitUerProfileDialog;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.RsaCryptoUtil;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.presenter.UserProfilePresenter;

public class UserProfileActivity extends BaseActivity<UserProfilePresenter> {

    public LinearLayout backLayout;

    public TextView titleText;

    public ImageView avatarImage;

    public TextView nicknameText;

    public TextView phoneText;

    public EditText mailEdit;

    public TextView submitButton;

    public RecyclerView addressList;

    public View lineView;

    /**
     * Built in initData over the same addresses list object, so bindProfile only has to append to
     * that list and notify; assigning a new list to the field would leave the adapter showing the
     * old one.
     */
    public AddressListAdapter addressAdapter;

    /**
     * Mirrors the email field on every text change, and is read by the submit check, the dialog
     * text and the request body.
     */
    public String mail = "";
    //地址列表
    public List<AddressResponse.AddressBean> addresses = new ArrayList<>();
    public String avatar = "";
    public String nickname = "";
    public String phone = "";

    /**
     * The dialog and its three views are assigned only in showConfirmDialog, and
     * commitUserProfileSuccess dereferences them, so that callback relies on the dialog having
     * been shown first.
     */
    public CommitUerProfileDialog confirmDialog;
    public TextView dialogConfirmButton;
    public TextView dialogContentText;
    public LinearLayout dialogLayout;

    @Override
    public UserProfilePresenter createPresenter() {
        return new UserProfilePresenter();
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    /**
     * 绑定个人信息
     */
    public final void bindProfile(UserProfileResponse.DataBean data) {
        // Stores avatar, nickname and phone, then loads the avatar as a circular image with a
        // placeholder and a 1000 ms cross-fade before appending the returned addresses to the
        // adapter's list.
        avatar = data.getAvatar();
        nickname = data.getNickname();
        phone = data.getPhone();
        ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder().placeholder(R.mipmap.default_avatar).setCircle().crossFade(1000).url(avatar).into(avatarImage).build());
        nicknameText.setText(nickname);
        phoneText.setText(phone);

        addresses.addAll(data.getAddresses());
        // With no addresses the divider is made INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        if(addresses.size()==0){
            lineView.setVisibility(View.INVISIBLE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
        // Needed because the list was changed directly; the adapter holds the same list and gets
        // no other signal.
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView2() {
        // Uses views looked up in readIntentExtras, so that method must have run before this one.
        backLayout.setOnClickListener(this);

        mailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables submit, and the format is checked only on click; for
                // example, "ab" enables the button but then fails isValidEmail.
                mail = s.toString();
                if(!TextUtils.isEmpty(mail)){
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.drawable_7f080207);
                }else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.drawable_7f08016d);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking call is repeated before this early return so that a click on an
                // empty field is recorded like the other clicks.
                if(TextUtils.isEmpty(mail)){
                    showToast("请填写邮箱地址");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if(isValidEmail(mail)){
                    showConfirmDialog();
                }else {
                    showToast("邮箱格式不正确，请重新填写！");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static boolean isValidEmail(String email) {
        String format = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        return TextUtils.isEmpty(format) ? false : email.matches(format);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Looks up every view field that initView2 and initData later use, after applying the
        // status bar styling.
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.v_back);
        titleText = findViewById(R.id.tv_title);
        avatarImage = findViewById(R.id.user_avatar);
        nicknameText = findViewById(R.id.user_name);
        phoneText = findViewById(R.id.user_mobile);
        mailEdit = findViewById(R.id.user_mail);
        submitButton = findViewById(R.id.commit);
        addressList = findViewById(R.id.address_rv);
        lineView = findViewById(R.id.line);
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
        titleText.setText(R.string.user_profile_str);
        // The request is sent before the adapter below is created, and bindProfile calls
        // notifyDataSetChanged on addressAdapter, so this ordering relies on the reply arriving
        // after initData returns.
        presenter.getUserProfile();

        addressAdapter = new AddressListAdapter(getApplicationContext(), addresses);
        // Vertical layout manager with vertical scrolling turned off, so the address list never
        // scrolls on its own.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        addressList.setLayoutManager(mLinearLayoutManager);
        addressList.setAdapter(addressAdapter);
    }

    public void commitUserProfileFail(BResponse response) {
        showToast(response.getMessage());
    }

    public void commitUserProfileSuccess(BResponse response) {
        if(response==null){
            return;
        }

        // getData() is the server's boolean result. On true, the dialog's selection layout is
        // hidden, the acknowledge button is shown and the text changes to say where the
        // information will be sent; on false nothing changes.
        if (response.getData()) {
            showToast("提交成功！");
            dialogLayout.setVisibility(View.GONE);
            dialogConfirmButton.setVisibility(View.VISIBLE);
            dialogContentText.setText(Html.fromHtml("<font color='#606266'>您的个人信息将将会在72小时内发送至您的邮箱:</font>\n" +
                    "<font color='#FF6A00'>" + mail + "</font>"));
        }
    }

    public void getUserProfileFail(RSAResponse result) {
        showToast(result.getMessage());
    }

    public void getUserProfileSuccess(RSAResponse result) {
        if(result==null||result.getData() ==null){
            return;
        }

        // Decrypts the payload with RsaCryptoUtil, parses the resulting JSON into a DataBean and
        // binds it; a null result or null data is ignored above.
        UserProfileResponse.DataBean responseObject = new Gson().fromJson(RsaCryptoUtil.decryptResponse(result), UserProfileResponse.DataBean.class);
        bindProfile(responseObject);
    }

    /**
     * 显示邮箱确认对话框
     */
    public final void showConfirmDialog() {
        // A new dialog is made on each valid submit click, and the fields are overwritten to point
        // at the newest one.
        confirmDialog = new CommitUerProfileDialog(this);
        confirmDialog.show();
        dialogConfirmButton = confirmDialog.findViewById(R.id.get_it);
        dialogContentText = confirmDialog.findViewById(R.id.content);
        dialogLayout = confirmDialog.findViewById(R.id.select_layout);
        dialogConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirmDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The entered address is spliced into the HTML in orange between grey text, so the user
        // sees exactly what will be submitted.
        dialogContentText.setText(Html.fromHtml("<font color='#606266'>您的个人信息将发送至：</font>\n" +
                "<font color='#FF6A00'>" + mail + "</font>" +
                "<font color='#606266'>，请确认邮箱是否正确，提交后不可更改。</font>"));
        confirmDialog.setOnDialogListener(new CommitUerProfileDialog.OnDialogListener() {
            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                // Builds a single-entry map {"mail": mail} and sends it encrypted by
                // RsaCryptoUtil; the dialog is left open so commitUserProfileSuccess can update
                // it.
                HashMap<String, String> map = new HashMap<>();
                map.put("mail", mail);
                presenter.commitUserProfile(RsaCryptoUtil.encryptMapToRequest(map));

            }
        });
    }

    public void illegalFail(String msg) {
        // Dismisses the loading indicator only while the activity is not finishing, then shows the
        // message in either case.
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }
}
