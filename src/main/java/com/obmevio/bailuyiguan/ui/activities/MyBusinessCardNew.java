/*
 * Shows the doctor's business-card posters as three swipeable pages in a ViewPager, kept in step
 * with a three-button radio group, and lets the user save the visible poster to storage or share
 * it as an image, a web link or a mini-program. initialData fetches the doctor card and, only
 * inside that response, builds the three poster pages, installs the pager adapter and attaches
 * every click listener. The hospital toggle swaps pages 2 and 3 between two image variants, and
 * the activity remembers its state. An apply button on a page sets the static needRefresh flag,
 * and onResume then re-fetches the card and rebuilds page 3 only if the assistant flag has
 * changed.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.CalledInSharing;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorCardResp;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorDailyFortuneImageResp;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.example.public_lib.ImageUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessCardNew extends BaseActivity {


    @BindView(R.id.view_place_holder)
    View viewPlaceHolder;
    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_save_to_photos)
    TextView tvSaveToPhotos;
    @BindView(R.id.ll_card_actions)
    LinearLayout llCardActions;
    @BindView(R.id.rb_style_1)
    RadioButton rbStyle1;
    @BindView(R.id.rb_style_2)
    RadioButton rbStyle2;
    @BindView(R.id.rb_style_3)
    RadioButton rbStyle3;
    @BindView(R.id.rg_switch_card_style)
    RadioGroup rgSwitchCardStyle;
    @BindView(R.id.vp_switch_card_style)
    ViewPager vpSwitchCardStyle;
    @BindView(R.id.itv_show_hospital)
    ImageTextView itvShowHospital;
    @BindView(R.id.cl_card_contaner)
    ConstraintLayout clCardContainer;
    @BindView(R.id.tv_wechat_share_link)
    TextView tvWechatShareLink;


    /**
     * Copied from the card response; when false, page index 2 hides the action row and shows
     * viewPlaceHolder instead. Set in initialData and changed in onResume only when the server
     * value differs.
     */
    private boolean showWxWorkAssistant;
    /**
     * Last state reported by the hospital toggle, so page 3 can pick the matching image on reload.
     */
    private boolean showHospitalChecked;
    /**
     * Static because the page classes are static nested classes with no reference to this
     * activity; their apply buttons set it and onResume consumes and resets it. Every instance of
     * this activity shares it.
     */
    private static boolean needRefresh;
    /**
     * Filled in page order 0, 1, 2 once the card response arrives and empty before that; the
     * adapter, the offscreen limit and onResume's size check all read it.
     */
    private final List<CardBaseStyleView> cardStyleViews = new ArrayList<>();
    /**
     * Assigned only when the launch extras ask for the guide; its highlight click removes the
     * guide.
     */
    private Controller businessCardController;
    private static final float MIN_SCALE = 0.85f;
    /**
     * Latest card from getDoctorCard; the hospital toggle passes it to switchPoster, and onResume
     * replaces it on each successful refresh.
     */
    private DoctorCardResp.CardBean cardBean;

    static class CardBaseStyleView {
        public final View view;
        public final Activity context;

        CardBaseStyleView(View view, Activity context) {
            ButterKnife.bind(this, view);
            this.view = view;
            this.context = context;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Page with only an apply button, which opens the apply page in AppBrowser and flags
     * needRefresh so the activity re-fetches the card when it resumes.
     */
    static class CardEmptyStyleView extends CardBaseStyleView {

        @BindView(R.id.tv_apply_now)
        TextView tv_apply_now;

        CardEmptyStyleView(View view, Activity activity) {
            super(view, activity);
            init();
        }

        public void init() {
            tv_apply_now.setOnClickListener(v -> {
                new AppBrowser().open(context,"http://api.doctor.example/mobile/banner/getDetail/117");
                // Set on click, before the user comes back, so that the next onResume sees it.
                needRefresh = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Poster page whose type decides which card images switchPoster uses. Its layout holds both a
     * poster root and an empty root, and only the three-argument setViewContent toggles between
     * them.
     */
    static class CardImageStyleView extends  CardBaseStyleView {

        /**
         * 1 is the page filled by getDailyFortuneImage, which switchPoster leaves alone; 2 uses
         * the plain share images; any other value uses the assistant images.
         */
        private int type;
        @BindView(R.id.iv_poster_bg)
        ImageView ivPosterBg;
        @BindView(R.id.tv_check_sign_history)
        TextView tv_check_sign_history;
        @BindView(R.id.ll_poster_root)
        LinearLayout ll_poster_root;
        @BindView(R.id.ll_empty_root)
        LinearLayout ll_empty_root;
        @BindView(R.id.tv_apply_now)
        TextView tv_apply_now;

        /**
         * URL currently loaded into ivPosterBg; null until set. Share reads it and returns on
         * empty, and save checks it only for page 1.
         */
        private String posterUrl;

        CardImageStyleView(View view, Activity activity,int type) {
            super(view, activity);
            this.type = type;
            init();
        }

        private void init() {
          // Opens the sign-poster history screen from the page's own context.
          tv_check_sign_history.setOnClickListener(v -> {
                Intent intent = new Intent(context, DailySignPosterHistoryAct.class);
                context.startActivity(intent);
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

          tv_apply_now.setOnClickListener(v -> {
                new AppBrowser().open(context,"http://api.doctor.example/mobile/banner/getDetail/117");
                needRefresh = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * With historyEnabled false the history link keeps its space (INVISIBLE, not GONE) and is
         * disabled, so the layout does not shift if it is enabled later.
         */
        public void setViewContent(String posterUrl, boolean historyEnabled) {
            this.posterUrl = posterUrl;
            AppImageLoader.loadImg(context, posterUrl, ivPosterBg);
            tv_check_sign_history.setVisibility(historyEnabled ? View.VISIBLE : View.INVISIBLE);
            tv_check_sign_history.setEnabled(historyEnabled);
        }

        /**
         * showB true shows the poster root and hides the empty root; false shows the empty root
         * with its apply button. Only page 3 uses this, passing the assistant flag.
         */
        public void setViewContent(String posterUrl, boolean historyEnabled, boolean showB) {
            this.posterUrl = posterUrl;
            ll_poster_root.setVisibility(showB ? View.VISIBLE : View.GONE);
            ll_empty_root.setVisibility(showB ? View.GONE : View.VISIBLE);
            AppImageLoader.loadImg(context, posterUrl, ivPosterBg);
            tv_check_sign_history.setVisibility(historyEnabled ? View.VISIBLE : View.INVISIBLE);
            tv_check_sign_history.setEnabled(historyEnabled);
        }


        /**
         * checked picks the _2 variant of the image. Example: type 2 with checked true loads
         * getOss_share_img_2(), and with false loads getOss_share_img(). Type 1 keeps its image,
         * and a null cardBean (before the response) changes nothing.
         */
        public void switchPoster(DoctorCardResp.CardBean cardBean, boolean checked) {
            if (cardBean == null) return;
            switch (type) {
                case 1:

                    break;
                case 2:
                    posterUrl = checked ? cardBean.getOss_share_img_2() : cardBean.getOss_share_img();
                    AppImageLoader.loadImg(context, posterUrl , ivPosterBg);

                    break;
                default:
                    posterUrl = checked ? cardBean.getAssistant_oss_share_img_2() : cardBean.getAssistant_oss_share_img();
                    AppImageLoader.loadImg(context, posterUrl , ivPosterBg);
                    break;
            }
        }



        public String getPosterUrl() {
            return posterUrl;
        }

        /**
         * The save button hands this view to ImageUtils.saveBitMap.
         */
        public View getImageView() {
            return ivPosterBg;
        }
    }

    /**
     * Card page filled from a DoctorCardResp with avatar, name, level, prompt text and share
     * image; the assistant flag switches the greeting, the prompt and which share image is loaded.
     */
    static class CardStyleView extends CardBaseStyleView {

        @BindView(R.id.iv_doctor_avatar)
        RoundedImageView ivDoctorAvatar;

        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;

        @BindView(R.id.tv_level_desc)
        TextView tvLevelDesc;

        @BindView(R.id.tv_revisit_and_create_recipe)
        TextView tvRevisitAndCreateRecipe;

        @BindView(R.id.iv_share_img)
        ImageView ivShareImg;

        public final DoctorCardResp doctorCardResp;

        private boolean isEnterpriseWechatAssistant;


        CardStyleView(View view, DoctorCardResp doctorCardResp, Activity activity) {
            super(view, activity);
            this.doctorCardResp = doctorCardResp;
        }

        /**
         * Reads doctorCardResp.getCard() without a null check, so the response must carry a card.
         * The level text is set and then passed to setLevelDescVisible(false), which only acts in
         * assistant mode, so in plain mode the level keeps the layout's own visibility.
         */
        public void setViewContent(boolean showWxWorkAssistant) {
            this.isEnterpriseWechatAssistant = showWxWorkAssistant;
            DoctorCardResp.CardBean card = doctorCardResp.getCard();
            AppImageLoader.loadImg(context, card.getAvatar_url(), ivDoctorAvatar);
            tvDoctorName.setText(isEnterpriseWechatAssistant ? String.format("你好，我是%s医生", card.getName()) : card.getName());
            tvLevelDesc.setText(card.getLevel_desc());
            setLevelDescVisible(false);
            tvRevisitAndCreateRecipe.setText(isEnterpriseWechatAssistant ? Html.fromHtml("长按识别下方二维码<br>添加我的<font color=\"#D65F4C\">专属助理</font>") : Html.fromHtml("微信扫码关注我<br>随时找我<font color=\"#D65F4C\">复诊调方</font>"));
            AppImageLoader.loadImg(context, isEnterpriseWechatAssistant ? card.getAssistant_share_img() : card.getShare_img(), ivShareImg);
        }

        /**
         * Does nothing when tvLevelDesc is null, as it is after the binding's unbind clears it.
         */
        public void setLevelDesc(String levelDesc) {
            if (tvLevelDesc != null) tvLevelDesc.setText(levelDesc);
        }

        /**
         * Ignored outside assistant mode, so the flag from the last setViewContent call decides
         * whether this has any effect.
         */
        public void setLevelDescVisible(boolean visible) {
            if (isEnterpriseWechatAssistant) {
                tvLevelDesc.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Fills page 1 asynchronously; only a non-empty image_url sets the poster and enables the
     * history link. Without one, the page keeps a null posterUrl, which save and share treat as
     * nothing to do.
     */
    private void getDailyFortuneImage(CardImageStyleView cardStyleView1) {
        Activity act = mActivity;
        Req.get(act, DoctorPresenter.class).getDailyFortuneImage(act, UserConfig.getUserSessionId(), false, new ResultCallback<DoctorDailyFortuneImageResp>() {
            @Override
            public void success(DoctorDailyFortuneImageResp obj) {
                if (obj != null && !TextUtils.isEmpty(obj.getImage_url())) {
                    if (cardStyleView1 != null) cardStyleView1.setViewContent(obj.getImage_url(), true);
                }
            }
        });
    }

    /**
     * Sets up the pager's look, then fetches the doctor card. Pages, adapter and all click
     * listeners are created only inside the response callback, so none are attached until it
     * arrives.
     */
    @Override
    public void initialData(Intent intent) {
        // Posted so it runs after layout, when clCardContainer has a measured height; the pager is
        // then given that height. Any exception is printed and the pager keeps its layout height.
        clCardContainer.post(() -> {
            try {
                ViewGroup.LayoutParams layoutParams = vpSwitchCardStyle.getLayoutParams();
                layoutParams.height = clCardContainer.getHeight();
                vpSwitchCardStyle.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Pages within one page of the centre shrink with distance: position 0 gives 1.0, 0.2
        // gives 0.9, and 0.3 gives 0.85. From there Math.max holds the scale at MIN_SCALE, and
        // pages farther than one away are fixed at it.
        vpSwitchCardStyle.setPageTransformer(true, (page, position) -> {
            if (position < -1 || position > 1) {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else {
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) / 2);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        });

        Req.get(mActivity, DoctorPresenter.class).getDoctorCard(mActivity, UserConfig.getUserSessionId(), resp -> {
            // A response without a card leaves the pager empty and every listener unset.
            if (resp.getCard() == null) return;
            cardBean = resp.getCard();

            // All three pages use the same layout; page 1 starts without an image until
            // getDailyFortuneImage answers.
            CardImageStyleView cardStyleView1 = new CardImageStyleView(UiUtils.inflateView(mActivity, R.layout.layout_card_style_1_new, vpSwitchCardStyle), mActivity, 1);
            cardStyleViews.add(cardStyleView1);
            getDailyFortuneImage(cardStyleView1);

            // Page 2 shows the plain share poster with the history link hidden.
            CardImageStyleView cardStyleView2 = new CardImageStyleView(UiUtils.inflateView(mActivity, R.layout.layout_card_style_1_new, vpSwitchCardStyle), mActivity, 2);
            cardStyleView2.setViewContent(resp.getCard().getOss_share_img(), false);
            cardStyleViews.add(cardStyleView2);

            // Read before page 3 is built, because it decides whether page 3 shows its poster or
            // the empty apply view.
            showWxWorkAssistant = resp.getCard().showWxWorkAssistant();

            CardImageStyleView cardStyleView3 = new CardImageStyleView(UiUtils.inflateView(mActivity, R.layout.layout_card_style_1_new, vpSwitchCardStyle), mActivity, 3);
            cardStyleView3.setViewContent(resp.getCard().getAssistant_oss_share_img(), false, showWxWorkAssistant);
            cardStyleViews.add(cardStyleView3);


            // Initial state matches page 0: actions shown, placeholder and link-share button
            // hidden.
            llCardActions.setVisibility(View.VISIBLE);
            viewPlaceHolder.setVisibility(View.GONE);
            tvWechatShareLink.setVisibility(View.GONE);

            // A negative margin makes neighbouring pages overlap the current one; together with
            // the scale transformer, the side pages appear smaller behind it.
            vpSwitchCardStyle.setPageMargin(-UiUtils.getDimens(R.dimen.dp_25));
            // Keeps every page alive, so destroyItem is never needed. destroyItem below does not
            // remove the view and instantiateItem re-adds the same cached view, so lowering this
            // limit would try to add a view that still has a parent.
            vpSwitchCardStyle.setOffscreenPageLimit(cardStyleViews.size());
            vpSwitchCardStyle.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return cardStyleViews.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // The prebuilt page view itself is the key object; isViewFromObject matches it
                    // by identity.
                    View view = cardStyleViews.get(position).getView();
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {

                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });
            vpSwitchCardStyle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {

                    if (position == 0) {
                        rbStyle1.setChecked(true);
                    } else if (position == 1) {
                        rbStyle2.setChecked(true);
                    } else {
                        rbStyle3.setChecked(true);
                    }

                    llCardActions.setVisibility(position == 2 && !showWxWorkAssistant ? View.GONE : View.VISIBLE);
                    viewPlaceHolder.setVisibility(position == 2 && !showWxWorkAssistant ? View.VISIBLE : View.GONE);
                    tvWechatShareLink.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Drives the pager from the radio buttons, and any id other than styles 1 and 2 means
            // page 3. These visibility rules must match onPageSelected and onResume, since each of
            // the three applies them on its own.
            rgSwitchCardStyle.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_style_1) {
                    vpSwitchCardStyle.setCurrentItem(0);
                } else if (checkedId == R.id.rb_style_2) {
                    vpSwitchCardStyle.setCurrentItem(1);
                } else {
                    vpSwitchCardStyle.setCurrentItem(2);
                }

                llCardActions.setVisibility(checkedId == R.id.rb_style_3 && !showWxWorkAssistant ? View.GONE : View.VISIBLE);
                viewPlaceHolder.setVisibility(checkedId == R.id.rb_style_3 && !showWxWorkAssistant ? View.VISIBLE : View.GONE);
                tvWechatShareLink.setVisibility(checkedId == R.id.rb_style_1 ? View.GONE : View.VISIBLE);

                SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
            });

            // Records the state so that onResume can pick the matching page 3 image, then swaps
            // each poster page to its _2 or plain variant. It reads the cardBean field, so after
            // onResume replaces it the next toggle uses the new card.
            itvShowHospital.setOnCheckedChangeListener((buttonView, isChecked) -> {
                showHospitalChecked = isChecked;
                for (CardBaseStyleView styleView : cardStyleViews) {
                    DoctorCardResp.CardBean cardBean = this.cardBean;
                    if (styleView instanceof CardImageStyleView) {
                        ((CardImageStyleView)styleView).switchPoster(cardBean,isChecked);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            });

            // Shows the reason dialog, then requests storage permission; denial opens the
            // permission settings page. It saves the image view of the checked page, and only page
            // 1 is skipped when its posterUrl is empty.
            tvSaveToPhotos.setOnClickListener(new OnClickListenerWithFilter() {
                @Override
                public void onClickWithFilter(View v) {
                    PermissionUtil.showPermissionDesc(mActivity, "为了实现保存医生名片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", aBoolean -> {
                        if (!aBoolean) return;
                        new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(hasPermission -> {
                            if (hasPermission) {
                                View mCardView = null;
                                if (rbStyle1.isChecked()) {
                                    mCardView = ((CardImageStyleView) cardStyleView1).getImageView();
                                    if (TextUtils.isEmpty(((CardImageStyleView) cardStyleView1).getPosterUrl())) {
                                        return;
                                    }
                                } else if (rbStyle2.isChecked()) {
                                    mCardView = ((CardImageStyleView) cardStyleView2).getImageView();
                                } else {
                                    mCardView = ((CardImageStyleView) cardStyleView3).getImageView();
                                }
                                if (mCardView == null) {
                                    return;
                                }
                                ImageUtils.saveBitMap(mActivity, mCardView);
                            } else {
                                new PermissionPageUtils(mActivity).jumpPermissionPage();
                            }
                        });
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });
            tvWechatShare.setOnClickListener(new OnClickListenerWithFilter() {
                @Override
                public void onClickWithFilter(View v) {
                    // Posted before the URL check, so the event goes out even when the share then
                    // stops for lack of a poster.
                    RxBus.get().post(new BaseResponse("doctorCard"));
                    String posterUrl = null;
                    if (rbStyle1.isChecked()) {
                        posterUrl = ((CardImageStyleView) cardStyleView1).getPosterUrl();
                    } else if (rbStyle2.isChecked()) {
                        posterUrl = ((CardImageStyleView) cardStyleView2).getPosterUrl();
                    } else {
                        posterUrl = ((CardImageStyleView) cardStyleView3).getPosterUrl();
                    }
                    if (TextUtils.isEmpty(posterUrl)) return;
                        // Copy is needed because posterUrl is reassigned above, and a lambda may
                        // only capture effectively final locals.
                        String finalPosterUrl = posterUrl;
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE,ShareUtil.WX_WORK}, v1 -> {
                            ShareUtil.startShare(new ShareUtil.ImageMedia(mActivity).setShareImg(finalPosterUrl), v1.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean isSuccess) {
                                    // A successful share records the current time as the doctor's
                                    // latest card-share time in the analytics profile.
                                    if (isSuccess) {
                                        // 分享成功
                                        SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                    }
                                }

                                @Override
                                public void onUserStatusChanged(boolean isLogin) {

                                }
                            });
                        });
                }
            });

            // Fetches share info on every click. On page 3 it shares the mp mini-program data to a
            // single chat target and stops if mp is null; otherwise it shares a web link to three
            // targets. A null response or share_info does nothing.
            tvWechatShareLink.setOnClickListener(new OnClickListenerWithFilter() {
                @Override
                public void onClickWithFilter(View v) {
                    Activity act = mActivity;
                    Req.get(act, DoctorPresenter.class)
                            .getShareInfo(act, UserConfig.getUserSessionId(), resp -> {
                                if (resp != null && resp.getShare_info() != null) {
                                    CalledInSharing.ShareInfoBean shareInfo = resp.getShare_info();
                                    if (rbStyle3.isChecked()){
                                        ShareMpInfo mp = shareInfo.getMp();
                                        if (mp == null) return;
                                        ShareUtil.startSharePanel(act,
                                                new ShareUtil.ShareEntry[]{ShareUtil.WECHAT},
                                                entry -> ShareUtil.startShare(
                                                        new ShareUtil.MinProgramMedia(mActivity)
                                                                .setShareTitle(mp.getTitle())
                                                                .setShareContent(mp.getContent())
                                                                .setShareImg(mp.getImg())
                                                                .setShareUrl(mp.getUrl())
                                                                .setPath(mp.getPath())
                                                                .setUserName(mp.getGh_app_id()),
                                                        entry.getSharePlatform(),
                                                        new ShareUtil.ShareStatusCallback2() {
                                                            @Override
                                                            public void onWechatCallback(SHARE_MEDIA share_media, boolean isSuccess) {
                                                                if (isSuccess) {
                                                                    // 分享成功
                                                                    SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                                }
                                                            }

                                                            @Override
                                                            public void onUserStatusChanged(boolean isLogin) {

                                                            }
                                                        }
                                                )
                                        );
                                    }else {
                                        ShareUtil.startSharePanel(act,
                                                new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE,ShareUtil.WX_WORK},
                                                entry -> ShareUtil.startShare(
                                                        new ShareUtil.WebMedia(mActivity)
                                                                .setShareTitle(shareInfo.getTitle())
                                                                .setShareContent(shareInfo.getContent())
                                                                .setShareImg(shareInfo.getImg())
                                                                .setShareUrl(shareInfo.getUrl()),
                                                        entry.getSharePlatform(),
                                                        new ShareUtil.ShareStatusCallback2() {
                                                            @Override
                                                            public void onWechatCallback(SHARE_MEDIA share_media, boolean isSuccess) {
                                                                if (isSuccess) {
                                                                    // 分享成功
                                                                    SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                                }
                                                            }

                                                            @Override
                                                            public void onUserStatusChanged(boolean isLogin) {

                                                            }
                                                        }
                                                )
                                        );
                                    }

                                }
                            });
                }
            });

            Bundle extras = mExtras;
            // The guide is shown only when the launch extras set guide to true; its label includes
            // the current user id, so each user gets a separate label.
            if (extras != null && extras.getBoolean("guide")) {
                businessCardController = NewbieGuide.with(this)
                        .setLabel(RCUtils.getCurrentUserId() + "businessCardController")
                        .addGuidePage(GuidePage.newInstance().addHighLightWithOptions(tvWechatShare, new HighlightOptions.Builder().setOnClickListener(view ->
                        {
                            // businessCardController is assigned from show() before any highlight
                            // click can arrive, so the lambda can use it.
                            businessCardController.remove();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }).build()).setLayoutRes(R.layout.guide_share_to_wechat, R.id.tv_skip)).show();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card_new;
    }

    @Override
    protected String getActTitle() {
        return "我的名片";
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            Req.get(mActivity, DoctorPresenter.class).getDoctorCard(mActivity, UserConfig.getUserSessionId(), resp -> {
                if (resp.getCard() == null) return;
                cardBean = resp.getCard();
                // This local shadows the field; the field changes only after the comparison below.
                boolean showWxWorkAssistant = resp.getCard().showWxWorkAssistant();
                // Needs all three pages from initialData; before they exist the refresh only
                // updates cardBean.
                if (CollectionUtils.isEmpty(cardStyleViews)
                        || cardStyleViews.size() != 3) return;
                // Example: pages were built with the flag false, the user applies and the response
                // now says true, so page 3 switches from the empty view to its poster. If page 3
                // is showing, the action row returns and the placeholder hides.
                if (this.showWxWorkAssistant == showWxWorkAssistant) return;
                this.showWxWorkAssistant = showWxWorkAssistant;
                if (cardStyleViews.get(2) instanceof CardImageStyleView) {
                    CardImageStyleView styleView = (CardImageStyleView) cardStyleViews.get(2);
                    // showHospitalChecked picks the _2 assistant image so that page 3 matches the
                    // toggle's current state.
                    styleView.setViewContent(showHospitalChecked ? resp.getCard().getAssistant_oss_share_img_2() : resp.getCard().getAssistant_oss_share_img(),false,showWxWorkAssistant);
                }
                // The visibility rules are reapplied for whichever page is current, because
                // neither pager nor radio listener fires here.
                int currentItem = vpSwitchCardStyle.getCurrentItem();
                llCardActions.setVisibility(currentItem == 2 && !showWxWorkAssistant ? View.GONE : View.VISIBLE);
                viewPlaceHolder.setVisibility(currentItem == 2 && !showWxWorkAssistant ? View.VISIBLE : View.GONE);
                tvWechatShareLink.setVisibility(currentItem == 0 ? View.GONE : View.VISIBLE);

            });
        }
    }
}
