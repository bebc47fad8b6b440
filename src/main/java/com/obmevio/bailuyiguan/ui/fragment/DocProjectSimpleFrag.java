/*
 * Builds a doctor's tool screen: an optional title bar and a three-column grid of learning tools,
 * each tile opening an activity or a browser page. initialView wires a grid adapter over the
 * shared gstCollegeItems list. That list stays empty until updateMsgNum's request succeeds and
 * refills it. The same response stores the dosage-conversion URL for one tile and switches two
 * optional tiles on or off. Data is refetched whenever the fragment becomes visible, on later
 * resumes while its parent is visible, and once from initialView when newPage is set.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentDocProjectSimpleBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BookshelfAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TCMWikiListAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ClassicHerbalMedicineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.FyAIAssistantAct;

import java.util.ArrayList;
import java.util.List;

public class DocProjectSimpleFrag extends BaseFragment2<FragmentDocProjectSimpleBinding> {

    /**
     * Takes effect only if called before initialView, which reads newPage to show the title bar
     * and start the first load.
     */
    public void setNewPage(boolean newPage) {
        this.newPage = newPage;
    }

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    private boolean newPage;
    private boolean guide;
    /**
     * Cleared and refilled in place on each successful load, then the adapter is notified.
     */
    private final List<GstCollegeItem> gstCollegeItems = new ArrayList<>();
    private BaseQuickAdapter<GstCollegeItem, BaseViewHolder> adapter;
    /**
     * Written by the same response that creates the dosage-conversion tile, so the tile uses the
     * latest loaded URL.
     */
    private String dosageSwitchUrl;

    @Override
    protected FragmentDocProjectSimpleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDocProjectSimpleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        vb.appTitlebar.setVisibility(newPage ? View.VISIBLE : View.GONE);
        if (newPage) vb.appTitlebar.findViewById(R.id.rl_return).setOnClickListener(v -> {
            mActivity.finish();
        });
        TextView tv_act_title = vb.appTitlebar.findViewById(R.id.tv_act_title);
        tv_act_title.setText("书 · 方 · 剂");

        // Six tiles are always present and two are optional, giving two rows with 6 tiles and
        // three rows with 7 or 8.
        vb.rvGstCollege.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new BaseQuickAdapter<GstCollegeItem, BaseViewHolder>(R.layout.item_gst_college, gstCollegeItems) {
            @Override
            protected void convert(BaseViewHolder helper, GstCollegeItem item) {
                helper.setImageDrawable(R.id.iv_gst_college_icon, item.getIcon());
                helper.setText(R.id.tv_gst_college_text, item.getText());
                helper.itemView.setOnClickListener(v -> {
                    // Dispatches on the tag, not the label; an unknown tag does nothing. Only the
                    // AI recipe tile is gated by the auth check in start().
                    switch (item.getTag()){
                        case "TcmWiki":
                            startNewAct(TCMWikiListAct.class);
                            break;
                        case "ChineseDoctorBook":
                            startNewAct(BookshelfAct.class);
                            break;
                        case "ChineseMedicine":
                            startNewAct(CnHerbalMedicineAct.class);
                            break;
                        case "ChineseClassicRecipe":
                            startNewAct(ClassicHerbalMedicineRecipeAct.class);
                            break;
                        case "GuJinZhuanHuan":
                            new AppBrowser().open(mActivity, dosageSwitchUrl);
                            break;
                        case "ClassicTongueDiagnosis":
                            // The current doctor id is appended as the final query parameter.
                            new AppBrowser().open(mActivity, "https://tongue.example/bootPage?token=YOUR_TOKEN&source=83&type=1&env=production&user_id=" + UserConfig.getGDoctorId());
                            break;
                        case "ClassicRecipeAssistant":
                            start(AiRecipeAct.class);
                            break;
                        case "FyAiAssistant":
                            startNewAct(FyAIAssistantAct.class);
                            break;
                    }
                });
            }
        };
        vb.rvGstCollege.setAdapter(adapter);

        // In newPage mode the first load starts here instead of waiting for a visibility callback.
        if (newPage) {
            onFragmentVisibleChange(true, true);
        }
    }

    /**
     * Opens the activity only when the auth check reports state 4.
     */
    private void start(Class c) {
        CoreApp.checkAuthState(mActivity, state -> {
           if(state == 4){
               startNewAct(c);
           }
        });
    }

    /**
     * Refreshes on later resumes only when the parent is a visible ContentSimpleFragment. If that
     * check throws, it refreshes anyway and prints the stack trace.
     */
    @Override
    public void onNotFirstResume() {
        try{
            Fragment fragment = getParentFragment();
            if(fragment instanceof ContentSimpleFragment) {
                ContentSimpleFragment container = ((ContentSimpleFragment) fragment);
                if (container.isParentFragmentVisible) updateMsgNum();
            }
        }catch (Exception e){
            updateMsgNum();
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInit) {
        // Only a change to visible triggers a refetch.
        if(isVisible) updateMsgNum();
    }

    //刷新数据
    private void updateMsgNum() {
        // Fetches the consilia data for the session and rebuilds the grid from it. Failure is
        // ignored, so the previous tiles and URL stay.
        Req.get(mActivity, ConsiliaPresenter.class).getConsiliaDataV3(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<ConsiliaDataResp>() {
            @Override
            public void success(ConsiliaDataResp data) {
                dosageSwitchUrl = data.getDosage_switch_url();
                // Each optional tile appears only when its flag equals exactly 1.
                boolean showClassicalRecipe = data.getShow_classical_recipe_nav() == 1;
                boolean showFuYang = data.getShow_fu_yang() == 1;

                // Tile order is fixed: with both flags at 1 the grid has 8 tiles, with both at 0
                // it has 6.
                gstCollegeItems.clear();
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmbook_nor), "中医书籍", "ChineseDoctorBook"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmdrug_nor), "中药材", "ChineseMedicine"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmrecipe_nor), "经典方", "ChineseClassicRecipe"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_baike), "中医百科", "TcmWiki"));
                if (showClassicalRecipe) gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_jingfang), "智能经方", "ClassicRecipeAssistant"));
                if (showFuYang) gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_fuyangai), "扶阳AI助手", "FyAiAssistant"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.gujinzhuanhuan), "剂量转换", "GuJinZhuanHuan"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tongue_diagnosis), "智能舌诊", "ClassicTongueDiagnosis"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Immutable description of one tile: icon, label and the tag used for click dispatch.
     */
    private static class GstCollegeItem{
        private final Drawable icon;
        private final String text;
        private final String tag;

        public GstCollegeItem(Drawable icon, String text, String tag) {
            this.icon = icon;
            this.text = text;
            this.tag = tag;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getTag() {
            return tag;
        }
    }


}
