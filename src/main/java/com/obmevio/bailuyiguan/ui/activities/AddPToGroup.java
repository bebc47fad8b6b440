/*
 * Lets the user choose patients from a paged, searchable list and add them as members of the group
 * whose id comes in the launching Intent. Each search result page is put into mListBean, which the
 * adapter shows. Item taps add entries to or remove them from selectedPatient, and refreshSelect
 * copies that selection back onto the loaded items so ticks survive new pages and new searches.
 * The "完成" button and the back and return paths lead to addPatient, which sends the chosen ids as
 * one comma-separated string, then posts an RxBus event, sets RESULT_OK and finishes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddPToGroup extends BaseActivity {
    /**
     * Group id from the "groupId" extra; it is sent with both the patient search and the
     * add-member request.
     */
    private int groupId;
    private PullLoadMoreRecyclerView rv;
    private GroupManagerAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so changes here appear once
     * notifyDataSetChanged is called.
     */
    private final List<RespOfPatientList.ListBean> mListBean = new ArrayList<>();
    /**
     * Next page to request, starting at 1. A refresh resets it, and it only moves forward after a
     * page comes back non-empty.
     */
    private int page = 1;
    private TextView tvAddedPatient;
    private EditText pSearch;
    private AppTitlebar titleBar;
    private TextView tvTips;
    private LinearLayout llRootView;
    private RelativeLayout returnArrow;
    private RelativeLayout searchLogo;

    @Override
    protected String getActTitle() {
        return "添加患者";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_p_to_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any code that the base onCreate reaches already sees
        // the group id. If the extra is absent, Bundle.getInt gives 0.
        groupId = this.getIntent().getExtras().getInt("groupId");
        super.onCreate(savedInstanceState);
    }

    /**
     * Chosen patients as id/name pairs. getData never clears this list, so the choices stay when
     * the search text changes.
     */
    List<IdName> selectedPatient = new ArrayList<>();


    @Override
    public void initialData(Intent intent) {

        llRootView = findViewById(R.id.ll_rootview);

        titleBar = findViewById(R.id.app_titlebar);
        RelativeLayout rtlMenuContentContainer = titleBar.findViewById(R.id.rl_act_titlebar_menu_container);
        TitlebarMenuContent contentSaveText = new TitlebarMenuContent(
                this, "完成", true);
        TextView menuText = contentSaveText.getView();

        menuText.setOnClickListener(view -> {
            // With nothing chosen, a dialog asks whether to keep adding: "继续添加" only closes the
            // dialog, and "不用了" closes the screen without a request.
            if (selectedPatient.size() <= 0) {
                //  提示弹窗
                final GroupManageDialog dialog = new GroupManageDialog(this);
                dialog.setMessage("您还没有添加任何患者，是否进行继续添加？")
                        .setPositive("继续添加")
                        .setNegative("不用了")
                        .setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                        AddPToGroup.this.finish();
                    }
                })
                        .show();
            } else {
                addPatient();
            }
            // Click tracking for analytics runs after either branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rtlMenuContentContainer.addView(menuText);

        returnArrow = titleBar.findViewById(R.id.rl_return);
        tvAddedPatient = findViewById(R.id.tv_added_patient);
        pSearch = findViewById(R.id.et_search_bar);
        searchLogo = findViewById(R.id.rl_search_logo);
        tvTips = findViewById(R.id.tv_no_result_tips);

        rv = findViewById(R.id.recycler_patient_list);
        rv.setLinearLayout();
        mAdapter = new GroupManagerAdapter(this, mListBean, true);
        rv.setAdapter(mAdapter);
        // Pull-to-refresh is off. Reloading from page 1 only happens through search text changes
        // or the first load.
        rv.setPullRefreshEnable(false);
        /*recycleview点击跟踪*/
        mAdapter.setOnItemClickLitener(new GroupManagerAdapter.OnItemClickLitener() {
            @Override
            public void onItemDel(int position) {

            }

            @Override
            public void onItemSel(int position) {
                // The position indexes mListBean, the same list the adapter displays.
                RespOfPatientList.ListBean clickedPatient = mListBean.get(position);
                selectedPatient.add(new IdName(clickedPatient.getId(), clickedPatient.getName()));
                // Selected flags are rebuilt from selectedPatient instead of being toggled on this
                // one item.
                refreshSelect();
                //  显示到 ”已经添加“
                if (selectedPatient.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (IdName p :
                            selectedPatient) {
                        stringBuilder.append(p.getName() + "、");
                    }
                    // Cuts off the trailing separator. For names A and B the builder holds "A、B、"
                    // and the label shows "A、B".
                    String s = stringBuilder.substring(0, stringBuilder.length() - 1);
                    tvAddedPatient.setText(s);
                }
            }

            @Override
            public void onItemUnsel(int position) {
                RespOfPatientList.ListBean clickedPatient = mListBean.get(position);
                //  从 selectedpatient remove 这个对象
                for (int i = 0; i < selectedPatient.size(); i++) {
                    IdName idName = selectedPatient.get(i);
                    if (clickedPatient.getId().equals(idName.getId())) {
                        selectedPatient.remove(i);
                    }
                }
                refreshSelect();
                if (selectedPatient.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (IdName p :
                            selectedPatient) {
                        stringBuilder.append(p.getName() + "、");
                    }
                    String s = stringBuilder.substring(0, stringBuilder.length() - 1);
                    tvAddedPatient.setText(s);
                } else {
                    // Clears the label once the last choice is removed, since the join above needs
                    // at least one name.
                    tvAddedPatient.setText("");
                }
            }

        });
        rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                // Both the refresh and load-more callbacks search with the current trimmed search
                // text, so further pages continue the same filter.
                getData(true, pSearch.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {
                getData(false, pSearch.getText().toString().trim());
            }
        });
        TextContentListener.addChangeListener(pSearch, (v, hasFocus) -> {
            // The second argument is the current text, since it is passed to isEmpty and used as
            // the search name. The search icon shows only while the text is empty, and each change
            // reloads from page 1.
            searchLogo.setVisibility(TextUtils.isEmpty(hasFocus) ? View.VISIBLE : View.GONE);
            getData(true, hasFocus);
        });
        returnArrow.setOnClickListener(this);
        // First load uses an empty name, which the server is asked to treat as an unfiltered
        // search.
        getData(true, "");
    }


    @Override
    public void appTitleReturnEvent() {
        backPress();
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * The title bar return and the system back key both come here. Any chosen patients trigger a
     * save prompt: "保存" sends the request, and "取消" leaves without sending it.
     */
    private void backPress() {
        //  提示弹窗
        if (selectedPatient.size() > 0) {
            final GroupManageDialog dialog = new GroupManageDialog(this);
            dialog.setMessage("您已添加患者，是否保存？")
                    .setPositive("保存")
                    .setNegative("取消")
                    .setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    addPatient();

                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                    AddPToGroup.this.finish();
                }
            })
                    .show();
        } else {
            AddPToGroup.this.finish();
        }
    }

    private void addPatient() {
        // Session id, joined patient ids and group id go to addMember. The callback runs only when
        // the request succeeds.
        Req.get(mActivity, ChatGroupPresenter.class)
                .addMember(UserConfig.getUserSessionId(), getPatientParams(), groupId, v -> {
                    /*
                     * 请求成功，通知群聊管理页面刷新
                     */
                    RxBus.get().post(new BaseResponse("ManageGroup"));
                    ToastUtil.showToast(v.getMessage());
                    LoadingDialog.dismiss();
                    // RESULT_OK tells the starting activity that members were added before this
                    // screen closes.
                    setResult(RESULT_OK);
                    finish();
                });
    }

    private String getPatientParams() {
        if (selectedPatient.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (IdName p :
                    selectedPatient) {
                stringBuilder.append(p.getId() + ",");
            }
            // Drops the last comma, so ids 12 and 34 become "12,34". With no selection the method
            // returns "".
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 获取患者数据
     *
     * @param isRefresh 是否为刷新（从第一页重新加载）
     */
    private void getData(boolean isRefresh, String patientName) {
        // A refresh restarts at page 1. Pages hold 20 rows each.
        if (isRefresh)
            page = 1;
        Req.get(mActivity, ChatPresenter.class)
                .searchPatient(UserConfig.getUserSessionId(), page, 20, groupId, patientName, v -> {
                    List<RespOfPatientList.ListBean> moreList = v.getList();
                    // The old rows are cleared only after the response arrives, so they stay on
                    // screen while the request is running.
                    if (isRefresh) {
                        mListBean.clear();
                    }
                    if (moreList.size() != 0) {
                        mListBean.addAll(moreList);

                        // List changes happen in the callback, but adapter, view and page updates
                        // are posted to the UI thread.
                        runOnUiThread(() -> {
                            tvTips.setVisibility(View.GONE);
                            refreshSelect();
                            mAdapter.notifyDataSetChanged();
                            rv.setPullLoadMoreCompleted();
                            // Advanced inside the posted runnable, so the next load-more asks for
                            // the page after this one.
                            page++;
                        });
                    } else {
                        // An empty page leaves page unchanged, so another load-more asks for the
                        // same page again.
                        refreshSelect();

                        // With the whole list empty, the "no result" tip is shown. With rows
                        // already loaded, it is the end of the results and only a toast appears.
                        if (mListBean.size() == 0) {
                            runOnUiThread(() -> {
                                mAdapter.notifyDataSetChanged();
                                rv.setPullLoadMoreCompleted();
                                //  字段显示：空白无数据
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

    private void refreshSelect() {
        //  刷新之后，对数据进行选择
        for (int i = 0; i < mListBean.size(); i++) {
            RespOfPatientList.ListBean patient = mListBean.get(i);
            // Each item is cleared first, then set again if its id is in selectedPatient, so no
            // stale tick survives a reload or an unselect.
            patient.setSelected(false);
            for (IdName idName : selectedPatient) {
                if (patient.getId().equals(idName.getId())) {
                    patient.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击editText以外区域
            View v = getCurrentFocus();
            // On each touch-down, the helper gets the event and the focused view so it can close
            // the soft keyboard when the touch is outside the input.
            UtilHelpers.hideKeyboard(ev, v, AddPToGroup.this);
        }
        // The event is still passed on as usual, so the touch also reaches the views underneath.
        return super.dispatchTouchEvent(ev);
    }

}
