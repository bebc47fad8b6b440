/*
 * Shows a patient's detail screen: the header is filled from the launch extra, then one
 * recipe-detail request is made and, whether it succeeds or fails, a five-tab pager is built whose
 * pages each receive the same patient parameters. The prescription page, at index 2, also receives
 * the first prescription from that response and is the tab shown first. The pager is only set up
 * from the request's callbacks, so the recipe data is already in aiRecipeInfo when the adapter
 * creates that page. While the prescription tab is current, any touch-down closes the soft
 * keyboard.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.databinding.ActivityAiCompoundMedicamentBinding;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.fragment.AICompoundMedicamentFrag;
import com.obmevio.bailuyiguan.ui.fragment.AiConsultRecordFrag;
import com.obmevio.bailuyiguan.ui.fragment.AiFollowUpFrag;
import com.obmevio.bailuyiguan.ui.fragment.AiHistoryMedicalRecordsFrag;
import com.obmevio.bailuyiguan.ui.fragment.AiInquiryFrag;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentAct extends BaseActivity2<ActivityAiCompoundMedicamentBinding> {

    /**
     * Patient and visit data read from the "data" extra; null when the extra is absent, in which
     * case the header stays empty and neither the request nor the pager setup happens.
     */
    private AiStartCompoundMedicamentParams params;

    private AppFragPagerAdapter appFragPagerAdapter;
    private final List<String> mTitles = new ArrayList<>();
    /**
     * First prescription returned by the recipe-detail request; stays null on failure or an empty
     * list, and is handed to the prescription page as its "recipeInfo" argument.
     */
    private PrescriptionBean aiRecipeInfo;

    /**
     * Launch entry point; the extra key "data" must match the key initialData reads back.
     */
    public static void start(Context context, AiStartCompoundMedicamentParams params) {
        Intent intent = new Intent(context, AICompoundMedicamentAct.class);
        intent.putExtra("data", params);
        context.startActivity(intent);
    }

    @Override
    protected void initialData(Intent intent) {
        // Only the header is filled here; the tabs wait for aiGetRecipeDetail's callback.
        if(mExtras!=null){
            params = (AiStartCompoundMedicamentParams) mExtras.getSerializable("data");
            if(params!=null){
                AppImageLoader.loadImg(this, params.getAvatar(), R.color.cl_E1E1E1, vb.ivPatientAvatar);
                vb.tvPatientName.setText(params.getPatient_name());
                vb.tvPatientSex.setText(GenderUtil.getGenderByCode(params.getSex()));
                vb.tvPatientAge.setText(params.getAge());
                vb.tvPatientCity.setText(params.getCity());
            }
        }

        aiGetRecipeDetail();
    }

    private void setAdapter(){

        // Tab titles in page order are consultation form, consultation record, prescription,
        // history records and AI follow-up; getItem must build its pages in the same index order.
        mTitles.clear();
        mTitles.add("问诊单");
        mTitles.add("问诊记录");
        mTitles.add("处方");
        mTitles.add("历史病历");
        mTitles.add("AI随访");

        appFragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mTitles);
        // A limit equal to the page count keeps every created page alive while the user switches
        // tabs.
        vb.vpContentContainer.setOffscreenPageLimit(mTitles.size());
        vb.vpContentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        vb.vpContentContainer.setAdapter(appFragPagerAdapter);
        vb.tabs.setViewPager(vb.vpContentContainer);
        // Opens on the prescription page; index 2 is also the tab checked in dispatchTouchEvent.
        vb.vpContentContainer.setCurrentItem(2);
    }

    private void aiGetRecipeDetail() {
        // Without params there is no visit id to query, so the method returns before setAdapter
        // and the pager stays empty.
        if(params == null) return;
        Req.get(mActivity, AiPresenter.class)
                .aiGetRecipeDetail(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiRecipeDetailResp>() {
                    @Override
                    public void fail(String message) {
                        // A failed request still builds the tabs, just without recipe data.
                        setAdapter();
                    }

                    @Override
                    public void success(AiRecipeDetailResp aiRecipeDetailResp) {
                        if(aiRecipeDetailResp!=null){

                            List<PrescriptionBean> pList = aiRecipeDetailResp.getData();
                            if(CollectionUtils.isNotEmpty(pList)){
                                PrescriptionBean bean = pList.get(0);
                                if(bean!=null){
                                    // Set before setAdapter so getItem(2) can put it in the
                                    // prescription page's arguments; only the first list entry is
                                    // used, so a two-item list passes only item 0.
                                    aiRecipeInfo = bean;
                                    setAdapter();
                                    return;
                                }
                            }
                        }

                        // Reached for a null response, an empty list or a null first entry;
                        // aiRecipeInfo then stays null.
                        setAdapter();
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any exception while hiding the keyboard is only logged, so the event still reaches
        // super.dispatchTouchEvent.
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && vb.vpContentContainer.getCurrentItem() == 2) {
                UtilHelpers.hideKeyboard(event, getCurrentFocus(), mActivity);
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }

    public class AppFragPagerAdapter extends FragmentPagerAdapter {

        private final List<? extends CharSequence> mTitles;

        public AppFragPagerAdapter(FragmentManager fm,
                                   List<? extends CharSequence> mTitles) {
            super(fm);
            this.mTitles = mTitles;
        }

        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * Builds a new page for a position; the pager asks for it only when no page exists yet for
         * that index. Positions 0 to 4 match the five titles, so the final null return is not
         * reached while getCount is 5.
         */
        public Fragment getItem(int position) {

            if(position == 0){
                AiInquiryFrag frag = new AiInquiryFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                frag.setArguments(bundle);

                return frag;
            }

            if(position == 1){
                AiConsultRecordFrag frag = new AiConsultRecordFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                frag.setArguments(bundle);

                return frag;
            }

            if(position == 2){
                AICompoundMedicamentFrag frag = new AICompoundMedicamentFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                bundle.putSerializable("recipeInfo", aiRecipeInfo);
                frag.setArguments(bundle);

                return frag;
            }

            if(position == 3){
                AiHistoryMedicalRecordsFrag frag = new AiHistoryMedicalRecordsFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                frag.setArguments(bundle);

                return frag;
            }

            if(position == 4){
                AiFollowUpFrag frag = new AiFollowUpFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                frag.setArguments(bundle);

                return frag;
            }

            return null;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected ActivityAiCompoundMedicamentBinding getViewBinding() {
        return ActivityAiCompoundMedicamentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "患者详情";
    }
}
