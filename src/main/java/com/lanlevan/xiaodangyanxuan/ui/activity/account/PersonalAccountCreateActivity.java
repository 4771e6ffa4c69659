/*
 * Collects a name, mobile number and member ID, and sends an account-opening request through the
 * presenter once the user has accepted two agreements. readIntentExtras binds the views and builds
 * the agreement line with two clickable links. initView2 attaches the click handler and one
 * watcher per field, and the watchers keep the submit button enabled only while all three trimmed
 * fields are non-empty. Tapping submit runs submitAccount, which checks the agreement box and each
 * field in order, sends the request and shows a shared loading dialog that the result callbacks
 * dismiss.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityJumpUtils;
import unnamed.LoadingDialogHelper;
import unnamed.FloatImageStore;
import unnamed.PersonalAccountPresenter;
import unnamed.PhoneRegexUtils;

public class PersonalAccountCreateActivity extends BaseActivity<PersonalAccountPresenter> {

    public LinearLayout backLayout;
    public TextView titleView;

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText memberIdEdit;

    //同意
    public CheckBox agreeCheckBox;
    public TextView agreementView;
    /**
     * setupAgreementText finds the two 《 marks in this exact string to place its link spans, so
     * editing the text also moves where the links fall.
     */
    public String agreementText = "已阅读并同意《平安银行见证宝与商户协议》和《平安银行数字口袋协议》";
    /**
     * Played on the agreement line when submit is tapped with the box unchecked; stays null until
     * setupAgreementText loads it.
     */
    public Animation shakeAnimation = null;


    public TextView submitButton;

    /**
     * Needs the fields assigned in readIntentExtras, otherwise these calls hit null views; each
     * field gets its own watcher so an edit to any of them re-evaluates the button.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nameEdit.addTextChangedListener(new NameFieldWatcher());
        phoneEdit.addTextChangedListener(new PhoneFieldWatcher());
        memberIdEdit.addTextChangedListener(new MemberIdFieldWatcher());
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        backLayout = (LinearLayout) findViewById(R.id.ll_layout_back);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree_accept);
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        // Must come after agreementView is assigned, since it writes into that view; it also loads
        // shakeAnimation, which submitAccount uses.
        setupAgreementText();
        submitButton = (TextView) findViewById(R.id.tv_action_btn);
        nameEdit = (EditText) findViewById(R.id.edt_owner_name);
        phoneEdit = (EditText) findViewById(R.id.edt_phone_num);
        memberIdEdit = (EditText) findViewById(R.id.edt_member_id);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_layout_back:
                this.finish();
                break;
            case R.id.tv_action_btn:

                // Values are trimmed first, so input made only of spaces counts as empty in
                // submitAccount.
                submitAccount(nameEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(), memberIdEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText("个人账户");
    }

    @Override
    public void onUpdateEvent() {
        // Closes the loading dialog opened by submitAccount before the update toast is shown.
        LoadingDialogHelper.getInstance().dismiss();
        showToastRes(R.string.update_record);
    }

    /**
     * Checks run in a fixed order: agreement box, name present, phone present, phone passing
     * PhoneRegexUtils.isMobile, member ID present; the first that fails shows its own message and
     * nothing is sent. For example, with the box checked, a name and member ID filled in and phone
     * "123", it stops at the format check with the phone_check toast.
     */
    public final void submitAccount(String name, String phone, String memberId) {
        if (agreeCheckBox.isChecked()) {
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(phone)) {
                    if (PhoneRegexUtils.isMobile(phone)) {
                        if (!TextUtils.isEmpty(memberId)) {
                            // Member type, sign channel and user type are fixed values; only the
                            // three typed fields and the stored user id vary.
                            OpenPingAnAccountRequest request = new OpenPingAnAccountRequest();
                            request.setMemberGlobalId(memberId);
                            request.setMemberGlobalType("1");
                            request.setName(name);
                            request.setPhone(phone);
                            request.setSignChannel("1");
                            // Long.parseLong throws NumberFormatException if the stored user id is
                            // null or not a plain number, and the request is then never sent.
                            request.setUserId(Long.parseLong(FloatImageStore.getUserId()));
                            request.setUserType(1);
                            presenter.openPingAnAccount(request);
                            // Shown after the request is handed to the presenter;
                            // onOpenAccountFailed, onOpenAccountResponse and onUpdateEvent are the
                            // methods here that dismiss it.
                            LoadingDialogHelper.getInstance().show(this);
                        } else {
                            showToast(getResources().getString(R.string.security_id_notice));
                        }
                    } else {
                        showToast(getResources().getString(R.string.phone_check));
                    }
                } else {
                    showToast(getResources().getString(R.string.set_phone_num));
                }
            } else {
                showToast(getResources().getString(R.string.please_write_you_name));
            }
        } else {
            // The shake and toast are the only feedback here; none of the field checks are
            // reached.
            agreementView.startAnimation(shakeAnimation);
            showToast("请仔细阅读并同意相关协议");
        }
    }

    @Override
    public PersonalAccountPresenter createPresenter() {
        return new PersonalAccountPresenter();
    }

    /**
     * Closes the loading dialog and shows a fixed failure message; the response itself is not
     * read.
     */
    public void onOpenAccountFailed(BResponse reponse) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast("账户开通失败！");
    }

    /**
     * Only a non-null response closes the loading dialog; a null one leaves it open and nothing is
     * shown.
     */
    public void onOpenAccountResponse(BResponse response) {
        if (response != null) {
            LoadingDialogHelper.getInstance().dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_personal_account;
    }

    /**
     * Wraps a ClickableSpan around each bracketed title, from its 《 to just past the matching 》,
     * using the title length plus 2 for the two marks. With the current text the first 《 is at
     * index 6 and its 12-character title gives end 20. The second, found with lastIndexOf, is at
     * 21 and its 10-character title gives end 33, which is the full text length.
     */
    public final void setupAgreementText() {
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        SpannableStringBuilder spannedString = new SpannableStringBuilder();
        spannedString.append(this.agreementText);

        int start1 = this.agreementText.indexOf("《");
        spannedString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActivityJumpUtils.jumpToCommonWeb(PersonalAccountCreateActivity.this, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in colorPrimaryDark and removes the default underline.
                ds.setColor(PersonalAccountCreateActivity.this.getResources().getColor(R.color.colorPrimaryDark));
                ds.setUnderlineText(false);
            }
        }, start1, start1 + "平安银行见证宝与商户协议".length() + 2, 0);

        int start2 = this.agreementText.lastIndexOf("《");
        spannedString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActivityJumpUtils.jumpToCommonWeb(PersonalAccountCreateActivity.this, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(PersonalAccountCreateActivity.this.getResources().getColor(R.color.colorPrimaryDark));
                ds.setUnderlineText(false);
            }
        }, start2, start2 + "平安银行数字口袋协议".length() + 2, 0);

        // LinkMovementMethod is what lets taps on the text reach the ClickableSpans; without it
        // the spans would only change colour.
        this.agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        this.agreementView.setText(spannedString, TextView.BufferType.SPANNABLE);
        // Fully transparent, so a pressed link shows no background tint.
        this.agreementView.setHighlightColor(Color.parseColor("#00000000"));

    }

    /**
     * Enables submit only while name, phone and member ID are all non-empty after trimming; a name
     * of three spaces keeps it disabled with the unchecked background. The agreement box and the
     * phone format are not checked here but in submitAccount.
     */
    public class NameFieldWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable arg0) {
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(memberIdEdit.getText().toString().trim())) {
                submitButton.setBackgroundResource(R.drawable.big_button_unchecked);
                submitButton.setEnabled(false);
            } else {
                submitButton.setBackgroundResource(R.drawable.big_button_checked);
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    }

    /**
     * Same rule as NameFieldWatcher, attached to the phone field, so typing there re-evaluates all
     * three fields.
     */
    public class PhoneFieldWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable arg0) {
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(memberIdEdit.getText().toString().trim())) {
                submitButton.setBackgroundResource(R.drawable.big_button_unchecked);
                submitButton.setEnabled(false);
            } else {
                submitButton.setBackgroundResource(R.drawable.big_button_checked);
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    }

    /**
     * Same rule again for the member ID field; the three watchers must stay alike, or the button
     * state would depend on which field was edited last.
     */
    public class MemberIdFieldWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable arg0) {
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                    ||
                    TextUtils.isEmpty(memberIdEdit.getText().toString().trim())) {
                submitButton.setBackgroundResource(R.drawable.big_button_unchecked);
                submitButton.setEnabled(false);
            } else {
                submitButton.setBackgroundResource(R.drawable.big_button_checked);
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    }
}
