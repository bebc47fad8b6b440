/*
 * Shows the signed-in doctor's business card as swipeable styles in a ViewPager and lets the
 * doctor save the selected style as an image or share it. After the doctor-card request returns,
 * initialData builds three or four page holders and wires the pager, the radio group, the hospital
 * toggle and the three action buttons, which all read the same holder list and radio state. Page
 * index and radio button follow a fixed mapping: style 1 at 0, style 2 at 1, the poster (style 4)
 * at 2, and the assistant card (style 3) at 3 only when it is shown. The poster page starts from a
 * cached per-day URL and may be replaced when getDailyFortuneImage answers. The nested holder
 * classes bind their layouts with ButterKnife and fill them from the card response.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @description 我的名片
 */

public class MyBusinessCard extends BaseActivity {
    @BindView(R.id.cl_card_contaner)
    ConstraintLayout clCardContainer;
    @BindView(R.id.itv_show_hospital)
    ImageTextView itvShowHospital;
    @BindView(R.id.tv_save_to_photos)
    TextView tvSaveToPhotos;
    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_wechat_share_link)
    TextView tvWechatShareLink;
    @BindView(R.id.vp_switch_card_style)
    ViewPager vpSwitchCardStyle;
    @BindView(R.id.rg_switch_card_style)
    RadioGroup rgSwitchCardStyle;
    @BindView(R.id.rb_style_1)
    RadioButton rbStyle1;
    @BindView(R.id.rb_style_2)
    RadioButton rbStyle2;
    @BindView(R.id.rb_style_3)
    RadioButton rbStyle3;
    @BindView(R.id.rb_style_4)
    RadioButton rbStyle4;

    /**
     * Guide overlay shown when the activity is opened with the "guide" extra; kept in a field so
     * the highlight's click handler can remove it.
     */
    private Controller businessCardController;

    /**
     * Smallest scale a page is drawn at; neighbouring pages shrink toward this floor while
     * swiping.
     */
    private static final float MIN_SCALE = 0.85f;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card;
    }

    @Override
    protected String getActTitle() {
        return "我的名片";
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        // Posting defers the sizing until after layout, when the container has its real height;
        // read earlier it could still be zero. The pager is then made exactly as tall as the card
        // container.
        clCardContainer.post(() -> {
            ViewGroup.LayoutParams layoutParams = vpSwitchCardStyle.getLayoutParams();
            layoutParams.height = clCardContainer.getHeight();
            vpSwitchCardStyle.setLayoutParams(layoutParams);
        });

        // 设置动画
        vpSwitchCardStyle.setPageTransformer(true, (page, position) -> {
            // Pages more than one page width away from the centre are held at MIN_SCALE.
            if (position < -1 || position > 1) {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) / 2);
                // Scale falls by half the offset and is floored at MIN_SCALE: position 0 gives
                // 1.0, 0.2 gives 0.9, and from 0.3 outward (1 - 0.15 = 0.85) it stays at 0.85.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        });

        // The whole screen setup waits for this request.
        Req.get(mActivity, DoctorPresenter.class)
                .getDoctorCard(mActivity, UserConfig.getUserSessionId(), doctorCardResp -> {
                    // With no card in the response nothing is built: the pager gets no adapter and
                    // the buttons get no listeners.
                    if (doctorCardResp.getCard() == null)
                        return;

                    // Insertion order defines the page indices that the radio and page listeners
                    // below depend on: 0 style 1, 1 style 2, 2 poster, 3 assistant card.
                    List<CardBaseStyleView> cardStyleViews = new ArrayList<>();
                    CardStyleView cardStyleView1 = new CardStyleView(
                            UiUtils.inflateView(mActivity, R.layout.layout_card_style_1, vpSwitchCardStyle),
                            doctorCardResp, mActivity);
                    // false selects the plain doctor card rather than the assistant variant.
                    cardStyleView1.setViewContent(false);
                    cardStyleViews.add(cardStyleView1);

                    CardStyleView cardStyleView2 = new CardStyleView(
                            UiUtils.inflateView(mActivity, R.layout.layout_card_style_2, vpSwitchCardStyle),
                            doctorCardResp, mActivity);
                    cardStyleView2.setViewContent(false);
                    cardStyleViews.add(cardStyleView2);

                    CardImageStyleView cardStyleView4 = new CardImageStyleView(
                            UiUtils.inflateView(mActivity, R.layout.layout_card_style_4, vpSwitchCardStyle),
                            mActivity);
                    // Poster lookup: the outer key is today's date formatted as yyyy-MM-dd from
                    // the device clock, the inner key is the doctor id. If today has an entry and
                    // the id maps to a network URL, that URL is used; otherwise the poster starts
                    // as an empty string.
                    Map<String, Map<Integer, String>> doctorSignPosterMap = UserConfig.getDoctorSignPosterMap();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String suffix = format.format(new Date());
                    int blDoctorId = UserConfig.getBlDoctorId();
                    String posterUrl = "";
                    if (doctorSignPosterMap != null && doctorSignPosterMap.containsKey(suffix)) {
                        Map<Integer, String> integerStringMap = doctorSignPosterMap.get(suffix);
                        // A stored value is accepted only when UiUtils recognises it as a network
                        // resource URL.
                        if (integerStringMap != null && integerStringMap.containsKey(blDoctorId)
                                && UiUtils.isNetworkResourceUrl(integerStringMap.get(blDoctorId))) {
                            posterUrl = integerStringMap.get(blDoctorId);
                        }
                    }
                    cardStyleView4.setViewContent(posterUrl);
                    cardStyleViews.add(cardStyleView4);
                    // Starts an asynchronous request that may overwrite the poster set just above.
                    getDailyFortuneImage(cardStyleView4);

                    boolean showWxWorkAssistant = doctorCardResp.getCard().showWxWorkAssistant();
                    // The assistant card is always built and filled. It joins the pager only when
                    // the card flag allows; otherwise its radio button is hidden and index 3 does
                    // not exist.
                    CardStyleView cardStyleView3 = new CardStyleView(
                            UiUtils.inflateView(mActivity, R.layout.layout_card_style_3, vpSwitchCardStyle),
                            doctorCardResp, mActivity);
                    cardStyleView3.setViewContent(true);
                    if (showWxWorkAssistant)
                        cardStyleViews.add(cardStyleView3);
                    rbStyle3.setVisibility(showWxWorkAssistant ? View.VISIBLE : View.GONE);

                    // A negative margin makes neighbouring pages overlap, so their shrunken edges
                    // show beside the current page.
                    vpSwitchCardStyle.setPageMargin(-UiUtils.getDimens(R.dimen.dp_25));
                    // Setting the limit to the page count lets the pager keep every page
                    // instantiated; destroyItem below removes nothing from the container.
                    vpSwitchCardStyle.setOffscreenPageLimit(cardStyleViews.size());
                    vpSwitchCardStyle.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return cardStyleViews.size();
                        }

                        @Override
                        public boolean isViewFromObject(View view, Object object) {
                            return view == object;
                        }

                        @Override
                        public Object instantiateItem(ViewGroup container, int position) {
                            // The holder's view itself is the page key, which isViewFromObject
                            // compares by identity.
                            View view = cardStyleViews.get(position).getView();
                            container.addView(view);
                            return view;
                        }

                        @Override
                        public void destroyItem(ViewGroup container, int position, Object object) {

                        }
                    });

                    vpSwitchCardStyle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Maps the page index back to a radio button: 3 assistant, 2 poster, 0
                            // style 1, and any other index style 2. The share-link button is
                            // hidden only on the poster page.
                            if (position == 3) {
                                rbStyle3.setChecked(true);
                            } else if (position == 2) {
                                rbStyle4.setChecked(true);
                            } else if (position == 0) {
                                rbStyle1.setChecked(true);
                            } else {
                                rbStyle2.setChecked(true);
                            }
                            tvWechatShareLink.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                    // Inverse of onPageSelected: style 4 goes to index 2, style 3 to index 3,
                    // style 1 to 0 and any other id to 1. The link button is hidden for the
                    // poster, matching onPageSelected.
                    rgSwitchCardStyle.setOnCheckedChangeListener((radioGroup, i) -> {
                        if (i == R.id.rb_style_3) {
                            vpSwitchCardStyle.setCurrentItem(3);
                        } else if (i == R.id.rb_style_4) {
                            vpSwitchCardStyle.setCurrentItem(2);
                        } else {
                            vpSwitchCardStyle.setCurrentItem(i == R.id.rb_style_1 ? 0 : 1);
                        }
                        tvWechatShareLink.setVisibility(i == R.id.rb_style_4 ? View.GONE : View.VISIBLE);

                        // Reports the radio change to the analytics helper.
                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                    });

                    // Rewrites the level line of each CardStyleView and skips the poster holder.
                    // Example with level "A" and hospital "B": a plain card shows "A\nB" when
                    // checked and "A" when unchecked; the assistant card shows "B" when checked,
                    // and "" (hidden) when unchecked.
                    itvShowHospital.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        for (CardBaseStyleView cardView : cardStyleViews) {
                            DoctorCardResp.CardBean card = doctorCardResp.getCard();
                            if (cardView instanceof CardStyleView) {
                                ((CardStyleView) cardView).setLevelDesc(String.format("%s%s",
                                        ((CardStyleView) cardView).isEnterpriseWechatAssistant ? "" : card.getLevel_desc(),
                                        isChecked ? String.format("%s%s", ((CardStyleView) cardView).isEnterpriseWechatAssistant ? "" : "\n", card.getHospital_name()) : ""));
                                ((CardStyleView) cardView).setLevelDescVisible(isChecked);
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    });

                    tvSaveToPhotos.setOnClickListener(new OnClickListenerWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // Permission flow in two steps: an explanatory dialog first, then the
                            // system storage request. A denial at the second step sends the user
                            // to the permission settings page.
                            PermissionUtil.showPermissionDesc(mActivity, "为了实现保存医生名片的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。",
                                    isPass -> {
                                        if (!isPass)
                                            return;
                                        new RxPermissions(mActivity)
                                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(isPassAgain -> {
                                                    if (isPassAgain) {
                                                        View selectedView;
                                                        // Picks the view from the checked radio button. The
                                                        // poster page is not saved while its URL is empty,
                                                        // because no poster has been loaded.
                                                        if (rbStyle4.isChecked()) {
                                                            selectedView = cardStyleView4.getView();
                                                            if (TextUtils.isEmpty(cardStyleView4.getPosterUrl()))
                                                                return;
                                                        } else if (rbStyle3.isChecked()) {
                                                            selectedView = cardStyleView3.getView();
                                                        } else if (rbStyle2.isChecked()) {
                                                            selectedView = cardStyleView2.getView();
                                                        } else {
                                                            selectedView = cardStyleView1.getView();
                                                        }
                                                        // Captures the selected page view as a bitmap and
                                                        // stores it.
                                                        ImageUtils.saveBitMap(mActivity, selectedView);
                                                    } else {
                                                        // Reached when the system request is denied after
                                                        // the dialog was accepted.
                                                        new PermissionPageUtils(mActivity)
                                                                .jumpPermissionPage();
                                                    }
                                                });
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    });

                    tvWechatShare.setOnClickListener(new OnClickListenerWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // Posted on every tap, before the image is checked, so it fires even
                            // when sharing stops below.
                            RxBus.get().post(new BaseResponse("doctorCard"));

                            DoctorCardResp.CardBean card = doctorCardResp.getCard();
                            String shareImg = "";
                            // The share image is a server URL chosen by style: the poster URL, the
                            // assistant image, or for styles 1 and 2 the hospital variant when the
                            // toggle is on and the plain one otherwise. Styles 1 and 2 therefore
                            // share the same image.
                            if (rbStyle4.isChecked()) {
                                shareImg = cardStyleView4.getPosterUrl();
                            } else if (rbStyle3.isChecked()) {
                                shareImg = card.getAssistant_oss_share_img();
                            } else if (itvShowHospital.isChecked()) {
                                shareImg = card.getOss_share_img_2();
                            } else {
                                shareImg = card.getOss_share_img();
                            }
                            // Nothing is shared while the chosen URL is empty, for example on the
                            // poster page before any poster URL has arrived.
                            if (TextUtils.isEmpty(shareImg))
                                return;

                            // Copied into an effectively final local so the lambda below can
                            // capture it.
                            String finalShareImg = shareImg;
                            ShareUtil.startSharePanel(mActivity,
                                    new ShareUtil.ShareEntry[]{
                                            ShareUtil.WECHAT,
                                            ShareUtil.WECHAT_CIRCLE,
                                            ShareUtil.WX_WORK
                                    },
                                    shareEntry -> ShareUtil.startShare(new ShareUtil.ImageMedia(mActivity)
                                                    .setShareImg(finalShareImg),
                                            shareEntry.getSharePlatform(),
                                            new ShareUtil.ShareStatusCallback2() {
                                                @Override
                                                public void onUserStatusChanged(boolean isLogin) {

                                                }

                                                @Override
                                                public void onWechatCallback(SHARE_MEDIA media, boolean isSuccess) {
                                                    // A successful share records the current time as the
                                                    // doctor's latest card share in the analytics
                                                    // profile.
                                                    if (isSuccess) {
                                                        // 神策数据统计
                                                        SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                    }
                                                }
                                            })
                            );
                        }
                    });

                    tvWechatShareLink.setOnClickListener(new OnClickListenerWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // Link sharing fetches share info on each tap instead of using the
                            // card response; a null response or missing share_info ends the tap
                            // silently.
                            Req.get(mActivity, DoctorPresenter.class)
                                    .getShareInfo(mActivity, UserConfig.getUserSessionId(), calledInSharing -> {
                                        if (calledInSharing == null || calledInSharing.getShare_info() == null)
                                            return;
                                        CalledInSharing.ShareInfoBean share_info = calledInSharing.getShare_info();

                                        // The assistant card shares a mini-program card to WeChat
                                        // only, built from the mp block. The other pages share a
                                        // web page to three targets. The button is hidden while
                                        // the poster page is selected.
                                        if (rbStyle3.isChecked()) {
                                            ShareMpInfo mp = share_info.getMp();
                                            // Without mini-program data nothing is shared.
                                            if (mp == null)
                                                return;

                                            ShareUtil.startSharePanel(mActivity,
                                                    new ShareUtil.ShareEntry[]{
                                                            ShareUtil.WECHAT
                                                    },
                                                    shareEntry -> ShareUtil.startShare(new ShareUtil.MinProgramMedia(mActivity)
                                                                    .setShareTitle(mp.getTitle())
                                                                    .setShareContent(mp.getContent())
                                                                    .setShareImg(mp.getImg())
                                                                    .setShareUrl(mp.getUrl())
                                                                    .setPath(mp.getPath())
                                                                    .setUserName(mp.getGh_app_id()),
                                                            shareEntry.getSharePlatform(),
                                                            new ShareUtil.ShareStatusCallback2() {
                                                                @Override
                                                                public void onUserStatusChanged(boolean isLogin) {

                                                                }

                                                                @Override
                                                                public void onWechatCallback(SHARE_MEDIA media, boolean isSuccess) {
                                                                    if (isSuccess) {
                                                                        // 神策数据统计
                                                                        SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                                    }
                                                                }
                                                            })
                                            );
                                        } else {
                                            // Web-page share from the top-level share_info fields,
                                            // offered on WeChat, Moments and WeChat Work.
                                            ShareUtil.startSharePanel(mActivity,
                                                    new ShareUtil.ShareEntry[]{
                                                            ShareUtil.WECHAT,
                                                            ShareUtil.WECHAT_CIRCLE,
                                                            ShareUtil.WX_WORK
                                                    },
                                                    shareEntry -> ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                                                                    .setShareTitle(share_info.getTitle())
                                                                    .setShareContent(share_info.getContent())
                                                                    .setShareImg(share_info.getImg())
                                                                    .setShareUrl(share_info.getUrl()),
                                                            shareEntry.getSharePlatform(),
                                                            new ShareUtil.ShareStatusCallback2() {
                                                                @Override
                                                                public void onUserStatusChanged(boolean isLogin) {

                                                                }

                                                                @Override
                                                                public void onWechatCallback(SHARE_MEDIA media, boolean isSuccess) {
                                                                    if (isSuccess) {
                                                                        // 神策数据统计
                                                                        SensorsDataAPIs.profileSetDoctorLatestShareCardTime(TimeUtil.getyMdHms(System.currentTimeMillis()));
                                                                    }
                                                                }
                                                            })
                                            );
                                        }
                                    });
                        }
                    });

                    // The guide is shown only when the launching extras carry guide=true. Its
                    // label joins the current user id with a fixed suffix, so each user gets a
                    // distinct label.
                    if (mExtras != null && mExtras.getBoolean("guide")) {
                        businessCardController = NewbieGuide.with(this)
                                .setLabel(RCUtils.getCurrentUserId() + "businessCardController")
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLightWithOptions(tvWechatShare, new HighlightOptions.Builder()
                                                .setOnClickListener(view -> {
                                                    // Tapping the highlighted share button closes the
                                                    // guide. The field is already assigned, because
                                                    // show() has returned before any tap can happen.
                                                    businessCardController.remove();

                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }).build())
                                        .setLayoutRes(R.layout.guide_share_to_wechat, R.id.tv_skip)
                                )
                                .show();
                    }
                });
    }

    /**
     * Requests the daily fortune image. When a non-empty URL arrives, it is set on the poster
     * holder, and from then on getPosterUrl returns the new URL, so save and share use it. A null
     * or empty answer leaves the earlier poster in place.
     */
    private void getDailyFortuneImage(CardImageStyleView cardImageStyleView) {
        Req.get(mActivity, DoctorPresenter.class).getDailyFortuneImage(mActivity, UserConfig.getUserSessionId(), false, new ResultCallback<DoctorDailyFortuneImageResp>() {
            @Override
            public void success(DoctorDailyFortuneImageResp resp) {
                if (resp == null || TextUtils.isEmpty(resp.getImage_url()))
                    return;
                // The holder passed from initialData is non-null; the check only guards other
                // callers.
                if (null != cardImageStyleView) {
                    cardImageStyleView.setViewContent(resp.getImage_url());
                }
            }
        });

    }

    /**
     * Base page holder: binds the annotated fields of the runtime subclass and keeps the inflated
     * root view and the context used for image loading.
     */
    static class CardBaseStyleView {
        public final View view;
        public final Context context;

        CardBaseStyleView(View view, Context context) {
            // Binding runs in this constructor, before subclass field initializers and constructor
            // bodies. Bound fields in subclasses must therefore have no initializers, or those
            // would overwrite the bound views after binding.
            ButterKnife.bind(this, view);
            this.view = view;
            this.context = context;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Holder for the doctor-card layouts (styles 1 to 3), filled from the shared card response;
     * setViewContent must run before the hospital toggle is used.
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
        /**
         * Set by setViewContent. It selects the assistant text and image, decides whether the
         * level line can be hidden, and is read by the hospital toggle in initialData.
         */
        private boolean isEnterpriseWechatAssistant;

        CardStyleView(View view, DoctorCardResp doctorCardResp, Context context) {
            super(view, context);
            this.doctorCardResp = doctorCardResp;
        }

        /**
         * Fills the avatar, name, level line, instruction text and QR image. The assistant variant
         * prefixes the name with a greeting and loads the assistant share image instead of the
         * plain one.
         */
        public void setViewContent(boolean isEnterpriseWechatAssistant) {
            this.isEnterpriseWechatAssistant = isEnterpriseWechatAssistant;

            DoctorCardResp.CardBean card = doctorCardResp.getCard();
            AppImageLoader.loadImg(context, card.getAvatar_url(), ivDoctorAvatar);
            tvDoctorName.setText(isEnterpriseWechatAssistant ? String.format("你好，我是%s医生", card.getName()) : card.getName());
            tvLevelDesc.setText(card.getLevel_desc());
            // Hides the level line on the assistant card until the hospital toggle turns it on;
            // plain cards are unaffected.
            setLevelDescVisible(false);
            // The instruction text differs by variant and uses HTML for a line break and one
            // coloured phrase.
            tvRevisitAndCreateRecipe.setText(isEnterpriseWechatAssistant ? Html.fromHtml("长按识别下方二维码<br>添加我的<font color=\"#D65F4C\">专属助理</font>") : Html.fromHtml("微信扫码关注我<br>随时找我<font color=\"#D65F4C\">复诊调方</font>"));
            AppImageLoader.loadImg(context, isEnterpriseWechatAssistant ? card.getAssistant_share_img() : card.getShare_img(), ivShareImg);
        }

        /**
         * Replaces only the text; visibility is handled separately by setLevelDescVisible.
         */
        public void setLevelDesc(String levelDesc) {
            tvLevelDesc.setText(levelDesc);
        }

        public void setLevelDescVisible(boolean isVisible) {
            // Only the assistant card hides its level line; plain cards keep it visible whatever
            // isVisible is.
            if (isEnterpriseWechatAssistant)
                tvLevelDesc.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Poster page holder that shows one image from a URL and remembers that URL for saving and
     * sharing.
     */
    static class CardImageStyleView extends CardBaseStyleView {

        /**
         * Null until setViewContent runs and possibly empty after it; save and share treat an
         * empty value as nothing to act on.
         */
        private String posterUrl;

        @BindView(R.id.iv_poster_bg)
        ImageView ivPosterBg;

        CardImageStyleView(View view, Context context) {
            super(view, context);
        }

        public void setViewContent(String posterUrl) {
            // Called first with the cached URL or an empty string, and again by
            // getDailyFortuneImage with a fresh URL; the last call wins.
            this.posterUrl = posterUrl;
            AppImageLoader.loadImg(context, posterUrl, ivPosterBg);
        }

        public String getPosterUrl() {
            return posterUrl;
        }
    }

}
