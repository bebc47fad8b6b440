/*
 * A screen for creating a chat group: the user types a group name, picks patients from a paged,
 * searchable list, and submits the selection. Patient pages from ChatPresenter.searchPatient fill
 * mListBean, which the adapter displays. Picks are kept apart in selectedPatient, and
 * refreshSelect re-marks the rows from it after every pick and every load, so ticks survive a new
 * search. Saving checks the name and the selection, then sends the comma-joined ids through
 * ChatGroupPresenter.addGroup. The back key and the title-bar return both go through a dialog that
 * either saves or leaves.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.GroupManagerAdapter;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.bean.IdName;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CreateGroup extends BaseActivity {

    /**
     * The adapter is given this same list instance, so it is only changed in place (clear/addAll)
     * and then announced with notifyDataSetChanged; replacing it would leave the adapter showing
     * stale rows.
     */
    private final List<RespOfPatientList.ListBean> mListBean = new ArrayList<>();
    /**
     * Next page to request. It goes back to 1 on every refresh, and it only advances on the UI
     * thread after a non-empty page has been appended.
     */
    private int page = 1;
    // Bumped on each page-1 load; replies to older loads are ignored.
    private volatile int searchSeq = 0;
    private GroupManagerAdapter mAdapter;
    private PullLoadMoreRecyclerView rv;

    private AppTitlebar titleBar;
    private TextView title;
    private RelativeLayout returnArrow;
    private EditText etInputGroupName;
    private RelativeLayout rlSaveGroup;
    private TextView tvSaveGroup;
    private TextView tvAddedPatient;
    private EditText pSearch;
    private RelativeLayout searchLogo;
    private TextView tvTips;
    private LinearLayout llRootView;
    private TextView tvAddedPatientTitle;

    //增加或减去的成员保存
    List<IdName> selectedPatient = new ArrayList<>();

    @Override
    protected String getActTitle() {
        // Returns no title here; the title text is set by hand on the title bar in initialData.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_group;
    }

    @Override
    public void initialData(Intent savedInstanceState) {

        llRootView = findViewById(R.id.ll_rootview);

        titleBar = findViewById(R.id.app_titlebar);
        title = titleBar.findViewById(R.id.tv_act_title);
        title.setText("新增分组");
        returnArrow = titleBar.findViewById(R.id.rl_return);

        //增加已添加患者栏
        View layout = findViewById(R.id.layout_added_patient_bar);
        tvAddedPatientTitle = layout.findViewById(R.id.tv_subtitle_name);
        tvAddedPatientTitle.setText("分组名称");

        etInputGroupName=findViewById(R.id.et_input_group_name);

        tvAddedPatient = findViewById(R.id.tv_added_patient);

        pSearch = findViewById(R.id.et_search_bar);
        searchLogo = findViewById(R.id.rl_search_logo);
        tvTips = findViewById(R.id.tv_no_result_tips);
        rlSaveGroup = findViewById(R.id.rl_save_group);
        tvSaveGroup = findViewById(R.id.tv_save_group);

        rv = findViewById(R.id.recycler_patient_list);
        rv.setLinearLayout();
        mAdapter = new GroupManagerAdapter(this, mListBean, true);
        rv.setAdapter(mAdapter);
        // Pull-to-refresh is off. Only load-more, search-text changes and the first load below
        // trigger requests.
        rv.setPullRefreshEnable(false);

        //点击监听
        mAdapter.setOnItemClickLitener(new GroupManagerAdapter.OnItemClickLitener() {

            @Override
            public void onItemDel(int position) {

            }

            @Override
            public void onItemSel(int position) {
                // 添加成功 新增成员
                RespOfPatientList.ListBean listBean = mListBean.get(position);
                // Adds the tapped patient, then re-marks every row. The names are joined with "、"
                // in the order they were picked, and the trailing separator is cut off; for
                // example "张三、李四、" becomes "张三、李四".
                selectedPatient.add(new IdName(listBean.getId(), listBean.getName()));
                refreshSelect();
                if (selectedPatient.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    for (IdName it : selectedPatient) {
                        ids.append(it.getName() + "、");
                    }
                    String groupIds = ids.substring(0, ids.length() - 1);
                    tvAddedPatient.setText(groupIds);
                }
            }

            @Override
            public void onItemUnsel(int position) {
                // 减去成功 删除成员
                RespOfPatientList.ListBean listBean = mListBean.get(position);
                // Removes the selected entry by matching patient id, not by position, because the
                // same patient may sit at a different row after a new search.
                for (int i = 0; i < selectedPatient.size(); i++) {
                    IdName patient = selectedPatient.get(i);
                    if (listBean.getId().equals(patient.getId())) {
                        selectedPatient.remove(i);
                    }
                }
                refreshSelect();
                if (selectedPatient.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    for (IdName it : selectedPatient) {
                        ids.append(it.getName() + "、");
                    }
                    String groupIds = ids.substring(0, ids.length() - 1);
                    tvAddedPatient.setText(groupIds);
                }else {
                    // Clears the summary once no patient is left selected.
                    tvAddedPatient.setText("");
                }
            }
        });

        rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getData(true, pSearch.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {
                getData(false, pSearch.getText().toString().trim());
            }
        });

        // Every text change starts a fresh page-1 search. The search logo shows only while the
        // field is empty.
        TextContentListener.addChangeListener(pSearch, (msg, params) -> {

            searchLogo.setVisibility(TextUtils.isEmpty(params) ? View.VISIBLE : View.GONE);

            //搜索
            getData(true, params);
        });

        tvSaveGroup.setOnClickListener(this);

        returnArrow.setOnClickListener(this);


        // The first load uses an empty key, which requests the unfiltered patient list.
        getData(true, "");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The return arrow also uses this listener but is not matched here, so it is left to
        // super.onClick.
        if (v.getId() == R.id.tv_save_group) {
            saveGroup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void appTitleReturnEvent() {
        backPress();
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void saveGroup() {

        String name = etInputGroupName.getText().toString().trim();

        // The name is checked before the selection, so an empty name is reported first even when
        // no patient has been picked.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("分组名称不能为空");
            return;
        }

        if (selectedPatient.size() <= 0) {
            ToastUtil.showToast("请先添加患者");
            return;
        }

        // getPatientParams needs at least one selected patient, which the check above guarantees.
        // The reply callback shows the server message, closes the loading dialog and returns
        // RESULT_OK to the caller.
        Req.get(mActivity, ChatGroupPresenter.class).addGroup(UserConfig.getUserSessionId(), getPatientParams(), name, resp -> {

            ToastUtil.showToast(resp.getMessage());

            LoadingDialog.dismiss();

            //返回
            setResult(RESULT_OK);

            finish();
        });
    }

    //bean数据映射成查询参数
    private String getPatientParams() {
        StringBuilder ids = new StringBuilder();
        for (IdName it : selectedPatient) {
            ids.append(it.getId() + ",");
        }
        // Cuts off the trailing comma: ids 3 and 7 give "3,7," and then "3,7". On an empty
        // selection the end index would be -1 and substring would throw, so callers must check
        // first.
        return ids.substring(0, ids.length() - 1);
    }

    //list加载数据
    private void getData(boolean refresh, String key) {
        if (refresh){
            page = 1;
            // A refresh starts over at page 1 and gets a new sequence number. A load-more keeps
            // the current number, so it counts as part of the same search.
            searchSeq++;
        }
        final int seq = searchSeq;

        //获取所有患者
        Req.get(mActivity, ChatPresenter.class).searchPatient(UserConfig.getUserSessionId(), page, 20, 0, key, b -> {
            // Drops replies from an older search. For example, typing "a" and then "ab" sets
            // searchSeq to 1 and then 2; if the reply for "a" arrives last, its seq 1 no longer
            // matches 2, so it cannot overwrite the "ab" results.
            if (seq != searchSeq) {
                return;
            }
            List<RespOfPatientList.ListBean> resList = b.getList();
            if (refresh) {
                // A refresh clears the list before appending, so a new search replaces the rows
                // instead of adding to them.
                mListBean.clear();
            }

            // A non-empty page is appended, and then the UI thread hides the tips, re-marks
            // selections, redraws, stops the loading spinner and moves to the next page.
            if (resList.size() != 0) {
                mListBean.addAll(resList);
                runOnUiThread(() -> {

                    tvTips.setVisibility(View.GONE);

                    //修改已选中
                    refreshSelect();

                    mAdapter.notifyDataSetChanged();
                    rv.setPullLoadMoreCompleted();
                    page++;
                });
            } else {

                //修改已选中
                refreshSelect();

                // On an empty page, page is not advanced. If nothing is loaded at all, the
                // no-result tip is shown; otherwise the user is told the end of the list has been
                // reached.
                if (mListBean.size() == 0) {
                    runOnUiThread(() -> {
                        mAdapter.notifyDataSetChanged();
                        rv.setPullLoadMoreCompleted();
                        tvTips.setVisibility(View.VISIBLE);
                    });
                } else {
                    runOnUiThread(() -> {
                        ToastUtil.showToast("已经到底啦~");
                        rv.setPullLoadMoreCompleted();
                    });
                }
            }
        });
    }

    /**
     * 修改已选中
     */
    private void refreshSelect() {
        // Each row is first unmarked and then marked if its id equals any selected id. This way,
        // rows unpicked elsewhere lose their tick and rows loaded later gain one.
        for (int i = 0; i < mListBean.size(); i++) {
            RespOfPatientList.ListBean listBean = mListBean.get(i);
            listBean.setSelected(false);
            for (IdName b : selectedPatient) {
                if (listBean.getId().equals(b.getId())) {
                    listBean.setSelected(true);
                    break;
                }
            }
        }
    }

    private void backPress() {
        // Confirming closes the dialog and runs saveGroup, which may only show a toast and keep
        // the screen open if validation fails. Cancelling finishes the screen without saving.
        GroupManageDialog dialog = new GroupManageDialog(this);
        dialog.setMessage("是否保存您的新分组？")
                .setPositive("确认保存")
                .setNegative("取消")
                .setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                saveGroup();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
                CreateGroup.this.finish();
            }
        }
        ).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on each new touch-down, then always dispatches normally so the touch
        // still reaches the views.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            UtilHelpers.hideKeyboard(ev,getCurrentFocus(),this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
