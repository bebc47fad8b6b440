/*
 * Lets the user pick how many days a question package stays valid, either from a grid of preset
 * options or as a typed custom number, and returns the choice to the caller through setResult.
 * initialData reads the current value and the option list from mExtras. It keeps the selection in
 * a one-element array so that the adapter's bind code, the item click listeners and the confirm
 * button all share it and can change it. The value -1 in that array means the custom entry is
 * active. Tapping a grid item changes the selection and rebinds every item. Confirming checks a
 * custom number against the options' min and max before finishing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * title: 提问包有效期设置
 */
public class QuestionPkgExpireAtSettingAct extends BaseActivity {

  @BindView(R.id.rv_custom_day_num)
  RecyclerView rvCustomDayNum;
  @BindView(R.id.et_custom_day_num)
  EditText etCustomDayNum;
  @BindView(R.id.view_custom_day_num)
  View viewCustomDayNum;
  @BindView(R.id.tv_confirm_custom_day_num)
  TextView tvConfirmCustomDayNum;

  @Override
  protected int getLayout() {
    return R.layout.activity_question_pkg_expire_at_setting;
  }

  @Override
  protected String getActTitle() {
    return "提问包有效期设置";
  }

  @Override
  protected void initialData(Intent intent) {
    // Without extras nothing is set up: the grid has no adapter and the confirm button has no
    // listener.
    if (mExtras != null) {
      // -1 marks a custom day count entered in the edit text
      final int[] selectedDayNum = {mExtras.getInt("selectedDayNum")};
      DocInquiryServiceResp.FreeExpireOptionsBean freeExpireOptionsBean = (DocInquiryServiceResp.FreeExpireOptionsBean) mExtras.getSerializable("dayNumOptions");
      List<DocInquiryServiceResp.FreeExpireOptionsBean.DaysBean> daysBeans = freeExpireOptionsBean.getCustomizedDays();
      // A passed-in value that matches no option id is treated as custom. For example, 45 with
      // option ids 7, 30 and 90 puts "45" in the edit text and switches the selection to -1.
      if (ConvertUtils.contains(daysBeans, selectedDayNum[0],
          (daysBean, dayNum) -> daysBean.getId() == dayNum) == -1) {
        etCustomDayNum.setText(String.valueOf(selectedDayNum[0]));
        selectedDayNum[0] = -1;
      }
      // Presets are laid out three per row.
      rvCustomDayNum.setLayoutManager(new GridLayoutManager(mActivity, 3));
      rvCustomDayNum.addItemDecoration(new GridItemDecoration.Builder(mActivity)
          .setHorizontalSpan(R.dimen.dp_12)
          .setVerticalSpan(R.dimen.dp_12)
          .setColorResource(R.color.app_color_white)
          .setShowLastLine(false)
          .build());
      rvCustomDayNum.setAdapter(new BaseQuickAdapter<DocInquiryServiceResp.FreeExpireOptionsBean.DaysBean, BaseViewHolder>(R.layout.item_question_pkg_day_num, daysBeans) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, DocInquiryServiceResp.FreeExpireOptionsBean.DaysBean daysBean) {
          ((TextView) baseViewHolder.itemView).setText(daysBean.getName());
          ((TextView) baseViewHolder.itemView).setTextColor(daysBean.getId() == selectedDayNum[0] ? Color.WHITE : Color.parseColor("#666666"));
          baseViewHolder.itemView.setBackground(UiUtils.getDrawable(daysBean.getId() == selectedDayNum[0] ? R.drawable.shape_bg_red_radius_6 : R.drawable.bg_shape_f6f5f4_radius_dp5));
          // The visibility of the custom input follows the shared selection and is reapplied on
          // every bind, so it reflects the latest change after notifyDataSetChanged.
          etCustomDayNum.setVisibility(selectedDayNum[0] == -1 ? View.VISIBLE : View.GONE);
          viewCustomDayNum.setVisibility(selectedDayNum[0] == -1 ? View.VISIBLE : View.INVISIBLE);
          baseViewHolder.itemView.setOnClickListener(v -> {
            // Tapping the item that is already selected only tracks the click. Any other tap
            // stores its id and rebinds all items, so the old highlight is removed.
            if (daysBean.getId() != selectedDayNum[0]) {
              selectedDayNum[0] = daysBean.getId();
              notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
        }
      });
      tvConfirmCustomDayNum.setOnClickListener(v -> {
        if (selectedDayNum[0] == -1) {
          // The bounds are inclusive. With min 1 and max 365, a custom 0 is rejected with a toast,
          // while 1 and 365 pass.
          if (ConvertUtils.getInt(etCustomDayNum) < freeExpireOptionsBean.getMin()) {
            UiUtils.showToast(String.format("最小值为%s", freeExpireOptionsBean.getMin()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          if (ConvertUtils.getInt(etCustomDayNum) > freeExpireOptionsBean.getMax()) {
            UiUtils.showToast(String.format("最大值为%s", freeExpireOptionsBean.getMax()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
        }
        // The result always carries an int under "selectedDayNum": the typed number when the
        // selection is -1, otherwise the chosen option id.
        setResult(RESULT_OK,
            new Intent().putExtra("selectedDayNum", selectedDayNum[0] == -1 ? ConvertUtils.getInt(ConvertUtils.getString(etCustomDayNum)) : selectedDayNum[0]));
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
  }
}
