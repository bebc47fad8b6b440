/*
 * Shows the doctor's to-do list one page at a time through DoctorPresenter; pulling up loads more,
 * and pull-down refresh is turned off. The id field is the paging cursor: refreshLoad resets it to
 * 0 and replaces the list, while each load-more sends the current cursor and appends, and both
 * store the response's last_id for the next request. Tapping a row saves its id in itemId and
 * opens the page its event names. When an RxBus BaseResponse later arrives with one of the listed
 * statuses, that item is marked complete and the list reloads from the first page.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoItemsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TodoItemAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list handed to the adapter as-is, so every change here must be followed by
     * notifyDataSetChanged before it shows.
     */
    private final List<TodoItemsResp.ItemsBean> items = new ArrayList<>();
    private Adpt adpt;
    /**
     * Paging cursor sent as the start position to getTodoItems: 0 asks for the first page,
     * otherwise it holds the last_id of the previous response.
     */
    private int id;
    private View emptyView;
    /**
     * Id of the row tapped most recently, read when a completion status comes in on the bus; it
     * stays 0 until a row is tapped.
     */
    private int itemId;

    @Override
    protected int getLayout() {
        return R.layout.activity_todo_item;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_todo_list, items);
        // Inflated with a null parent, so the layout params are set by hand to fill the width.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_todo, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rvContent.setAdapter(adpt);

        // Only the load-more gesture stays active; the list is reloaded in code through
        // refreshLoad instead.
        myRefreshLayout.setEnableRefresh(false);
        // Load more asks for 20 items after the current cursor, moves the cursor to the returned
        // last_id, appends the page and passes the returned row count to hasMoreLoaded.
        myRefreshLayout.setOnLoadMoreListener(layout -> Req.get(mActivity, DoctorPresenter.class).
                getTodoItems(UserConfig.getUserSessionId(), id, 20, data -> {
                    TodoItemsResp resp = ((TodoItemsResp) data);
                    id = resp.getLast_id();
                    items.addAll(resp.getItems());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getItems().size());
                }));

        // The first page is fetched as soon as the views are set up.
        refreshLoad();

        // Each listed status completes the item held in itemId and then reloads from page one; any
        // other status is ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            switch (baseResponse.getStatus()) {
                case "doctorCard":
                case "inviteDoctor":
                case "sendNotice":
                case "articleNotice":
                case "skipH5":
                case "visitList":
                case "inquiryTpl":
                case "shopIndex":
                case "freeClinicSetting":
                case "autoReplySetting":
                    Req.get(mActivity, DoctorPresenter.class).completeTodoItem(UserConfig.getUserSessionId(), itemId, data -> {
                        // 刷新列表
                        refreshLoad();
                    });
                    break;
            }
        }));
    }

    /**
     * The assignment id = 0 inside the call both resets the cursor and sends 0. The result then
     * replaces the whole list rather than appending, and its size picks the empty view, so zero
     * items shows list_no_todo.
     */
    private void refreshLoad() {
        Req.get(mActivity, DoctorPresenter.class).getTodoItems(UserConfig.getUserSessionId(), id = 0, 20, data -> {
            TodoItemsResp resp = ((TodoItemsResp) data);
            id = resp.getLast_id();
            items.clear();
            items.addAll(resp.getItems());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getItems().size());
            LoadResultUtils.setEmptyView(resp.getItems().size(), adpt, emptyView);
        });
    }

    private class Adpt extends BaseQuickAdapter<TodoItemsResp.ItemsBean, BaseViewHolder> {
        public Adpt(int layoutResId, @Nullable List<TodoItemsResp.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TodoItemsResp.ItemsBean item) {
            // Fills one row from a bean: title and description always, then an accessory chosen by
            // show_type.
            helper.setText(R.id.tv_todo_name, item.getTitle());
            helper.setText(R.id.tv_todo_desc, item.getItem_desc());

            // show_type 1 shows the count with the number coloured and the unit after it (num 3,
            // unit "x" renders as "3x"); show_type 2 shows the button text; any other value shows
            // neither.
            helper.setGone(R.id.tv_todo_people_num, item.getShow_type() == 1);
            if (item.getShow_type() == 1)
                helper.setText(R.id.tv_todo_people_num, Html.fromHtml(String.format("<font color=\"#D65F4C\">%s</font>%s", item.getNum(), item.getNum_unit())));

            helper.setGone(R.id.tv_todo_action, item.getShow_type() == 2);
            if (item.getShow_type() == 2)
                helper.setText(R.id.tv_todo_action, item.getButton());

            // itemId is stored before navigating, so a later completion event on the bus applies
            // to this row.
            helper.itemView.setOnClickListener(v -> {
                itemId = item.getId();
                TodoItemsResp.ItemsBean.EventBean event = item.getEvent();
                JsInteractionHelper.startPage(event.getParams(), event.getAction());
                // Reports the click to the Sensors analytics tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "待办事项";
    }
}
