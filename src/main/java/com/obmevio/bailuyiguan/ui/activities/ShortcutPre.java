/*
 * Shows the doctor's patients in pages of 20 and turns a tap into the start of a new prescription,
 * with a header of buttons for starting one without a chosen patient. The "pageSource" extra picks
 * the flow: "onlinePrescription" asks for a recipe type through UiBuilder.selectRecipeType, then
 * createRecipe opens the editor or the agreement list, while "imgPrescription" goes through
 * enterImgPre to PhotoRecipeAct. Each entry point first sets mTurnType, which the later intent
 * reads. refreshLoad replaces the list on start and on every search change; load-more appends the
 * next page.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hubert.guide.core.Controller;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShortcutPre extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    private Adpt adpt;
    /**
     * Backing list handed to Adpt; refresh and load-more change it in place and then call
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private final List<RespOfPatientList.ListBean> chatList = new ArrayList<>();
    /**
     * Last page requested; refreshLoad sets it to 1 and load-more pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page = 1;
    /**
     * Header holding the create-recipe buttons, inflated once in initialData and then re-attached
     * or removed by refreshLoad.
     */
    private View turnRecipe;
    /**
     * Flow selector from the launching intent; when it is null or any other string, taps and
     * header buttons start no screen.
     */
    private String pageSource;
    private Controller recipeController;

    /**
     * Id of the last tapped patient; enterImgPre sends it only while mTurnType is 0.
     */
    private String targetId;
    /**
     * Entry point of the current recipe: 0 for a patient tap, 1 for the phone button, 2 for the
     * wechat or agent-purchase button; copied into the "turnType" extra.
     */
    private int mTurnType = 0;
    private boolean guide;
    private String name;
    private static final int IMG_PRESCRIPTION = 0xF9;
    private static final int ONLINE_PRESCRIPTION = 0xCC;

    @Override
    public void initialData(Intent intent) {
        // Without extras, pageSource stays null and guide stays false.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            pageSource = bundle.getString("pageSource");
            guide = bundle.getBoolean("guide");
        }

        // The menu index is ignored; any tap opens MedSolutionListAct.
        UiUtils.addTitlebarMenu(mActivity, "方案列表", R.color.bailu_yellow_2, new AppClickCallback() {
            @Override
            public void onClick(int index) {
                startNewAct(MedSolutionListAct.class);
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_patient, chatList);

        // The online flow gets the header layout with three buttons, every other source the older
        // two-button layout.
        turnRecipe = LayoutInflater.from(this).inflate("onlinePrescription".equals(pageSource) ? R.layout.quick_pre_header : R.layout.quick_pre_header_old, null, false);
        if ("onlinePrescription".equals(pageSource)) {
            turnRecipe.findViewById(R.id.iv_create_phone_recipe).setOnClickListener(v -> {
                createPhoneRecipe();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            turnRecipe.findViewById(R.id.iv_create_wechat_recipe).setOnClickListener(v -> {
                createWechatRecipe();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The agent-purchase button is shown and wired only in the online flow.
            ImageView ivAgentPurchase = turnRecipe.findViewById(R.id.iv_create_agent_purchase_recipe);
            ivAgentPurchase.setVisibility(View.VISIBLE);
            ivAgentPurchase.setOnClickListener(v -> {
                createAgentPurchaseRecipe();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            turnRecipe.findViewById(R.id.rl_forward_by_phone).setOnClickListener(v -> {
                createPhoneRecipe();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            turnRecipe.findViewById(R.id.rl_forward_by_wx).setOnClickListener(v -> {
                createWechatRecipe();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Keeps the header visible together with the empty view when no patients come back.
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(pageSource)) {
                return;
            }
            RespOfPatientList.ListBean bean = chatList.get(position);
            // Kept in fields because enterImgPre reads targetId later, not the tapped bean.
            targetId = bean.getId();
            name = bean.getName();
            // A tap sets mTurnType to 0 so the next screen gets this patient's id; the online flow
            // passes 1 as the picker's types argument, where the header buttons pass 2.
            switch (pageSource) {
                case "onlinePrescription":
                    mTurnType = 0;
                    getRecipeData(bean, 1, false);
                    break;
                case "imgPrescription":
                    mTurnType = 0;
                    enterImgPre();
                    break;
            }
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());

        // Requests 20 more patients for the current search text and appends them without clearing
        // the list.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), respOfPatientList -> {
            chatList.addAll(respOfPatientList.getList());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, respOfPatientList.getList().size());
        }));
        // Each change of the search text reloads from page 1 with the new keyword.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (str, before) -> refreshLoad());
        refreshLoad();
    }

    /**
     * Passes true as the last flag, which reaches createRecipe as createSelfPurchaseRecipe;
     * outside the online flow this only sets mTurnType.
     */
    private void createAgentPurchaseRecipe() {
        mTurnType = 2;
        if ("onlinePrescription".equals(pageSource)) {
            getRecipeData(null, 2, true);
        }
    }

    private void createWechatRecipe() {
        mTurnType = 2;
        // A null pageSource is mapped to "" because a switch on a null String throws
        // NullPointerException.
        switch (pageSource == null ? "" : pageSource) {
            case "onlinePrescription":
                getRecipeData(null, 2, false);
                break;
            case "imgPrescription":
                enterImgPre();
                break;
            default:
                break;
        }
    }

    private void createPhoneRecipe() {
        mTurnType = 1;
        switch (pageSource == null ? "" : pageSource) {
            case "onlinePrescription":
                // The fourth argument is false, so this path opens the editor with
                // createSelfPurchaseRecipe false.
                getRecipeData(null, 2, true, false);
                break;
            case "imgPrescription":
                enterImgPre();
                break;
            default:
                break;
        }
    }

    /**
     * 选择开方类型后开方
     *
     * @param bean 选中的患者，为空时不指定患者
     */
    private void getRecipeData(RespOfPatientList.ListBean bean, int types, boolean createSelfPurchaseRecipe) {
        // Delegates with sendToPatient false, so the flag given here becomes the other overload's
        // fourth argument.
        getRecipeData(bean, types, false, createSelfPurchaseRecipe);
    }

    private void getRecipeData(RespOfPatientList.ListBean bean, int types, boolean sendToPatient, boolean mobilePhoneRecipe) {
        // Opens the type picker for the patient, or with "" when none is chosen; its callback
        // hands the type list, picked index and loaded details to createRecipe with an empty
        // mobile phone and mobilePhoneRecipe as createSelfPurchaseRecipe.
        new UiBuilder().selectRecipeType(mActivity, types, 2, bean == null ? "" : bean.getId(), false, (typesBean, index, resp) -> createRecipe(bean == null ? "" : bean.getId(), typesBean, index, "", mobilePhoneRecipe, resp));
    }

    /**
     * index must be a valid position in types. Types "1" to "9" open the recipe editor. "100"
     * opens the agreement list for patientId. Any other type only shows a toast.
     */
    private void createRecipe(String patientId, List<RecipeTypeResp.RecipeTypesBean> types, int index, String mobilePhone, boolean createSelfPurchaseRecipe, OnlineRecipeDetailsResp recipeResp) {
        String type = types.get(index).getRecipe_type();
        switch (type) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                RecipeTypeResp.RecipeTypesBean bean = types.get(index);
                PrescriptionBean recipeBean = null;
                // If recipeResp is null or getPrescription throws, recipeBean stays null and
                // isRestoreMedicine goes out false, while the response itself is still attached.
                try {
                    recipeBean = recipeResp.getPrescription();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears PreviewRecipeManager before a newly created recipe is opened.
                PreviewRecipeAct.PreviewRecipeManager.clear();
                Intent intent = new Intent(this, CompoundMedicamentAct.class);
                intent.putExtra("isNewlyCreated", true);
                intent.putExtra("recipeType", bean.getRecipe_type());
                intent.putExtra("targetId", patientId);
                intent.putExtra("turnType", mTurnType);
                intent.putExtra("isRestoreMedicine", recipeBean != null);
                intent.putExtra("restoreMedicineDetails", recipeResp);
                intent.putExtra("inquiryId", 0);
                intent.putExtra("dosageForm", bean.getDosage_form());
                intent.putExtra("mobilePhone", mobilePhone);
                intent.putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                startActivity(intent);
                break;
            // The agreement list gets only the patient id; mTurnType and the self-purchase flag
            // are not passed on.
            case "100":
                Bundle bundle = new Bundle();
                bundle.putString("targetId", patientId);
                UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                break;
            default:
                UiUtils.showToast("不支持的开方类型");
                break;
        }
    }

    private void enterImgPre() {
        // Users for whom UserConfig.isAdvancedUser(true) is false get no screen.
        if (!UserConfig.isAdvancedUser(true)) {
            return;
        }

        Intent intent = new Intent(this, PhotoRecipeAct.class);
        // Header buttons set mTurnType to 1 or 2, so a targetId left over from an earlier tap is
        // not sent and "" goes instead.
        intent.putExtra("targetId", mTurnType == 0 ? targetId : "");
        intent.putExtra("inquiryId", 0);
        intent.putExtra("turnType", mTurnType);
        startActivity(intent);
    }

    private void refreshLoad() {
        // "page = 1" both resets the counter and sends page 1 in the same call.
        Req.get(mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), respOfPatientList -> {
            chatList.clear();
            chatList.addAll(respOfPatientList.getList());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, respOfPatientList.getList().size());
            // With a keyword and no hits the header is dropped; in every other case, including an
            // empty list without a keyword, it is put back.
            if (ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 && chatList.size() == 0) {
                adpt.removeAllHeaderView();
            } else {
                adpt.setHeaderView(turnRecipe);
            }
            // A search with no hits and a plain empty list show different empty views.
            int resId = ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_patient;
            View empty = UiUtils.inflateView(mActivity, resId, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            empty.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            LoadResultUtils.setEmptyView(respOfPatientList.getList().size(), adpt, empty);
        });
    }

    private void removePage(View v) {
        v.findViewById(R.id.tv_skip).setOnClickListener(skipView -> {
            recipeController.remove();
            SensorsDataAutoTrackHelper.trackViewOnClick(skipView);
        });
    }

    @Override
    protected String getActTitle() {
        return "快捷开方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_all_patient_list_2;
    }

    /**
     * Binds patient rows straight from chatList, which it shares with the activity.
     */
    private class Adpt extends BaseQuickAdapter<RespOfPatientList.ListBean, BaseViewHolder> {
        /**
         * Item view of the first row ever bound, recorded once and not changed on later binds.
         */
        private View firstUser;

        Adpt(int layoutResId, List<RespOfPatientList.ListBean> data) {
            super(layoutResId, data);
        }

        public View getFirstUser() {
            return firstUser;
        }

        public void setFirstUser(View firstUser) {
            this.firstUser = firstUser;
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfPatientList.ListBean item) {
            if (getFirstUser() == null) {
                setFirstUser(helper.itemView);
            }
            // The VIP icon shows only when has_month_pkg is exactly 1.
            helper.getView(R.id.iv_vip_user).setVisibility(item.getHas_month_pkg() == 1 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_chatlist_name, item.getName());
            // Revisit time and status are joined by one space.
            helper.setText(R.id.tv_chatlist_revisited_at, String.format("%s %s", item.getRevisited_at(), item.getStatus()));
            helper.setText(R.id.tv_following_time, String.format("%s 关注", item.getCreated_at()));
            helper.setText(R.id.tv_chatlist_source, item.getSource());
            helper.setText(R.id.tv_patient_sex, item.getSex());
            helper.setText(R.id.tv_patient_age, item.getAge());
            helper.setText(R.id.tv_nick_name, item.getNickname());
            // The avatar is loaded with the application context, not the activity.
            AppImageLoader.loadImg(CoreApp.getMainContext(), item.getAvatar(), (ImageView) helper.getView(R.id.iv_chatlist_avatar));
        }
    }
}
