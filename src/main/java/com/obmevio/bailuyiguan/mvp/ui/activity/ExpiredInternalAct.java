/*
 * Lets the user pick two durations, one per row of the screen, and hands both back to the calling
 * activity. The incoming extras seed a two-slot array of current values. Each row's click builds a
 * picker through setPkv, and its selection writes a label into that row's TextView and a value
 * into the row's array slot. The title-bar save action reads the same array and returns both slots
 * with RESULT_OK before finishing. The caller gets whatever was last picked, or the incoming
 * values where nothing was picked.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.PickViewUtil;

import java.util.List;

public class ExpiredInternalAct extends BaseActivity {
    @BindView(R.id.ll_expire_internal)
    LinearLayout llExpireInternal;
    @BindView(R.id.tv_expire_internal)
    TextView tvExpireInternal;
    @BindView(R.id.tv_expire_internal_desc)
    TextView tvExpireInternalDesc;
    @BindView(R.id.tv_expire_internal_title)
    TextView tvExpireInternalTitle;
    @BindView(R.id.tv_service_internal)
    TextView tvServiceInternal;
    @BindView(R.id.ll_service_internal)
    LinearLayout llServiceInternal;

    /**
     * Reassigned on every row click. The picker callbacks read this field, so they always act on
     * the picker built most recently.
     */
    private OptionsPickerView pkv; //选择器

    @Override
    protected String getActTitle() {
        return "图文咨询有效期";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_expired_internal;
    }

    @Override
    protected void initialData(Intent intent) {
        // [0]: 接诊时长, [1]: 服务时长
        String[] mSelectTimeArray = {mExtras.getString("selectExpireInternal", ""), mExtras.getString("selectServiceInternal", "")};
        // All row setup below depends on this extra. When it is absent, the rows get no text or
        // pickers, yet save still returns the two incoming values unchanged.
        DocInquiryServiceResp.ServiceExpireOptionsBean serviceExpireOptions = (DocInquiryServiceResp.ServiceExpireOptionsBean) mExtras.getSerializable("serviceExpireOptions");
        if (serviceExpireOptions != null) {
            tvExpireInternalTitle.setText(serviceExpireOptions.getNameX());
            tvExpireInternalDesc.setText(serviceExpireOptions.getDescX());
            // The first text is the raw value plus the hours suffix, so a stored "24" shows as
            // "24小时". After a pick, the row instead shows the label taken from the UI option list.
            tvExpireInternal.setText(String.format("%s小时", mSelectTimeArray[0]));
            // Both listeners capture the same array. Each picker writes only its own slot, 0 or 1,
            // and leaves the other untouched.
            llExpireInternal.setOnClickListener(v -> {
                setPkv(serviceExpireOptions.getOptions(), serviceExpireOptions.getUIOptions(), tvExpireInternal, "接诊时长", mSelectTimeArray, 0);
            });
            tvServiceInternal.setText(String.format("%s小时", mSelectTimeArray[1]));
            llServiceInternal.setOnClickListener(v -> {
                setPkv(serviceExpireOptions.getOptions_2(), serviceExpireOptions.getUIOptions_2(), tvServiceInternal, "服务时长", mSelectTimeArray, 1);
            });
        }
        UiUtils.addTitlebarMenu(this, "保存", v -> {
            setResult(RESULT_OK, new Intent().putExtra("selectExpireInternal", mSelectTimeArray[0]).putExtra("selectServiceInternal", mSelectTimeArray[1]));
            finish();
        });
    }

    /**
     * timeValues supplies the value stored at position and timeStrArr the label shown. Both are
     * indexed by the same option1, so they must be parallel lists of equal length.
     */
    private void setPkv(List<String> timeValues, List<String> timeStrArr, TextView tvExpireInternal, String title, String[] mSelectTimeArray, int position) {
        // The tvExpireInternal parameter shadows the field of that name. The label therefore goes
        // to whichever TextView the caller passed, which is tvServiceInternal for the second row.
        pkv = PickViewUtil.generatePickByCustomView(this, timeStrArr, (option1, option2, option3) -> {
            pkv.dismiss();
            tvExpireInternal.setText(timeStrArr.get(option1));
            // option1 indexes both lists. With labels [A, B] and values ["12", "24"], choosing the
            // second entry shows B and stores "24" in the slot.
            mSelectTimeArray[position] = timeValues.get(option1);
        }, R.layout.pv_consultation_amount, view -> {
            ((TextView) view.findViewById(R.id.tv_pv_title)).setText(title);
            view.findViewById(R.id.tv_pv_commit).setOnClickListener(v -> {
                pkv.dismiss();
                // returnData passes the wheel's current position to the select listener above.
                // That listener dismisses the picker again and applies the choice. In this custom
                // layout, the confirm button is what triggers it.
                pkv.returnData();
            });
        }, 0);
    }
}
