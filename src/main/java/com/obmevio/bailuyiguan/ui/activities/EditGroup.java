/*
 * Edits one patient group: it reads the group passed in the launching intent, shows the group's
 * name in an editable field and loads its members into a list, 20 per request. Renaming, deleting
 * the whole group and removing a single member each go through ChatGroupPresenter. Rename and
 * delete post a "ManageGroup" event on RxBus and close the screen; removing a member reloads the
 * list. The page counter and mListBean are shared between getData and the adapter: a refresh
 * resets to page 1 and clears the list, while load-more appends to it. The return arrow and the
 * back key both lead to backPress, which asks whether to save before leaving.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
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
import com.obmevio.bailuyiguan.bean.RespOfDeleteMember;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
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

public class EditGroup extends BaseActivity {

  private LinearLayout llRootView;
  private AppTitlebar titleBar;
  private TextView title;
  private RelativeLayout returnArrow;
  private TextView tvAddedPatientTitle;
  private TextView tvGroupNums;
  private TextView tvAddPToGroup;
  private EditText etInputGroupName;
  private TextView tvTips;
  private TextView tvSaveGroup;
  private PullLoadMoreRecyclerView rv;
  private GroupManagerAdapter mAdapter ;
  private RespOfPatientList.GroupBean groupBean;
  /**
   * Next page to request. It advances only after a non-empty page arrives, so an empty reply
   * leaves it unchanged and the next load-more asks for the same page again.
   */
  private int page=1;
  /**
   * The adapter is given this same list, so getData changes it in place and then calls
   * notifyDataSetChanged.
   */
  private final List<RespOfPatientList.ListBean> mListBean = new ArrayList<>();
  /**
   * Request code for AddPToGroup, checked again in onActivityResult.
   */
  private static final  int ADD_PATIENT = 1638;


  @Override protected String getActTitle() {
    return "分组管理";
  }

  @Override protected int getLayout() {
    return R.layout.activity_edit_group;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, so groupBean is already set for anything the base class runs
    // during creation. getExtras returns null when the intent has no extras, and this line would
    // then throw.
    groupBean = (RespOfPatientList.GroupBean) getIntent().getExtras().getSerializable("groupBean");
    super.onCreate(savedInstanceState);
  }

  @Override public void initialData(Intent savedInstanceState) {
    llRootView = (LinearLayout) findViewById(R.id.ll_rootview);
    titleBar = (AppTitlebar) findViewById(R.id.app_titlebar);
    title = (TextView) titleBar.findViewById(R.id.tv_act_title);
    RelativeLayout rlActTitlebarMenuContainer = (RelativeLayout) titleBar.findViewById(R.id.rl_act_titlebar_menu_container);
    // Adds a delete item to the title bar. Deletion runs only after the user confirms in the
    // dialog.
    TextView deleteView = new TitlebarMenuContent(this, "删除", true).getView();
    deleteView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GroupManageDialog dialog = new GroupManageDialog(EditGroup.this);
        dialog.setMessage("删除该分组后，分组内的患者也将会被清空，是否要删除该分组？")
            .setPositive("确认删除").setNegative("暂不操作").setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
          @Override
          public void onPositiveClick() {
            dialog.dismiss();
            delGroup();
          }
          @Override
          public void onNegativeClick() {
            dialog.dismiss();
          }
        }).show();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    rlActTitlebarMenuContainer.addView(deleteView);
    returnArrow = (RelativeLayout) titleBar.findViewById(R.id.rl_return);
    TextView titleBar2 = (TextView) findViewById(R.id.layout_added_patient_bar).findViewById(R.id.tv_subtitle_name);
    tvAddedPatientTitle = titleBar2;
    tvAddedPatientTitle.setText("分组名称");
    tvGroupNums = (TextView) findViewById(R.id.tv_group_nums);
    tvAddPToGroup = (TextView) findViewById(R.id.tv_adde_p_to_group);
    etInputGroupName = (EditText) findViewById(R.id.et_input_group_name);
    tvTips = (TextView) findViewById(R.id.tv_no_result_tips);
    tvSaveGroup = (TextView) findViewById(R.id.tv_save_group);
    rv = (PullLoadMoreRecyclerView) findViewById(R.id.recycler_patient_list);

    rv.setLinearLayout();
    mAdapter = new GroupManagerAdapter(EditGroup.this, mListBean,false);
    rv.setAdapter(mAdapter);
    // Pull-to-refresh is turned off, so in practice only load-more calls the listener below.
    // Refreshes come from code calling getData(true).
    rv.setPullRefreshEnable(false);

    mAdapter.setOnItemClickLitener(new GroupManagerAdapter.OnItemClickLitener() {
      @Override
      public void onItemDel(final int position) {
        final GroupManageDialog dialog = new GroupManageDialog(EditGroup.this);
        // The member's id is read from mListBean again when the user confirms. The list must not
        // be reloaded while the dialog is open, or the position could point at a different member.
        dialog.setMessage(String.format("确认从分组中删除%s患者？",mListBean.get(position).getName()))
            .setPositive("确认删除").setNegative("点错了").setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener(){
          @Override
          public void onPositiveClick() {
            dialog.dismiss();
            delMember(mListBean.get(position).getId());
          }

          @Override
          public void onNegativeClick() {
            dialog.dismiss();
          }
        }).show();
      }

      // Selection callbacks do nothing on this screen.
      @Override
      public void onItemSel(int position) {
      }

      @Override
      public void onItemUnsel(int position) {
      }
    });
    rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

      @Override
      public void onRefresh() {
        getData(true);
      }

      @Override
      public void onLoadMore() {
        getData(false);
      }
    });

    tvSaveGroup.setOnClickListener(this);
    returnArrow.setOnClickListener(this);
    tvAddPToGroup.setOnClickListener(this);
    TextContentListener.addChangeListener(etInputGroupName, new TextContentListener.TextChangeListener<EditText>() {
      @Override
      public void onChanged(EditText editText, String s) {
        // The toast fires on every change while the text is 32 characters or longer. For example,
        // typing a 33rd character shows it again.
        if (s.length()>=32) {
          ToastUtil.showToast("分组名称最多输入32个字");
        }
      }
    });
    // The name is set after the change listener is attached. A stored name of 32 or more
    // characters therefore shows the toast as soon as the screen opens.
    etInputGroupName.setText(groupBean.getName());
    // First load, starting from page 1.
    getData(true);

  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.rl_return:
        // The title-bar arrow and the back key share the same confirm-before-leaving path.
        backPress();
        break;
      case R.id.tv_adde_p_to_group:
        Intent intent = new Intent(EditGroup.this,AddPToGroup.class);
        // AddPToGroup gets only the group id. This screen reloads its member list when that
        // activity returns RESULT_OK.
        intent.putExtra("groupId",groupBean.getId());
        startActivityForResult(intent,ADD_PATIENT);
        break;
      case R.id.tv_save_group:
        updateGroup();
        break;
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the result code and the request code must match. A cancelled AddPToGroup leaves the
    // list as it is.
    if (resultCode== Activity.RESULT_OK && requestCode==ADD_PATIENT){
      getData(true);
    }
  }

  @Override
  public void onBackPressed() {
    backPress();
  }

  /**
   * The name is trimmed before the check. For example, "   " becomes "", which shows a toast and
   * sends no request.
   */
  private void updateGroup() {
    String groupName = etInputGroupName.getText().toString().trim();
    if(TextUtils.isEmpty(groupName)){
      ToastUtil.showToast("分组名称不能为空");
    }else{
      Req.get(mActivity,ChatGroupPresenter.class)
          .editGroup(UserConfig.getUserSessionId(), groupBean.getId(), groupName, new BaseActivity.OnSuccessListener<BaseResponse>() {
        @Override public void onSuccessful(BaseResponse response) {
          // Subscribers listening for "ManageGroup" can react to the rename before this screen
          // closes.
          RxBus.get().post(new BaseResponse("ManageGroup"));
          ToastUtil.showToast(response.getMessage());
          LoadingDialog.dismiss();
          finish();
        }
      });
    }
  }

  private void delGroup() {
    Req.get(mActivity,ChatGroupPresenter.class)
        .deleteGroup(UserConfig.getUserSessionId(), groupBean.getId(), new OnSuccessListener<BaseResponse>() {
      @Override
      public void onSuccessful(BaseResponse response) {
        RxBus.get().post(new BaseResponse("ManageGroup"));
        ToastUtil.showToast(response.getMessage());
        LoadingDialog.dismiss();
        // Unlike updateGroup, this also sets RESULT_OK, so a caller that started this screen for a
        // result learns that the group is gone.
        setResult(Activity.RESULT_OK);
        finish();
      }
    });
  }

  private void delMember(String deleteId) {
    Req.get(mActivity,ChatGroupPresenter.class)
        .deleteMember(UserConfig.getUserSessionId(), deleteId, new OnSuccessListener<RespOfDeleteMember>() {
      @Override
      public void onSuccessful(RespOfDeleteMember response) {
        ToastUtil.showToast(response.getMessage());
        LoadingDialog.dismiss();
        // Shows the count returned by the deletion straight away. The refresh that follows then
        // replaces it with the count from the group data.
        tvGroupNums.setText(String.format("组内患者（%s）",response.getNum()));
        getData(true);
      }
    });
  }

  /**
   * "更新" saves the group, and the screen closes only if the save succeeds; an empty name shows a
   * toast and keeps the screen open. "取消" closes the screen without saving.
   */
  private void backPress() {
    final GroupManageDialog dialog = new GroupManageDialog(this);
    dialog.setMessage("是否更新您的分组信息？")
        .setPositive("更新").setNegative("取消").setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
      @Override
      public void onPositiveClick() {
        dialog.dismiss();
        updateGroup();
      }

      @Override
      public void onNegativeClick() {
        dialog.dismiss();
        finish();
      }
    }).show();
  }

  /**
   * isRef=true resets page to 1 here. The list itself is cleared only when the response arrives.
   */
  private void getData(boolean isRef) {
    if(isRef){
      page = 1;
    }
    Req.get(mActivity,ChatGroupPresenter.class)
        .getData(UserConfig.getUserSessionId(), page, 20,groupBean.getId(), new OnSuccessListener<RespOfPatientList>() {
      @Override
      public void onSuccessful(RespOfPatientList response) {
        RespOfPatientList.GroupBean g = response.getGroup();
        tvGroupNums.setText(String.format("组内患者（%s）",g.getNum()));
        List<RespOfPatientList.ListBean> list = response.getList();
        // Clearing happens inside the callback, so the old rows stay visible until the new data
        // has arrived.
        if(isRef) mListBean.clear();
        // Three outcomes. A non-empty page is appended and page advances. An empty reply with
        // nothing loaded shows the no-result tip. An empty reply after earlier pages means the end
        // was reached. Example with 45 members: pages 1, 2 and 3 return 20, 20 and 5 rows, so page
        // becomes 4. Page 4 comes back empty and shows "已经到底啦~".
        if(list.size()!=0){
          mListBean.addAll(list);
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              tvTips.setVisibility(View.GONE);
              mAdapter.notifyDataSetChanged();
              rv.setPullLoadMoreCompleted();
              // page is advanced inside the UI-thread runnable, after the list has been notified.
              page++;
            }
          });
        }else if (mListBean.size()==0) {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              // Notifies the adapter so that rows cleared by a refresh disappear when the group is
              // now empty.
              mAdapter.notifyDataSetChanged();
              rv.setPullLoadMoreCompleted();
              tvTips.setVisibility(View.VISIBLE);
            }
          });
        }else {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              ToastUtil.showToast("已经到底啦~");
              rv.setPullLoadMoreCompleted();
            }
          });
        }
      }
    });
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Every ACTION_DOWN is passed, along with the currently focused view, to hideKeyboard
        // before normal dispatch. The event is always forwarded to super afterwards.
        UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        break;
    }
    return super.dispatchTouchEvent(event);
  }
}
