/*
 * Shows a paged patient list in one of three modes, chosen by the id of the group passed in as
 * "groupInfo": -1 lists patients added in the last 30 days, 0 lists the chat list, and a positive
 * id lists that group's members. refreshLoad fetches page 1 for the current mode and replaces the
 * shared patients list. The load-more listener fetches the next page of 20 and appends to the same
 * list, which the adapter reads, so each change is followed by notifyDataSetChanged. Search text,
 * pull-to-refresh and event-bus notices of group or patient changes all lead back to refreshLoad
 * or search. Positive groups get a manage menu, and a successful result from it closes this screen
 * with RESULT_OK.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PatientListAdapter;
import com.obmevio.bailuyiguan.bean.HomePage.NewPatient;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientProfileEditingAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 某群的详情
 */

public class GroupMembersList extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private PatientListAdapter adpt;
    /**
     * Last page requested: page-1 requests reset it to 1 inside their arguments, and load-more
     * requests pre-increment it, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Shared by reference with the adapter and read by the item click handler; only refreshData
     * and loadMoreData change it.
     */
    private final List<RespOfPatientList.ListBean> patients = new ArrayList<>();

    /**
     * Request code for EditGroup; it only has to match the check in onActivityResult.
     */
    private static final int DEL_GROUP = 1447;
    private int groupId;
    /**
     * Set from each page-1 response in mode 0 and for positive ids; it stays null until that
     * response arrives, so the manage menu does nothing before then.
     */
    private RespOfPatientList.GroupBean group;

    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    private ChatGroupsResp.GroupsBean groupsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set if the base class calls back into
        // this activity during creation; initialData dereferences it without a null check, and a
        // missing extras bundle throws here.
        groupsBean = (ChatGroupsResp.GroupsBean) getIntent().getExtras().getSerializable("groupInfo");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData(Intent intent) {
        //分组管理后刷新
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    // Only a BaseResponse whose status is "ManageGroup" triggers a reload; other
                    // bus responses are ignored.
                    if (response.getStatus().equals("ManageGroup"))
                        refreshLoad();
                }));
        //自定义患者的信息变更
        addSubscription(RxBus.get().toFlowable(PatientProfileEditingAct.PatientInfo.class)
                .subscribe(patientInfo -> refreshLoad()));
        // The mode is fixed here from the intent's group, and every request below branches on it.
        this.groupId = groupsBean.getId();
        if (this.groupId > 0) {
            // Only real groups (positive ids) can be managed; the current group details are handed
            // to EditGroup and its result comes back under DEL_GROUP.
            UiUtils.addTitlebarMenu(this, "管理", it -> {
                if (group != null) {
                    Intent intent1 = new Intent(this.mActivity, EditGroup.class);
                    intent1.putExtra("groupBean", group);
                    this.startActivityForResult(intent1, DEL_GROUP);
                }

            });
        }
        rvContent.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adpt = new PatientListAdapter(this.patients);
        this.adpt.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list the adapter shows, so the patient opened matches
            // the row tapped.
            RespOfPatientList.ListBean listBean = this.patients.get(position);
            Intent intent11 = new Intent(this, PatientArchivesAct.class);
            intent11.putExtra("patientId", listBean.getId());
            this.startActivity(intent11);
        });
        rvContent.setAdapter(this.adpt);
        myRefreshLayout.setOnRefreshListener(refresh -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refresh -> {
            // Each branch pre-increments page and asks for 20 rows; the 30-day mode converts its
            // NewPatient result into list rows, and the other two modes pass the current search
            // keyword.
            if (this.groupId == -1) {
                Req.get(this.mActivity, ChatPresenter.class).getChatByDate(this.mActivity, UserConfig.getUserSessionId(), ++page, 20,
                        mr -> loadMoreData(((NewPatient) mr).toChatGroupAndListResp()));
            } else if (this.groupId == 0) {
                Req.get(this.mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(),
                        ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), resp -> loadMoreData(resp.getList()));
            } else {
                Req.get(this.mActivity, ChatGroupPresenter.class).getChatGroupMembers(UserConfig.getUserSessionId(),
                        ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), this.groupId, resp -> loadMoreData(resp.getList()));
            }
        });

        // An emptied search box restores the mode's normal list. Any other text goes through
        // search(), which reloads a group's list from page 1 with the keyword. The 30-day list's
        // request takes no keyword, so it is searched through the chat list.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (editable, s) -> {
            if (s.isEmpty()) {
                refreshLoad();
            } else {
                search();
            }
        });
        // For ids of 0 or less, the title comes from the intent right away; page-1 responses may
        // replace it later.
        if (groupsBean.getId() <= 0) {
            setTitle(groupsBean.getName(), String.valueOf(groupsBean.getNum()));
        }
        // The first page load runs only after the adapter and listeners are in place, so its
        // result has somewhere to go.
        refreshLoad();
    }

    /**
     * 搜索
     */
    private void search() {
        if (this.groupId == -1) {
            // The 30-day mode searches through the chat list from page 1, and refreshData replaces
            // whatever was shown.
            Req.get(this.mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(),
                    page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), resp -> refreshData(resp.getList()));
        } else {
            refreshLoad();
        }
    }


    private void refreshLoad() {
        if (this.groupId == -1) {
            // The 30-day title uses the count from the response, for example a count of 7 gives
            // "近30天添加患者" followed by "（7）".
            Req.get(this.mActivity, ChatPresenter.class).getChatByDate(this.mActivity, UserConfig.getUserSessionId(), page = 1, 20,
                    mr -> {
                        NewPatient newPatient = (NewPatient) mr;
                        setTitle("近30天添加患者", String.valueOf(((NewPatient) mr).getCount()));
                        refreshData(newPatient.toChatGroupAndListResp());
                    });
        } else if (this.groupId == 0) {
            Req.get(this.mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(),
                    page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), resp -> {
                        // Stored so the manage menu can pass it on; the title is updated only when
                        // the response carries a group.
                        group = resp.getGroup();
                        if (group != null)
                            setTitle(group.getName(), String.valueOf(group.getNum()));
                        refreshData(resp.getList());
                    });
        } else {
            Req.get(this.mActivity, ChatGroupPresenter.class).getChatGroupMembers(UserConfig.getUserSessionId(),
                    page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), groupId, resp -> {
                        group = resp.getGroup();
                        if (group != null)
                            setTitle(group.getName(), String.valueOf(group.getNum()));
                        refreshData(resp.getList());
                    });

        }

    }

    private void refreshData(List<RespOfPatientList.ListBean> list) {
        // Clearing and refilling the same list, rather than replacing it, keeps the adapter's
        // reference valid; the row count tells the refresh layout how to finish.
        this.patients.clear();
        this.patients.addAll(list);
        this.adpt.notifyDataSetChanged();
        LoadResultUtils.hasRefreshed(this.myRefreshLayout, list.size());
    }

    private void loadMoreData(List<RespOfPatientList.ListBean> list) {
        // Appends after earlier pages; the returned row count lets LoadResultUtils decide how to
        // end the load-more state.
        this.patients.addAll(list);
        this.adpt.notifyDataSetChanged();
        LoadResultUtils.hasMoreLoaded(this.myRefreshLayout, list.size());
    }

    @Override
    public void appTitleReturnEvent() {
        // Both ways out report RESULT_OK, the same code sent after EditGroup succeeds, so the
        // caller always gets OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful EditGroup result closes this list as well, passing RESULT_OK up.
        if (resultCode == RESULT_OK && requestCode == DEL_GROUP) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard is hidden on each touch-down, and the event is still dispatched normally so
        // views get the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(event, this.getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected String getActTitle() {
        // No fixed title; setTitle supplies it once data is known.
        return null;
    }

    private void setTitle(String title, String number) {
        // Names longer than 6 characters become their first 5 plus "...": "ABCDEFGH" becomes
        // "ABCDE...", and with number 12 the final title is "ABCDE...（12）". A 6-character name is
        // kept whole, and the title must not be null.
        if (title.length() > 6) {
            title = String.format("%s...", title.substring(0, 5));
        }
        setActTitle(String.format("%s（%s）", title, number));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_all_patient_list;
    }
}
