/*
 * Lets a user bind a bank card. initData asks the presenter for identity info, and
 * handleUserAccount uses the reply to fill the name and member id shown on screen and later sent.
 * Three text watchers keep the submit button enabled only while card number, branch name and
 * mobile are non-blank and cnapsBranchId is set. Each non-blank branch-name edit also sends a
 * branch search. Submitting checks the fields in order, shows a loading dialog and sends an
 * AddBankCardSubmitRequest; onSubmitSuccess or onSubmitFailed closes that dialog, and a success
 * carrying data opens a bank dialog whose confirm button leads to the withdrawal screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.presenter.AddBankCardPresenter;
import unnamed.LoadingDialogHelper;
import unnamed.PhoneRegexUtils;

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> {
    public LinearLayout backButton;
    public TextView userNameView;
    public TextView memberIdView;
    public EditText cardNumberInput;
    public EditText branchNameInput;
    public EditText mobileInput;
    public TextView submitButton;
    /**
     * userName and memberGlobalId stay null until handleUserAccount gets a reply with a non-null
     * payload; submit sends them as they are at that moment.
     */
    public String userName;
    public String memberGlobalId;
    /**
     * These three values go into the submit request, and every watcher requires cnapsBranchId to
     * be non-empty before it enables submit.
     */
    public String cnapsBranchId;
    public String bankBranchName;
    public String bankType;
    public LinearLayout branchClearButton;
    /**
     * Paging values for searchBankBranches: the query starts at page 1, and its page size comes
     * from Constans.PAGE_SIZE.
     */
    public int pageIndex = 1;
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * These dialog views and bankDialog are assigned anew on each showBankDialog call and are null
     * before the first call.
     */
    public EditText searchInput;
    public TextView dialogCancelButton;
    public TextView dialogConfirmButton;
    public LinearLayout searchClearButton;
    public Dialog bankDialog;

    @Override
    public AddBankCardPresenter createPresenter() {
        return new AddBankCardPresenter();
    }

    @Override
    public void initData() {
        presenter.getUserIdentityInfo();
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // Binds the view fields. initView2 and the watchers dereference them, so this binding has
        // to happen before those run.
        backButton = findViewById(R.id.back_layout);
        userNameView = findViewById(R.id.user_name_text);
        memberIdView = findViewById(R.id.account_id_text);
        cardNumberInput = findViewById(R.id.card_no_text);
        branchNameInput = findViewById(R.id.bank_name_text);
        mobileInput = findViewById(R.id.bank_pre_mobile_text);
        submitButton = findViewById(R.id.submit_text);
        branchClearButton = findViewById(R.id.clear_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        branchClearButton.setOnClickListener(this);

        // Each watcher applies the same enable rule, built from its own field plus the other two,
        // so an edit to any of the three fields refreshes the submit button.
        this.cardNumberInput.addTextChangedListener(new CardNumberWatcher());
        this.branchNameInput.addTextChangedListener(new BranchNameWatcher());
        this.mobileInput.addTextChangedListener(new MobileWatcher());

        // Adds a second watcher on the card field that regroups the digits, and replaces the
        // field's input filters with a 24-character limit.
        formatCardNumberInput(this.cardNumberInput);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.submit_text:
                // Checks run in this order: card present, branch present, mobile present, then
                // mobile format. The first check that fails shows its toast, and nothing is sent.
                if (!TextUtils.isEmpty(this.cardNumberInput.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(this.branchNameInput.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(this.mobileInput.getText().toString().trim())) {
                            if (PhoneRegexUtils.isMobile(this.mobileInput.getText().toString().trim())) {
                                AddBankCardSubmitRequest request = new AddBankCardSubmitRequest();
                                request.setName(userName);
                                request.setMemberGlobalId(memberGlobalId);
                                request.setAcctOpenBranchName(bankBranchName);
                                // trim removes only outer whitespace, so the grouping spaces
                                // inserted by formatCardNumberInput stay in the account number
                                // sent.
                                request.setMemberAcctNo(this.cardNumberInput.getText().toString().trim());
                                request.setBankType(bankType);
                                request.setCnapsBranchId(cnapsBranchId);
                                request.setMemberGlobalType("1");
                                request.setUserType(1);
                                request.setMobile(this.mobileInput.getText().toString().trim());
                                // Dismissed by onSubmitFailed or by onSubmitSuccess.
                                LoadingDialogHelper.getInstance().show(this);
                                this.presenter.submitBindBankInfo(request);
                            } else {
                                showToast(getResources().getString(R.string.str_correct_phone_number));
                            }
                        } else {
                            showToast(getResources().getString(R.string.str_input_phone_number));
                        }
                    } else {
                        showToast(getResources().getString(R.string.str_input_card_branch_tips));
                    }
                } else {
                    showToast(getResources().getString(R.string.str_input_card_tips));
                }
                break;
            case R.id.clear_layout:
                clearCardNumber();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateEvent() {
        // Closes any loading dialog left from a pending submit before telling the user they are
        // not logged in.
        LoadingDialogHelper.getInstance().dismiss();
        showToastRes(R.string.str_user_no_login);
    }

    /**
     * Handles the identity reply requested in initData. A null payload leaves the fields and views
     * unchanged; getUserDto is dereferenced without a null check.
     */
    public void handleUserAccount(PingAnUserAccountResponse data) {
        if (data.getData() != null) {
            userName = data.getData().getUserDto().getName();
            memberGlobalId = data.getData().getMemberGlobalId();
            userNameView.setText(userName);
            memberIdView.setText(memberGlobalId);
        }
    }

    public void showUserAccountError(PingAnUserAccountResponse data) {
        showToast(data.getMessage());
    }

    public void handleBankList(SelectBankListResponse data) {
        data.getData();
    }

    public void showBankListError(SelectBankListResponse data) {
        showToast(data.getMessage());
    }


    /**
     * A reply with data counts as success and opens the bank dialog; a reply without data shows
     * the server message instead.
     */
    public void onSubmitSuccess(AddBankCardSubmitResponse responseData) {
        LoadingDialogHelper.getInstance().dismiss();
        if (responseData.getData() != null) {
            showBankDialog();
        } else {
            showToast(responseData.getMessage());
        }
    }

    public void onSubmitFailed(AddBankCardSubmitResponse errorData) {
        LoadingDialogHelper.getInstance().dismiss();
        showToast(errorData.getMessage());
    }

    /**
     * Empties and refocuses the branch-name field. BranchNameWatcher then sees blank text, so it
     * hides branchClearButton, disables submit and sends no search.
     */
    public final void clearCardNumber() {
        branchNameInput.setText("");
        branchNameInput.requestFocus();
    }

    public final void showBankDialog() {
        // Builds a new Dialog on every call and replaces the reference in bankDialog. A touch
        // outside does not close it, so the Cancel view is the on-screen way to close it.
        bankDialog = new Dialog(this, R.style.Dialog_No_Border);
        bankDialog.setContentView(R.layout.fragment_bank_list);
        bankDialog.setCanceledOnTouchOutside(false);
        bankDialog.show();
        searchInput = bankDialog.findViewById(R.id.search_text);
        dialogCancelButton = bankDialog.findViewById(R.id.cancle_text);
        dialogConfirmButton = bankDialog.findViewById(R.id.ok_text);
        searchClearButton = bankDialog.findViewById(R.id.clean_layout);

        dialogConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActivityJumpUtils.jumpToAccountWithDraw(AddBankCardActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search clear button is visible only while the search text has non-blank
                // content.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchClearButton.setVisibility(View.VISIBLE);
                } else {
                    searchClearButton.setVisibility(View.GONE);
                }
            }
        });
        searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                searchInput.setText("");
                searchInput.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                bankDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // Limits the input to 24 characters and groups the digits in blocks of four separated by spaces.
    public static void formatCardNumberInput(EditText editText) {

        // setFilters replaces any filters already on the field. Of the 24 characters allowed, the
        // regrouping loop below can use up to four for separators.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        editText.addTextChangedListener(new TextWatcher() {

            // This state is shared by the three callbacks of one edit. beforeTextChanged records
            // the old length and the space count, onTextChanged copies the new text into bufferStr
            // and decides whether to regroup, and afterTextChanged rebuilds the text.
            public char separator = ' ';
            public int lengthBefore = 0;
            public char[] tmpChar;
            public int lengthOnTextChanged = 0;
            public boolean textChange = false;
            public int cursorPosition = 0;
            public StringBuffer bufferStr = new StringBuffer();
            public int numberCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // numberCount holds the number of separators before the edit. afterTextChanged
                // uses it to move the cursor past only the separators that are new.
                lengthBefore = s.length();
                if (bufferStr.length() > 0) {
                    bufferStr.delete(0, bufferStr.length());
                }
                numberCount = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        ++numberCount;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                lengthOnTextChanged = s.length();
                bufferStr.append(s.toString());
                // Regrouping is skipped when the length did not change or the text is three
                // characters or fewer. textChange also guards re-entry: the setText in
                // afterTextChanged fires this callback again while textChange is still true, so
                // that nested call falls through, resets the flag and starts no second rebuild.
                if (lengthOnTextChanged != lengthBefore && lengthOnTextChanged > 3 && !textChange) {
                    textChange = true;
                    return;
                }
                textChange = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChange) {
                    // The cursor is read before the rebuild so it can be moved by the number of
                    // separators added.
                    cursorPosition = editText.getSelectionEnd();
                    int n = 0;
                    // Strips every separator. n is not advanced after a deletion, so a second
                    // space that slides into position n is still checked.
                    while (n < bufferStr.length()) {
                        if ((bufferStr.charAt(n) == this.separator)) {
                            bufferStr.deleteCharAt(n);
                        } else {
                            n++;
                        }
                    }
                    int nbuff = 0;
                    int i = 0;
                    // Indices are checked against the growing buffer, so an insert at 4 moves the
                    // next group boundary to 9, and so on. Example: typing 5 after 1234 gives
                    // buffer 12345; a space goes in at 4, giving 1234 5; nbuff is 1 and
                    // numberCount was 0, so the cursor moves from 5 to 6.
                    while (i < bufferStr.length()) {
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            bufferStr.insert(i, this.separator);
                            nbuff++;
                        }
                        i++;
                    }
                    if (nbuff > numberCount) {
                        cursorPosition += (nbuff - numberCount);
                    }
                    tmpChar = new char[bufferStr.length()];
                    bufferStr.getChars(0, bufferStr.length(), tmpChar, 0);
                    String stringStr = bufferStr.toString();
                    // Keeps the cursor inside the new text so setSelection gets a valid index.
                    if (cursorPosition > stringStr.length()) {
                        cursorPosition = stringStr.length();
                    } else if (cursorPosition < 0) {
                        cursorPosition = 0;
                    }
                    editText.setText(stringStr);
                    Selection.setSelection(editText.getText(), cursorPosition);
                    textChange = false;
                }
            }


        });
    }

    public class CardNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Submit is enabled only when all three fields are non-blank and cnapsBranchId is
            // non-empty; otherwise it gets the inactive background and is disabled.
            if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(branchNameInput.getText().toString().trim())
                    && !TextUtils.isEmpty(mobileInput.getText().toString().trim()) && !TextUtils.isEmpty(cnapsBranchId)) {
                submitButton.setBackgroundResource(R.drawable.gradient_button_shape);
                submitButton.setEnabled(true);
            } else {
                submitButton.setBackgroundResource(R.drawable.order_button);
                submitButton.setEnabled(false);
            }
        }

    }

    public class BranchNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(cardNumberInput.getText().toString().trim())
                    && !TextUtils.isEmpty(mobileInput.getText().toString().trim()) && !TextUtils.isEmpty(cnapsBranchId)) {
                submitButton.setBackgroundResource(R.drawable.gradient_button_shape);
                submitButton.setEnabled(true);
            } else {
                submitButton.setBackgroundResource(R.drawable.order_button);
                submitButton.setEnabled(false);
            }
            // Every non-blank change sends a search with the trimmed text, so each keystroke
            // issues a new request.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                branchClearButton.setVisibility(View.VISIBLE);
                searchBankBranches(s.toString().trim());
            } else {
                branchClearButton.setVisibility(View.GONE);
            }
        }
    }

    public class MobileWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(cardNumberInput.getText().toString().trim())
                    && !TextUtils.isEmpty(branchNameInput.getText().toString().trim()) && !TextUtils.isEmpty(cnapsBranchId)) {
                submitButton.setBackgroundResource(R.drawable.gradient_button_shape);
                submitButton.setEnabled(true);
            } else {
                submitButton.setBackgroundResource(R.drawable.order_button);
                submitButton.setEnabled(false);
            }
        }
    }

    public final void searchBankBranches(String branchName) {
        // Builds a branch query filtered by name and sorted ascending, using the current page
        // fields, and passes it to the presenter.
        BangMaiListRequest request = new BangMaiListRequest();
        request.getFilter().setBranchName(branchName);
        request.setIsAsc(true);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        presenter.getBankNameList(request);
    }
}
