/*
 * Collects a recipient's name, phone, region and street address, then submits them, encrypted,
 * either as a new address or as an update to an existing one. When the intent carries an
 * "addressBean" extra, initData pre-fills the form and records the edit type and id that choose
 * between presenter.updateAddress and presenter.addAddress. Tapping the region row starts a
 * cascade: the presenter loads provinces, onProvincesLoaded opens a bottom dialog with three
 * wheels, and each province or city choice requests the next level, whose callback refills the
 * following wheel. Wheel choices live in the temp ids and are copied to provinceId, cityId and
 * countyId only when the dialog's confirm passes, and the save handler reads only those copied
 * ids.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.address;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddAddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.widget.SwitchButton;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressPresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.RsaCryptoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AddAddressActivity extends BaseActivity<AddressPresenter> implements BaseQuickAdapter.OnItemClickListener {

    public LinearLayout backLayout;
    public TextView titleText;
    public RelativeLayout areaLayout;
    public TextView regionText;
    public TextView saveButton;
    public EditText nameInput;
    public EditText mobileInput;
    public TextView addressText;
    public SwitchButton defaultSwitch;
    public TextView confirmText;
    public RelativeLayout clearLayout;
    /**
     * Non-null only when the intent supplied an addressBean; on save its region ids are the
     * fallback when no new region has been confirmed.
     */
    public AddressResponse.AddressBean editingAddress = null;
    /**
     * Read from the "edit_type" extra; it stays 0 when no addressBean was passed, so saving takes
     * the add path.
     */
    public int editType = 0;
    /**
     * Sent as "id" on every save, so a brand-new address sends "0".
     */
    public long addressId = 0;

    /**
     * Returns the incoming text with every "\n" removed, and the EditText inserts that in place of
     * what was typed, so pasting "a\nb" yields "ab" and the detail address stays on one line.
     */
    public InputFilter newlineFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            String text = source.toString();
            text = text.replace("\n", "");
            return text;
        }
    };

    public WheelPicker provinceWheel;
    public WheelPicker cityWheel;
    public WheelPicker countyWheel;

    /**
     * Wheel data lists; each is cleared before refilling so a new response never appends to the
     * previous one.
     */
    public List<String> provinceNames = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    /**
     * Working selection inside the dialog; 0 means nothing chosen at that level, which the confirm
     * handler rejects.
     */
    public long tempProvinceId;
    public long tempCityId;
    public long tempCountyId;
    public String provinceName;
    public String cityName;
    public String countyName;
    public boolean proWheelIsScroll;
    public boolean cityWheelIsScroll;
    public boolean countWheelIsScroll;
    /**
     * Committed region ids, set only by a passing confirm; while they are 0, save treats the
     * region as not newly chosen.
     */
    public long provinceId;
    public long cityId;
    public long countyId;

    /**
     * Replaced by a fresh Dialog each time the province list arrives.
     */
    public Dialog areaDialog;

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.add_area_rl:
                // No dialog opens here; it is built in showAreaDialog once onProvincesLoaded
                // receives a non-null response.
                presenter.loadProvinceList();
                break;
            case R.id.commit:
                // Checks run in order: name, phone, region, detail, and the first empty one shows
                // its toast and stops. Name, region and detail are trimmed so whitespace-only
                // counts as empty; the phone is not trimmed, so a single space passes.
                if (!TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(mobileInput.getText().toString())) {
                        if (!TextUtils.isEmpty(regionText.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(addressText.getText().toString().trim())) {
                                Map<String, String> map = new HashMap<>();
                                map.put("address",addressText.getText().toString());
                                if(editingAddress != null){//编辑上一个界面传过来的地址
                                    // Example: editing an address without ever confirming the
                                    // dialog leaves provinceId at 0, so the original address's ids
                                    // are sent; after a passing confirm all three are non-zero and
                                    // replace them.
                                    if(provinceId != 0 && cityId != 0 && countyId != 0){
                                        map.put("province", String.valueOf(provinceId));
                                        map.put("city", String.valueOf(cityId));
                                        map.put("county", String.valueOf(countyId));
                                        Log.e("setIsSelect","commit--------新覆盖provinceId="+editingAddress.getProvince());
                                        Log.e("setIsSelect","commit--------新覆盖provinceIdcityId="+editingAddress.getCity());
                                        Log.e("setIsSelect","commit--------新覆盖provinceIdcountryId="+editingAddress.getCounty());
                                    }else{
                                        map.put("province", String.valueOf(editingAddress.getProvince()));
                                        map.put("city", String.valueOf(editingAddress.getCity()));
                                        map.put("county", String.valueOf(editingAddress.getCounty()));
                                        Log.e("setIsSelect","commit--------原地址provinceId="+editingAddress.getProvince());
                                        Log.e("setIsSelect","commit--------原地址cityId="+editingAddress.getCity());
                                        Log.e("setIsSelect","commit--------原地址countryId="+editingAddress.getCounty());
                                    }
                                }else{//新的地址
                                    // For a new address the region keys are added only when all
                                    // three ids are set; otherwise the map carries no province,
                                    // city or county entries at all.
                                    if(provinceId != 0 && cityId != 0 && countyId != 0){
                                        map.put("province", String.valueOf(provinceId));
                                        map.put("city", String.valueOf(cityId));
                                        map.put("county", String.valueOf(countyId));
                                        Log.e("setIsSelect","commit--------新地址provinceId="+provinceId);
                                        Log.e("setIsSelect","commit--------新地址cityId="+cityId);
                                        Log.e("setIsSelect","commit--------新地址countryId="+countyId);
                                    }
                                }
                                // Sent as the string "true" or "false" from the switch state.
                                map.put("defaultAddr",String.valueOf(defaultSwitch.isChecked()));
                                map.put("mobile",mobileInput.getText().toString());
                                map.put("name",nameInput.getText().toString());
                                map.put("id", String.valueOf(addressId));
                                // edit type 100 updates an existing address
                                if (editType == 100) {
                                    // The map is turned into a request by
                                    // RsaCryptoUtil.encryptMapToRequest before it reaches the
                                    // presenter, for both update and add.
                                    presenter.updateAddress(RsaCryptoUtil.encryptMapToRequest(map));
                                } else {
                                    presenter.addAddress(RsaCryptoUtil.encryptMapToRequest(map));
                                }
                            } else {
                                showToast(getString(R.string.please_input_addr_detail));
                            }
                        } else {
                            showToast(getString(R.string.please_input_get_addr_info));
                        }
                    } else {
                        showToastRes(R.string.please_input_corect_phone_number);
                    }
                } else {
                    showToast(getString(R.string.please_input_get_name));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        areaLayout = (RelativeLayout) findViewById(R.id.add_area_rl);
        regionText = (TextView) findViewById(R.id.area_choose_address);
        saveButton = (TextView) findViewById(R.id.commit);
        nameInput = (EditText) findViewById(R.id.address_name);
        mobileInput = (EditText) findViewById(R.id.address_phone);
        addressText = (TextView) findViewById(R.id.address_detail);
        defaultSwitch = (SwitchButton) findViewById(R.id.address_sb);
        // Keeps the view's first existing filter and appends newlineFilter; getFilters()[0]
        // requires the view to already have at least one filter, or it throws
        // ArrayIndexOutOfBoundsException.
        addressText.setFilters(new InputFilter[]{addressText.getFilters()[0], newlineFilter});
    }

    @Override
    public void initData() {
        titleText.setText(R.string.add_address_title);
        // The extras are read only when addressBean is present; getExtras() is non-null here
        // because that extra exists.
        if (getIntent().getSerializableExtra("addressBean") != null) {
            editingAddress = (AddressResponse.AddressBean) getIntent().getSerializableExtra("addressBean");
            editType = getIntent().getExtras().getInt("edit_type");
            addressId = getIntent().getExtras().getLong("address_id");
            fillAddressInfo(editingAddress);
        }
    }

    /**
     * Required by the OnItemClickListener interface; it does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onAddAddressSuccess(RSAResponse rsaResponse) {
        // The response is decrypted by RsaCryptoUtil.decryptResponse and parsed with Gson;
        // malformed JSON would throw before the toast and close.
        AddAddressResponse addAddressResponse = new Gson().fromJson(RsaCryptoUtil.decryptResponse(rsaResponse), AddAddressResponse.class);
        showToast("添加成功");
        closeActivity();
    }

    /**
     * Shared by both success callbacks to end the screen after a save.
     */
    public final void closeActivity() {
        finish();
    }

    /**
     * Shows the message carried by the failed response; the form stays open so the user can retry.
     */
    public void onAddAddressError(RSAResponse rsaResponse) {
        showToast(rsaResponse.getMessage());
    }

    public void onUpdateSuccess(BResponse bResponse) {
        showToast("地址更新成功");
        closeActivity();
    }

    public void onUpdateError(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    /**
     * Rebuilds the city names and preselects the first city, then requests its counties so the
     * third wheel fills without a touch. If the list is empty the wheel keeps its old data and
     * tempCityId stays as it was, which is 0 after a province change, so confirm then asks for a
     * city.
     */
    public void onCitiesLoaded(AreaResponse areaResponse) {
        if (areaResponse != null) {
            cityNames.clear();
            for (int i = 0; i < areaResponse.getData().size(); i++) {
                AreaResponse.AreaBean data = areaResponse.getData().get(i);
                cityNames.add(data.getName());
            }
            if (cityNames.size() != 0) {
                cityWheel.setVisibility(View.VISIBLE);
                cityWheel.setData(cityNames);
                tempCityId = areaResponse.getData().get(0).getId();
                cityName = areaResponse.getData().get(0).getName();
                presenter.loadCountyList(tempCityId);
                // Re-registered on every load so the listener captures this response and positions
                // index the current city list, not an earlier province's.
                cityWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data1, int position) {
                        picker.setItemTextColor(R.color.color_7f06002a);
                        tempCityId = areaResponse.getData().get(position).getId();
                        cityName = areaResponse.getData().get(position).getName();
                        // Zeroed so a confirm tapped before the new counties arrive is rejected;
                        // onCountiesLoaded then sets the first county's id.
                        tempCountyId = 0;
                        presenter.loadCountyList(tempCityId);
                    }
                });
            }
        }
    }

    public void onProvinceError(AreaResponse areaResponse) {
        showToast(areaResponse.getMessage());
    }

    /**
     * Same pattern as onCitiesLoaded one level down: rebuild names, preselect the first county and
     * bind a listener to this response; there is no further level to load.
     */
    public void onCountiesLoaded(AreaResponse areaResponse) {
        if (areaResponse != null) {
            countyNames.clear();
            for (int i = 0; i < areaResponse.getData().size(); i++) {
                AreaResponse.AreaBean data = areaResponse.getData().get(i);
                countyNames.add(data.getName());
            }
            if (countyNames.size() != 0) {
                countyWheel.setVisibility(View.VISIBLE);
                countyWheel.setData(countyNames);
                tempCountyId = areaResponse.getData().get(0).getId();
                countyName = areaResponse.getData().get(0).getName();
                countyWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        picker.setItemTextColor(R.color.color_7f06002a);
                        tempCountyId = areaResponse.getData().get(position).getId();
                        countyName = areaResponse.getData().get(position).getName();
                    }
                });
            }
        }
    }

    public void onCityError(AreaResponse areaResponse) {
        showToast(areaResponse.getMessage());
    }

    /**
     * A null response opens no dialog and shows nothing.
     */
    public void onProvincesLoaded(AreaResponse areaResponse) {
        if (areaResponse != null) {
            showAreaDialog(areaResponse);
        }
    }

    public void onCountyError(AreaResponse areaResponse) {
        showToast(areaResponse.getMessage());
    }

    @Override
    public void onUpdateEvent() {

    }

    // the confirm button is only usable while the wheels report scroll state 0
    public final void updateConfirmState(int state) {
        // All three wheels report into this one button, so the most recent report from any wheel
        // decides whether confirm is enabled.
        if (state == 0) {
            confirmText.setBackgroundResource(R.drawable.drawable_7f080175);
            confirmText.setEnabled(true);
        } else {
            confirmText.setBackgroundResource(R.drawable.drawable_7f080197);
            confirmText.setEnabled(false);
        }
    }

    /**
     * Builds a new dialog on every call and rebinds confirmText and the three wheel fields, so
     * later city and county callbacks act on the newest dialog's wheels.
     */
    public final void showAreaDialog(AreaResponse areaResponse) {
        areaDialog = new Dialog(this, R.style.style_7f1002f6);
        areaDialog.setContentView(R.layout.dialog_choose_area_layout);
        confirmText = (TextView) areaDialog.findViewById(R.id.confirm);
        clearLayout = (RelativeLayout) areaDialog.findViewById(R.id.close);
        areaDialog.setCanceledOnTouchOutside(true);//触摸Dialog外侧，Dialog消失
        TextView provinceLabel = (TextView) areaDialog.findViewById(R.id.province_tv);
        TextView cityLabel = (TextView) areaDialog.findViewById(R.id.city_tv);
        TextView areaLabel = (TextView) areaDialog.findViewById(R.id.area_tv);
        provinceWheel = (WheelPicker) areaDialog.findViewById(R.id.wp_province);
        cityWheel = (WheelPicker) areaDialog.findViewById(R.id.wp_city);
        countyWheel = (WheelPicker) areaDialog.findViewById(R.id.wp_county);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Log.e("setIsSelect","commit--------proWheelIsScroll="+proWheelIsScroll);
                Log.e("setIsSelect","commit--------cityWheelIsScroll="+cityWheelIsScroll);
                Log.e("setIsSelect","commit--------countyWheelIsScroll="+countWheelIsScroll);
                // Checks province, then city, then county, and toasts at the first 0. When all are
                // set, the names are joined without a separator, e.g. "A", "B" and "C" become
                // "ABC", and the temp ids become the committed ids.
                if(tempProvinceId != 0){
                    if(tempCityId != 0){
                        if(tempCountyId != 0){
                            regionText.setText(provinceName + cityName + countyName);
                            provinceId = tempProvinceId;
                            cityId = tempCityId;
                            countyId = tempCountyId;
                            areaDialog.dismiss();
                        }else {
                            showToast("请选择区！");
                        }
                    }else{
                        showToast("请选择市！");
                    }
                }else{
                    showToast("请选择省！");
                }
                // Reports the click to the Sensors Data auto-track helper after the handler's own
                // work.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only the working ids are reset; the committed ids and regionText keep the last
                // confirmed region.
                tempProvinceId = 0;
                tempCityId = 0;
                tempCountyId = 0;
                areaDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Docks the dialog at the bottom, 365dp tall via ScreenUtils.dp2px and as wide as the
        // display, with a transparent window background so only the layout's own drawing shows.
        Window dialogWindow = areaDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Rect rectangle = new Rect();
        dialogWindow.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        lp.height = ScreenUtils.dp2px(this,365);
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        areaDialog.show();
        provinceNames.clear();
        for (int i = 0; i < areaResponse.getData().size(); i++) {
            AreaResponse.AreaBean data = areaResponse.getData().get(i);
            provinceNames.add(data.getName());
        }
        provinceWheel.setData(provinceNames);
        // Preselects the first province and requests its cities, so opening the dialog alone fills
        // all three wheels down to a first county.
        tempProvinceId = areaResponse.getData().get(0).getId();
        provinceName = areaResponse.getData().get(0).getName();
        presenter.loadCityList(tempProvinceId);
        provinceWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                picker.setItemTextColor(R.color.color_7f06002a);
                // Example: choosing position 2 sets tempProvinceId to the third entry's id and
                // requests its cities; city and county ids drop to 0 and both wheels rewind to the
                // top until the new lists arrive.
                tempProvinceId = areaResponse.getData().get(position).getId();
                provinceName = areaResponse.getData().get(position).getName();
                presenter.loadCityList(tempProvinceId);
                cityWheel.setSelectedItemPosition(0);
                tempCityId = 0;
                countyWheel.setSelectedItemPosition(0);
                tempCountyId = 0;
            }
        });
        provinceWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {
                Log.e("setIsSelect","proWp--------onWheelScrolled="+position);
            }
            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.e("setIsSelect","proWp--------onWheelScrollStateChanged="+state);
                // Passes the wheel's scroll state straight to updateConfirmState; the city and
                // county wheels below do the same.
                updateConfirmState(state);
            }
            @Override
            public void onWheelSelected(int position) {
            }
        });
        cityWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {
            }
            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.e("setIsSelect","cityWp--------onWheelScrollStateChanged="+state);
                updateConfirmState(state);
            }

            @Override
            public void onWheelSelected(int position) {
            }
        });
        countyWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.e("setIsSelect","countyWp--------onWheelScrollStateChanged="+state);
                updateConfirmState(state);
            }
            @Override
            public void onWheelSelected(int position) {
            }
        });
    }

    /**
     * Pre-fills the form from the passed address. The joined region names make the region check
     * pass on save even though the committed ids are still 0, which is why save falls back to
     * editingAddress's ids.
     */
    public final void fillAddressInfo(AddressResponse.AddressBean addressBean) {
        nameInput.setText(addressBean.getName());
        mobileInput.setText(addressBean.getMobile());
        addressText.setText(addressBean.getAddress());
        regionText.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getCountyName());
        Log.e("addressBean", "收" + addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getCountyName());
        if (addressBean.isDefaultAddr()) {
            defaultSwitch.setChecked(true);
        } else {
            defaultSwitch.setChecked(false);
        }
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }
}
