/*
 * Builds a doctor's shortcut screen with three parts: fixed archive and agreement-recipe entries,
 * a three-column grid of learning tools, and a carousel of recommended questions. initialView
 * wires the click handlers and creates a grid adapter over the shared gstCollegeItems list. That
 * list stays empty until updateMsgNum's request succeeds and refills it. The same response stores
 * the dosage-conversion URL used by one tile and decides whether the ask-doctor block and its
 * carousel are loaded. Data is refetched each time the fragment becomes visible, on later resumes
 * while the parent container is visible, and once from initialView when newPage is set.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentDocProjectBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BookshelfAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TCMWikiListAct;
import com.obmevio.bailuyiguan.mvp.ui.adapter.BaseBannerViewHolder;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ClassicHerbalMedicineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.ClassicPreArchive;
import com.obmevio.bailuyiguan.ui.activities.CommonPreArchive;
import com.obmevio.bailuyiguan.ui.activities.FyAIAssistantAct;
import com.obmevio.bailuyiguan.ui.activities.HistoricalPrescriptionAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocProjectFrag extends BaseFragment2<FragmentDocProjectBinding> {

    /**
     * Takes effect only if called before initialView runs, since newPage is read there to show the
     * title bar with its back button and to start the first load.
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
     * Backing list for the grid adapter; it is cleared and refilled in place on each successful
     * load, then the adapter is notified.
     */
    private final List<GstCollegeItem> gstCollegeItems = new ArrayList<>();
    private BaseQuickAdapter<GstCollegeItem, BaseViewHolder> adapter;
    /**
     * Written by the same response that creates the dosage-conversion tile, so that tile opens the
     * URL from the latest successful load.
     */
    private String dosageSwitchUrl;

    @Override
    protected FragmentDocProjectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDocProjectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        // Outside newPage mode the title bar is hidden and its back button gets no listener.
        vb.appTitlebar.setVisibility(newPage ? View.VISIBLE : View.GONE);
        if (newPage) vb.appTitlebar.findViewById(R.id.rl_return).setOnClickListener(v -> {
            mActivity.finish();
        });
        // The title text is set whether or not the bar is visible.
        TextView tv_act_title = vb.appTitlebar.findViewById(R.id.tv_act_title);
        tv_act_title.setText("书 · 方 · 剂");

        // The three archive entries and the agreement-recipe entry go through start(), so they
        // open only after the auth check passes, while the more-questions link opens at once.
        vb.llMyCommonPre.setOnClickListener(v -> {
            start(CommonPreArchive.class);
        });
        vb.llMyCompletePre.setOnClickListener(v -> {
            start(HistoricalPrescriptionAct.class);
        });
        vb.llMyClassicPre.setOnClickListener(v -> {
            start(ClassicPreArchive.class);
        });
        //协定方
        vb.llAgreementRecipe.setOnClickListener(v -> {
            start(AgreementRecipeListAct.class);
        });
        vb.tvMoreQuestions.setOnClickListener( v -> {
            startNewAct(QuestionListAct.class);
        });
        // Six tiles are always added and up to two more depend on flags, so the grid shows two
        // rows with 6 tiles and three rows with 7 or 8.
        vb.rvGstCollege.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new BaseQuickAdapter<GstCollegeItem, BaseViewHolder>(R.layout.item_gst_college, gstCollegeItems) {
            @Override
            protected void convert(BaseViewHolder helper, GstCollegeItem item) {
                helper.setImageDrawable(R.id.iv_gst_college_icon, item.getIcon());
                helper.setText(R.id.tv_gst_college_text, item.getText());
                helper.itemView.setOnClickListener(v -> {
                    // Dispatches on the item's tag, not its displayed text, and a tag with no case
                    // does nothing. Only the AI recipe tile goes through the auth check in
                    // start(); the other tiles open immediately.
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
                            // Appends the current doctor id as the last query parameter of the
                            // tongue-diagnosis page.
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
        // Registers the carousel with the host activity's lifecycle.
        vb.bannerQuestions.addBannerLifecycleObserver(mActivity);

        // In newPage mode the first load is started here by reporting a visible, initial change
        // rather than waiting for a visibility callback.
        if (newPage) {
            onFragmentVisibleChange(true, true);
        }
    }

    /**
     * Called only when the consilia response enables the quick-question block. An empty question
     * list shows the no-questions placeholder and hides the carousel, and a non-empty one does the
     * reverse. Each call installs a new banner adapter over the response list and sets the
     * check-my-question listener again.
     */
    private void setRecommendedQuestions() {
        userPresenter.getRecommendedQuestions(UserConfig.getUserSessionId(),
                resp -> {
                    vb.llNoQuestions.setVisibility(resp.getQuestions().size() > 0 ? View.GONE : View.VISIBLE);
                    vb.bannerQuestions.setVisibility(resp.getQuestions().size() > 0 ? View.VISIBLE : View.GONE);
                    vb.tvCheckMyQuestion.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // Passes position 1 to the question list, whereas the more-questions link
                        // and the banner pages send no extras.
                        bundle.putInt("position", 1);
                        startNewAct(QuestionListAct.class, bundle);
                    });
                    vb.bannerQuestions
                            .setAdapter(new BannerAdapter<RecommendedQuestionsResp.QuestionsBean, BaseBannerViewHolder>(resp.getQuestions()) {
                                @Override
                                public BaseBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                                    // Each banner page fills the carousel in both directions.
                                    RelativeLayout inflate = (RelativeLayout) UiUtils.inflateView(mActivity, R.layout.layout_recommened_question_banner, null);
                                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    inflate.setLayoutParams(layoutParams);
                                    return new BaseBannerViewHolder(inflate);
                                }

                                @Override
                                public void onBindView(BaseBannerViewHolder holder, RecommendedQuestionsResp.QuestionsBean data, int position, int size) {
                                    UiUtils.getView(TextView.class, holder.itemView, R.id.tv_recommend_question)
                                            .setText(data.getContent());
                                    // The patient row is hidden when question_from equals 1 and
                                    // shown for any other value, but the avatar and name are bound
                                    // either way.
                                    holder.getView(R.id.ll_patient_info).setVisibility(data.getQuestion_from() == 1 ? View.GONE : View.VISIBLE);
                                    AppImageLoader.loadImg(mActivity, data.getAvatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
                                    UiUtils.getView(TextView.class, holder.itemView, R.id.iv_patient_name)
                                            .setText(data.getName());
                                    holder.itemView.setOnClickListener(v -> {
                                        startNewAct(QuestionListAct.class);
                                    });
                                }
                    });
        });
    }

    /**
     * Opens the activity only when the auth check reports state 4; any other state does nothing
     * here.
     */
    private void start(Class c) {
        CoreApp.checkAuthState(mActivity, state -> {
           if(state == 4){
               startNewAct(c);
           }
        });
    }

    /**
     * On later resumes this refreshes only if the parent is a ContentFragmentContainer that is
     * currently visible, so with any other parent nothing loads. If that check throws, it
     * refreshes anyway and prints the stack trace.
     */
    @Override
    public void onNotFirstResume() {
        try{
            Fragment fragment = getParentFragment();
            if(fragment instanceof ContentFragmentContainer) {
                ContentFragmentContainer container = ((ContentFragmentContainer) fragment);
                if (container.isParentFragmentVisible) updateMsgNum();
            }
        }catch (Exception e){
            updateMsgNum();
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInit) {
        // Becoming hidden triggers nothing; each change to visible refetches.
        if(isVisible) updateMsgNum();
    }

    //刷新数据
    private void updateMsgNum() {
        // Fetches the consilia data for the session and rebuilds the tool grid from it. The empty
        // fail handler leaves the grid, the URL and the ask-doctor block as they were.
        Req.get(mActivity, ConsiliaPresenter.class).getConsiliaDataV3(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<ConsiliaDataResp>() {
            @Override
            public void success(ConsiliaDataResp data) {
                dosageSwitchUrl = data.getDosage_switch_url();
                // A show_quick_question of 1 shows the ask-doctor block and loads its questions;
                // any other value hides it without fetching.
                vb.clAskDoctor.setVisibility(data.getShow_quick_question() == 1 ? View.VISIBLE : View.GONE);
                if (data.getShow_quick_question() == 1) setRecommendedQuestions();
                boolean showClassicalRecipe = data.getShow_classical_recipe_nav() == 1;
                boolean showFuYang = data.getShow_fu_yang() == 1;

                // Tile order is fixed, with the optional tiles placed between the wiki and
                // dosage-conversion tiles. With both flags equal to 1 there are 8 tiles; with both
                // at 0 there are 6.
                gstCollegeItems.clear();
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmbook_nor), "中医书籍", "ChineseDoctorBook"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmdrug_nor), "中药材", "ChineseMedicine"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tcmrecipe_nor), "经典方", "ChineseClassicRecipe"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_baike), "中医百科", "TcmWiki"));
                if (showClassicalRecipe) gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_jingfang), "智能经方", "ClassicRecipeAssistant"));
                if (showFuYang) gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_fuyangai), "扶阳AI助手", "FyAiAssistant"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.gujinzhuanhuan), "剂量转换", "GuJinZhuanHuan"));
                gstCollegeItems.add(new GstCollegeItem(UiUtils.getDrawable(R.drawable.icon_tongue_diagnosis), "智能舌诊", "ClassicTongueDiagnosis"));
                // A full refresh is needed because the whole list was rebuilt and its length may
                // have changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Immutable description of one grid tile: its icon, the label shown under it, and the tag used
     * for click dispatch.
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
