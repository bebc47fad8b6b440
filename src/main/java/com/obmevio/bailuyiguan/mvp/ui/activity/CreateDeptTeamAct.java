/*
 * Lets the user name a new department team and pick one income assignment mode, then asks
 * DoctorTeamPresenter to create the team. The modes arrive as a serialized list in the extras.
 * That list is both the adapter's data and the selection state, because each bean carries its own
 * selected flag. On success, the intro screen, this screen and the team list screen are finished
 * and a new team list is started.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetOptions.OptionsBean.CommissionModeBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 新建科室团队
 */
public class CreateDeptTeamAct extends BaseActivity {
    @BindView(R.id.et_dept_team_name)
    EditText etDeptTeamName;
    @BindView(R.id.rv_income_assign_mode)
    RecyclerView rvIncomeAssignMode;
    @BindView(R.id.tv_confirm_create_team)
    TextView tvConfirmCreateTeam;

    @Override protected int getLayout() {
        return R.layout.activity_create_dept_team;
    }

    @Override protected String getActTitle() {
        return "新建科室团队";
    }

    @Override
    protected void initialData(Intent intent) {
        // The launching screen must supply the mode list under "commissionMode".
        final List<CommissionModeBean> commissionModes = (List<CommissionModeBean>) mExtras.getSerializable("commissionMode");
        if (commissionModes.size() > 0) {
            // With a non-empty list, confirm therefore has a mode to send even if the user taps
            // none.
            commissionModes.get(0).setSelected(true);//默认选中第一个
        }
        rvIncomeAssignMode.setLayoutManager(new LinearLayoutManager(this));
        rvIncomeAssignMode.setAdapter(new BaseQuickAdapter<CommissionModeBean, BaseViewHolder>(R.layout.item_income_assign_mode,
                commissionModes) {
            @Override
            protected void convert(BaseViewHolder helper, CommissionModeBean item) {
                helper.setText(R.id.tv_income_assign_mode_name, item.getName());
                //desc
                String desc = item.getDesc();
                List<String> highlights = item.getHighlights();
                // Each highlight phrase is wrapped in a red font tag at all its occurrences. For
                // example, desc "按比例分成" with highlight "比例" becomes "按<font
                // color="#D55F4C">比例</font>分成", which Html.fromHtml renders with that phrase
                // coloured.
                for (String s : highlights) {
                    desc = desc.replace(s, String.format("<font color=\"#D55F4C\">%s</font>", s));
                }
                helper.setText(R.id.tv_income_assign_mode_desc, Html.fromHtml(desc));
                // Only the selected row gets the framed background. Others get null, so a recycled
                // holder does not keep an old frame.
                helper.itemView.setBackground(item.isSelected()?UiUtils.getDrawable(R.drawable.bg_shape_income_assign_mode_item):null);
                helper.itemView.setOnClickListener(v-> {
                    // Single selection: every mode is cleared before the tapped one is set, and
                    // notifyDataSetChanged rebinds all rows so the backgrounds follow. Tapping the
                    // already selected row changes nothing.
                    if (!item.isSelected()) {
                        for (CommissionModeBean mode : commissionModes) {
                            mode.setSelected(false);
                        }
                        item.setSelected(true);
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });

        tvConfirmCreateTeam.setOnClickListener(v -> {
            String name = ConvertUtils.getString(etDeptTeamName);
            // An empty name stops here with a toast; the click is still reported to the tracker
            // before the early return.
            if (TextUtils.isEmpty(name)) {
                UiUtils.showToast("请输入科室or团队名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 收入分配模式
            int selectedIndex = ConvertUtils.contains(commissionModes, null,
                    (ConvertUtils.Comparator<CommissionModeBean, Object>) (target, fixed) -> target.isSelected());
            if (selectedIndex >= 0) {
                Req.get(this, DoctorTeamPresenter.class).createTeam(UserConfig.getUserSessionId(),
                        ConvertUtils.getString(etDeptTeamName), commissionModes.get(selectedIndex).getId(),
                        resp ->{
                    UiUtils.showToast(resp.getMessage());
                    //寻找该界面的介绍界面,以及团队列表界面
                    ActivityCollector.finishActivityByClass(DeptTeamIntroAct.class, getClass(), DeptTeamListAct.class);
                    startNewAct(DeptTeamListAct.class);
                });
            }else {
                UiUtils.showToast("请选择收入分配模式");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
