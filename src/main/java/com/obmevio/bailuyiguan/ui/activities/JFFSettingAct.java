/*
 * Shows the signed-in doctor's list of medicine-method entries and lets the user add, edit and
 * delete them through server calls. initialData sets up the RecyclerView and wraps the shared
 * methods list in an adapter that has a header and a footer holding the add button. It then
 * fetches the list and replaces the list's contents. The add button and a tap on an entry's name
 * both open showJFFDialog, which chooses add or edit from the id of the entry at the given index.
 * Each server reply changes methods in place, then notifies the adapter at the list index shifted
 * by the header count.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorMedicineMethodResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorMedicineMethodPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 煎服法设置
 */
public class JFFSettingAct extends BaseActivity {

    /**
     * Assigned by JFFSettingAct_ViewBinding from R.id.rv_jff, so it cannot be private.
     */
    @BindView(R.id.rv_jff)
    RecyclerView rvJff;

    /**
     * Backing data handed to the adapter. Every reload, add, edit and delete changes this list
     * directly and then issues a notify call, so a list index and its adapter position differ only
     * by the header count.
     */
    private final List<DoctorMedicineMethodResp.MedicineMethodsBean> methods = new ArrayList<>();
    private Adapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_jff_setting;
    }

    @Override
    protected String getActTitle() {
        return "煎服法设置";
    }

    @Override
    protected void initialData(Intent getIntent) {

        // Draws a 1dp divider in the common background color between rows, with no line after the
        // last row.
        rvJff.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setColor(UiUtils.getColor(R.color.bg_common_color))
                .setShowLastLine(false)
                .build());
        rvJff.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new Adapter(R.layout.item_jff_setting, methods);
        // With this one header, getHeaderLayoutCount returns 1, so list index 0 shows at adapter
        // position 1.
        adapter.addHeaderView(UiUtils.inflateView(mActivity, R.layout.header_jff_setting, null));

        View footer = UiUtils.inflateView(mActivity, R.layout.footer_jff_setting, null);
        footer.findViewById(R.id.tv_add_jff).setOnClickListener(v -> {
            // Index -1 matches no entry in methods, which makes the dialog open in add mode.
            showJFFDialog(-1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.addFooterView(footer);
        adapter.setHeaderAndEmpty(true);
        rvJff.setAdapter(adapter);

        Req.get(mActivity, DoctorMedicineMethodPresenter.class)
                .getList(UserConfig.getUserSessionId(), data -> {
                    // Clearing first means a repeated load replaces the rows instead of
                    // duplicating them.
                    methods.clear();
                    methods.addAll(data.getMedicine_methods());
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Opens an input dialog with the keyboard shown for the entry at list index position, which
     * carries no header offset. Any index outside methods opens it for a new entry instead.
     */
    private void showJFFDialog(int position) {
        new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(R.layout.layout_jff_input)
                .setShowKeyboard(true, R.id.et_jff_input)
                .setOutsideClickable(true)
                .customEvent((dialogFragment, dialog) -> {

                    // A one-element array is used because a local assigned in both the try and the
                    // catch is not effectively final, and the confirm lambda below must read it.
                    final DoctorMedicineMethodResp.MedicineMethodsBean[] data = new DoctorMedicineMethodResp.MedicineMethodsBean[1];
                    // methods.get throws for -1 or any other out-of-range index. The fallback bean
                    // has id 0, which the checks below treat as add mode with an empty input.
                    try {
                        data[0] = methods.get(position);
                    } catch (Exception e) {
                        data[0] = new DoctorMedicineMethodResp.MedicineMethodsBean(0, "");
                    }
                    TextView tvTitle = UiUtils.getView(TextView.class, dialog, R.id.tv_jff_input_title);
                    tvTitle.setText(data[0].getId() > 0 ? "编辑煎服法" : "新增煎服法");

                    EditText etInput = UiUtils.getView(EditText.class, dialog, R.id.et_jff_input);
                    String jff = data[0].getMedicine_method();
                    // Only existing text is prefilled, and the cursor is moved to its end so
                    // typing appends.
                    if (!TextUtils.isEmpty(jff)) {
                        etInput.setText(jff);
                        etInput.setSelection(etInput.length());
                    }

                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        String name = ConvertUtils.getString(etInput);
                        // Blank input shows a toast and keeps the dialog open without sending a
                        // request.
                        if (TextUtils.isEmpty(name)) {
                            UiUtils.showToast("煎服法不能为空");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // A positive id means the entry exists on the server, so it is edited in
                        // place at the same list index.
                        if (data[0].getId() > 0) {
                            Req.get(mActivity, DoctorMedicineMethodPresenter.class)
                                    .edit(UserConfig.getUserSessionId(), data[0].getId(), name, msg -> {
                                        UiUtils.showToast(msg.getMessage());
                                        methods.set(position, msg.getMethod());
                                        // position is a list index, so the header count is added:
                                        // with one header, list index 2 refreshes adapter position
                                        // 3.
                                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                                        dialogFragment.dismiss();
                                    });
                        } else {
                            Req.get(mActivity, DoctorMedicineMethodPresenter.class)
                                    .add(UserConfig.getUserSessionId(), name, msg -> {
                                        UiUtils.showToast(msg.getMessage());
                                        // The returned entry is appended. With 4 entries and one
                                        // header, it becomes list index 4 and is inserted at
                                        // adapter position 5.
                                        methods.add(msg.getMethod());
                                        int index = methods.size() - 1;
                                        adapter.notifyItemInserted(index + adapter.getHeaderLayoutCount());
                                        dialogFragment.dismiss();
                                    });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                })
                .setDispatchTouchEvent(true)
                .setDismissButton(new int[]{R.id.tv_cancel})
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Binds each entry's text and wires its delete icon and name tap. Both listeners read the
     * holder's layout position at click time, not at bind time.
     */
    private class Adapter extends BaseQuickAdapter<DoctorMedicineMethodResp.MedicineMethodsBean, BaseViewHolder> {

        Adapter(int layoutResId, List<DoctorMedicineMethodResp.MedicineMethodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorMedicineMethodResp.MedicineMethodsBean item) {
            helper.setText(R.id.tv_jff_name, item.getMedicine_method());

            helper.getView(R.id.iv_del_jff).setOnClickListener(v -> {
                Req.get(mActivity, DoctorMedicineMethodPresenter.class)
                        .delete(UserConfig.getUserSessionId(), item.getId(), data -> {
                            UiUtils.showToast(data.getMessage());
                            // Removes the bound object itself. The layout position is passed
                            // unchanged because it already counts the header.
                            methods.remove(item);
                            notifyItemRemoved(helper.getLayoutPosition());
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            helper.getView(R.id.tv_jff_name).setOnClickListener(v -> {
                // Turns the adapter position back into a list index so that showJFFDialog and the
                // edit callback can index methods.
                int index = helper.getLayoutPosition() - adapter.getHeaderLayoutCount();
                showJFFDialog(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
