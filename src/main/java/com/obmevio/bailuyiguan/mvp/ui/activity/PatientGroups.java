/*
 * Lets the user pick one patient group from the server's list and hands it back to the calling
 * screen. initialData reads the preselected id, builds the adapter whose callbacks track
 * selectedPosition, adds a confirm menu and loads. Each load rebuilds groups and marks the group
 * whose id matches the incoming id. Confirming requires selectedPosition to be a valid index into
 * groups; the chosen bean then goes into the result intent with RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.databinding.ActivityPatientGroupsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.PatientGroupsAdpt;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择患者分组: started for a result with the current group id in "GroupId"; the confirmed group
 * goes back as the serializable "Group" extra. Leaving without confirming returns no data.
 */
public class PatientGroups extends BaseActivity2<ActivityPatientGroupsBinding> {

    private final List<PatientGroup.GroupsBean> groups = new ArrayList<>();
    private PatientGroupsAdpt adpt;
    /**
     * 进入时已选中的分组id, 0 为默认分组
     */
    private int groupId;
    /**
     * 当前选中的分组位置, -1 表示未选中
     */
    private int selectedPosition = -1;

    @Override
    protected ActivityPatientGroupsBinding getViewBinding() {
        return ActivityPatientGroupsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "选择分组";
    }

    @Override
    protected void initialData(Intent actIntent) {
        // A missing extra falls back to 0, so the group with id 0 is preselected if the list
        // contains one.
        groupId = actIntent.getIntExtra("GroupId", 0);
        adpt = new PatientGroupsAdpt(mActivity, new PatientGroupsAdpt.OnItemChangeListener() {
            @Override
            public void onItemSelected(int position) {
                selectedPosition = position;
            }

            @Override
            public void onItemUnSelected(int position) {
                // Unselecting any row clears the choice, so confirming afterwards asks the user to
                // pick again.
                selectedPosition = -1;
            }
        });
        vb.rvPatientGroups.setLayoutManager(new LinearLayoutManager(mActivity));
        vb.rvPatientGroups.setAdapter(adpt);
        vb.mRefreshLayout.setEnableLoadMore(false);
        vb.mRefreshLayout.setOnRefreshListener(refreshLayout -> loadGroups());
        UiUtils.addTitlebarMenu(mActivity, "确定", v -> {
            // A value of -1 fails the lower bound; in either failing case a toast is shown and the
            // screen stays open.
            if (selectedPosition < 0 || selectedPosition >= groups.size()) {
                UiUtils.showToast("请选择分组");
                return;
            }
            // The bean is passed through putExtra's Serializable overload, so GroupsBean has to
            // remain Serializable for this call to compile.
            setResult(RESULT_OK, new Intent().putExtra("Group", groups.get(selectedPosition)));
            finish();
        });
        loadGroups();
    }

    private void loadGroups() {
        Req.get(mActivity, ChatPresenter.class).getChatGroups(UserConfig.getUserSessionId(), o -> {
            groups.clear();
            groups.addAll(((PatientGroup) o).getGroups());
            // 标记进入时传入的分组
            selectedPosition = -1;
            for (int i = 0; i < groups.size(); i++) {
                boolean selected = groups.get(i).getId() == groupId;
                groups.get(i).setSelected(selected);
                if (selected) selectedPosition = i;
            }
            adpt.refresh(groups);
            LoadResultUtils.hasRefreshed(vb.mRefreshLayout, groups.size());
        });
    }
}
