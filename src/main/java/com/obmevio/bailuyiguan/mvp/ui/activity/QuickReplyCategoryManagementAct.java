/*
 * Lists a user's quick-reply categories and lets them be added, renamed or deleted through the
 * same dialog layout. The adapter and refreshLoad share the categories list: refreshLoad replaces
 * its contents from the server and notifies the adapter. Adding or renaming reloads the whole list
 * after the server confirms. Deleting removes only the affected row locally. Pull-to-refresh calls
 * refreshLoad too, and loading more is turned off.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyCategoryManagementAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list owned by the adapter. It is changed in place and never reassigned, so the
     * adapter keeps seeing the same object.
     */
    private final List<QuickReplyTypeResp.ReplyTypeListBean> categories = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected void initialData(Intent intent) {
        // A title-bar button opens the category dialog in add mode, with its delete button hidden.
        UiUtils.addTitlebarMenuButton(this, "新增", view -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_quick_reply_category)
                    .setShowKeyboard(true, R.id.et_category_name)
                    .setOutsideClickable(true)
                    .customEvent((dialogFragment, dialog) -> {
                        UiUtils.getView(dialog, R.id.tv_category_delete).setVisibility(View.GONE);
                        UiUtils.getView(dialog, R.id.tv_category_confirm).setOnClickListener(v -> {
                            String categoryName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                            // An empty name shows a toast and keeps the dialog open without a
                            // request.
                            if (TextUtils.isEmpty(categoryName)) {
                                UiUtils.showToast("分类名称不能为空");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // Passes an empty id here where the edit path passes the category's
                            // id. After success the dialog closes and the list reloads, so the new
                            // entry appears in server order.
                            Req.get(mActivity, ChatPresenter.class).saveQuickReplyType(UserConfig.getUserSessionId(),
                                    "",
                                    categoryName,
                                    resp -> {
                                        dialogFragment.dismiss();
                                        refreshLoad();
                                    });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    })
                    .setDispatchTouchEvent(true)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is stored in adpt, which refreshLoad needs to notify changes. It must be set
        // before the first refreshLoad below.
        rvContent.setAdapter(adpt = new Adpt(R.layout.item_edit_common_recipe_group, categories));
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setEnableLoadMore(false);

        refreshLoad();
    }

    /**
     * Fetches every category and swaps them into the shared list. The result count is passed to
     * LoadResultUtils to end the refresh state of myRefreshLayout.
     */
    private void refreshLoad() {
        Req.get(mActivity, ChatPresenter.class).getQuickReplyType(UserConfig.getUserSessionId(), resp -> {
            List<QuickReplyTypeResp.ReplyTypeListBean> replyTypeList = resp.getReplyTypeList();
            // Clearing before adding replaces the old rows instead of appending duplicates on each
            // refresh.
            categories.clear();
            categories.addAll(replyTypeList);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, replyTypeList.size());
        });
    }

    /**
     * 获得标题的方法
     *
     * @return
     */
    @Override
    protected String getActTitle() {
        return "快捷回复分类管理";
    }

    /**
     * 获得当前activity资源文件id的方法
     *
     * @return
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_quick_reply_category_management;
    }

    /**
     * Binds each category's name and, depending on the is_able_del flag, an edit icon that opens
     * the category dialog in edit mode for that item.
     */
    private class Adpt extends BaseQuickAdapter<QuickReplyTypeResp.ReplyTypeListBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<QuickReplyTypeResp.ReplyTypeListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, QuickReplyTypeResp.ReplyTypeListBean item) {
            // Whether the edit icon shows depends on is_able_del being exactly 1; any other value
            // gives the opposite visibility.
            holder.setGone(R.id.iv_edit_common_recipe_category, item.getIs_able_del() == 1);
            holder.setText(R.id.tv_edit_common_recipe_category, item.getName());
            holder.getView(R.id.iv_edit_common_recipe_category).setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_quick_reply_category)
                        .setShowKeyboard(true, R.id.et_category_name)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            EditText editText = UiUtils.getView(EditText.class, dialog, R.id.et_category_name);
                            // Prefills the current name and puts the cursor at its end.
                            editText.setText(item.getName());
                            editText.setSelection(editText.length());
                            UiUtils.getView(dialog, R.id.tv_category_delete).setVisibility(View.VISIBLE);
                            UiUtils.getView(dialog, R.id.tv_category_delete).setOnClickListener(v1 -> {
                                // The id is sent as a string. The row is removed only after the
                                // server responds.
                                Req.get(mActivity, ChatPresenter.class).delQuickReplyType(UserConfig.getUserSessionId(),
                                        String.valueOf(item.getId()),
                                        resp -> {
                                            dialog.dismiss();
                                            // The row's position is read when the response
                                            // arrives, so it points at wherever the row is then.
                                            // The list entry and the adapter notice use the same
                                            // position.
                                            categories.remove(holder.getLayoutPosition());
                                            notifyItemRemoved(holder.getLayoutPosition());
                                        });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            });

                            UiUtils.getView(dialog, R.id.tv_category_confirm).setOnClickListener(v1 -> {
                                String categoryName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                                if (TextUtils.isEmpty(categoryName)) {
                                    UiUtils.showToast("分类名称不能为空");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                    return;
                                }

                                // Renaming reuses the add request with this category's id, then
                                // reloads the full list rather than updating the row in place.
                                Req.get(mActivity, ChatPresenter.class).saveQuickReplyType(UserConfig.getUserSessionId(),
                                        String.valueOf(item.getId()),
                                        categoryName,
                                        resp -> {
                                            dialog.dismiss();
                                            refreshLoad();
                                        });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            });
                        })
                        .setDispatchTouchEvent(true)
                        .show(getSupportFragmentManager(), "dialogEditCommonRecipeCategory");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
