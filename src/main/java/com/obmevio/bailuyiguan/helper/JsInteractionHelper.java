package com.obmevio.bailuyiguan.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DocReplyServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorArticleEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicineServiceSetting;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultipleHospitalListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyInquirySettingsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RedpocketRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RevisitQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichContentNotice;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectContentTypeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubServiceSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UploadDoctorVideoAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.CheckFyInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.CommonPreArchive;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.activities.FreeClinicServiceListAct;
import com.obmevio.bailuyiguan.ui.activities.InviteDoctor;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.VisitListAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A holder of static entry points with no fields. Each call works only on its arguments and on
 * whatever activity is on top at that moment.
 */
public class JsInteractionHelper {

    /**
     * 策略跳转
     */
    public static void startStrategy(String strategyName) {
        // A null or empty strategy is ignored without feedback, so callers need no check of their
        // own.
        if (strategyName == null || strategyName.isEmpty()) return;

        if (strategyName.startsWith("skipApp://")) {
            String strategyJson = strategyName.substring(
                    strategyName.indexOf("skipApp://") + "skipApp://".length());

            try {
                // The JSON is parsed here only to read "action". Malformed text or a missing
                // action throws, the exception message is toasted, and nothing opens.
                JSONObject jsonObject = new JSONObject(strategyJson);
                String action = jsonObject.getString("action");
                // The raw JSON string is passed on rather than the parsed object, so startPage
                // parses it a second time to read the fields each action needs.
                startPage(strategyJson, action);
            } catch (Exception e) {
                UiUtils.showToast(e.getMessage());
            }
        } else {
            // Any string without the prefix is treated as a URL and opened in AppBrowser on the
            // top activity.
            new AppBrowser().open(ActivityUtils.getTopActivity(), strategyName);
        }
    }

    /**
     * A non-empty url wins, and json and action are then ignored. Otherwise the request goes
     * straight to startPage, which does nothing when json or action is null.
     */
    public static void startStrategy(String url, String json, String action) {
        if (url != null && !url.isEmpty()) {
            new AppBrowser().open(ActivityUtils.getTopActivity(), url);
        } else {
            startPage(json, action);
        }
    }

    public static void startPage(String json, String action) {
        // Both arguments must be non-null. An empty json string is accepted and parsed as an empty
        // object, so actions that read no fields still work.
        if (json == null || action == null) return;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json.isEmpty() ? "{}" : json);
        } catch (Exception e) {
            UiUtils.showToast(e.getMessage());
            return;
        }

        // Every action starts from the activity on top at dispatch time, not from a
        // caller-supplied context. An action string that matches no case does nothing.
        Activity topActivity = ActivityUtils.getTopActivity();
        switch (action) {
            case "doctorCard": {
                UiUtils.startNewAct(topActivity, MyBusinessCard.class);
                break;
            }

            case "inviteDoctor": {
                // An RxBus event tagged with the action name is posted before the screen starts.
                // articleNotice, inquiryTpl, freeClinicSetting and shopIndex follow the same
                // pattern, and skipH5 posts its event only when url_type is 1.
                RxBus.get().post(new BaseResponse("inviteDoctor"));
                UiUtils.startNewAct(topActivity, InviteDoctor.class);
                break;
            }

            case "articleNotice": {
                RxBus.get().post(new BaseResponse("articleNotice"));
                UiUtils.startNewAct(topActivity, DoctorRelease.class);
                break;
            }

            case "closePage": {
                // Finishes whichever activity is currently on top; no screen is started.
                topActivity.finish();
                break;
            }

            case "share": {
                try {
                    // Expects json shaped like {"share":{"title":…,"img":…,"content":…,"url":…}}.
                    // If any of the four fields is missing, getString throws, the error is only
                    // printed, and no panel appears.
                    JSONObject shareJson = jsonObject.getJSONObject("share");
                    String shareTitle = shareJson.getString("title");
                    String shareImg = shareJson.getString("img");
                    String shareContent = shareJson.getString("content");
                    String shareUrl = shareJson.getString("url");

                    try {
                        // The top activity is cast to AppCompatActivity, and any exception from
                        // the cast or the panel is caught by the inner handler and printed. The
                        // panel offers the WECHAT and WECHAT_CIRCLE entries. Picking one shares
                        // the same web page to that entry's platform, with callbacks that do
                        // nothing.
                        ShareUtil.startSharePanel((AppCompatActivity) topActivity,
                                new ShareUtil.ShareEntry[]{
                                        ShareUtil.WECHAT,
                                        ShareUtil.WECHAT_CIRCLE},
                                shareEntry -> ShareUtil.startShare(new ShareUtil.WebMedia(topActivity)
                                        .setShareTitle(shareTitle)
                                        .setShareContent(shareContent)
                                        .setShareImg(shareImg)
                                        .setShareUrl(shareUrl)
                                , shareEntry.getSharePlatform(),
                                        new ShareUtil.ShareStatusCallback2() {
                                            @Override
                                            public void onUserStatusChanged(boolean unInstall) {
                                            }

                                            @Override
                                            public void onWechatCallback(SHARE_MEDIA platform, boolean success) {
                                            }
                                        }));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case "patientList": {
                UiUtils.startNewAct(topActivity, PatientListAct.class);
                break;
            }

            case "makeRecipes": {
                try {
                    // Both patient_id and make_recipe_enabled are required. The flag is stored as
                    // true only for the string "1". It is saved before the empty-id check, so it
                    // is updated even when no picker opens.
                    String patientId = jsonObject.getString("patient_id");
                    UserConfig.setMakeRecipeEnabled(
                            "1".equals(jsonObject.getString("make_recipe_enabled")));
                    // This return leaves startPage entirely rather than just the case. Since
                    // nothing follows the switch, the effect is the same as break.
                    if (patientId.isEmpty()) return;

                    // Opens the recipe-type picker for this patient. The callback receives the
                    // type list, the chosen index and optional medicine details to restore.
                    new UiBuilder().selectRecipeType(
                            topActivity, 1, 2, patientId, false,
                            (recipeTypeList, index, restoreMedicineDetails) -> {
                                // Recipe types "1" through "9" all open the same
                                // CompoundMedicamentAct editor, "100" opens the agreement recipe
                                // list, and any other type only shows a toast.
                                switch (recipeTypeList.get(index).getRecipe_type()) {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "6":
                                    case "7":
                                    case "8":
                                    case "9": {
                                        // Preview state is cleared before each new editor launch.
                                        PreviewRecipeAct.PreviewRecipeManager.clear();
                                        RecipeTypeResp.RecipeTypesBean type = recipeTypeList.get(index);
                                        Intent intent = new Intent(topActivity, CompoundMedicamentAct.class);
                                        intent.putExtra("isNewlyCreated", true);
                                        intent.putExtra("recipeType", type.getRecipe_type());
                                        intent.putExtra("targetId", patientId);
                                        intent.putExtra("turnType", 0);
                                        // The flag comes from CommonUtil.nonNullCall on
                                        // restoreMedicineDetails, with false as the default and a
                                        // check that its prescription is non-null. The details
                                        // object itself is sent as a separate extra on the next
                                        // line.
                                        intent.putExtra("isRestoreMedicine",
                                                (Serializable) CommonUtil.nonNullCall(restoreMedicineDetails, false,
                                                        medicDetails -> medicDetails.getPrescription() != null));
                                        intent.putExtra("restoreMedicineDetails", restoreMedicineDetails);
                                        intent.putExtra("inquiryId", 0);
                                        intent.putExtra("dosageForm", type.getDosage_form());
                                        intent.putExtra("isSubAccountRecipe", true);
                                        topActivity.startActivity(intent);
                                        break;
                                    }

                                    // Type "100" skips the editor and hands only the patient id,
                                    // under key "targetId", to the agreement recipe list.
                                    case "100": {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("targetId", patientId);
                                        UiUtils.startNewAct(topActivity, AvailableAgreementRecipeAct.class, bundle);
                                        break;
                                    }

                                    default: {
                                        UiUtils.showToast("不支持的开方类型");
                                    }
                                }
                            }
                    );
                } catch (JSONException e) {
                    UiUtils.showToast(e.getMessage());
                }
                break;
            }

            case "commonRecipes":
                UiUtils.startNewAct(topActivity, CommonPreArchive.class);
                break;

            case "writeNotice":
            case "editNotice":
                UiUtils.startNewAct(topActivity, RichContentNotice.class);
                break;

            case "startConversation": {
                try {
                    String imToUserId = jsonObject.getString("patient_id");
                    // A blank patient_id opens nothing. Otherwise the id becomes the conversation
                    // target for RCUtils, with an empty string as the third argument.
                    if (imToUserId == null || imToUserId.isEmpty()) return;
                    RCUtils.startConversation(topActivity, imToUserId, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case "quickInquirySetting":
                UiUtils.startNewAct(topActivity, QuickInquiryServiceAct.class);
                break;

            case "recipeSetting":
                UiUtils.startNewAct(topActivity, MedicineServiceSetting.class);
                break;

            case "viewRecords": {
                try {
                    String patientId = jsonObject.getString("patient_id");
                    if (patientId == null || patientId.isEmpty()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("patientId", patientId);
                    // This flag is set only on this path. openPatientArchives opens the same
                    // PatientArchivesAct without it, and reads the id from the key "id" rather
                    // than "patient_id".
                    bundle.putBoolean("viewRecordsFromWeb", true);
                    UiUtils.startNewAct(topActivity, PatientArchivesAct.class, bundle);
                } catch (JSONException e) {
                    UiUtils.showToast(e.getMessage());
                }
                break;
            }

            case "inquiryTpl": {
                RxBus.get().post(new BaseResponse("inquiryTpl"));
                UiUtils.startNewAct(topActivity, MyInquirySettingsAct.class);
                break;
            }
            case "viewFuYangInquiry": {
                try {
                    // AppBrowser activities are finished before inquiry_id is read, so they close
                    // even when the id is missing or invalid.
                    ActivityCollector.finishActivityByClass(AppBrowser.class);
                    String inquiryId = jsonObject.getString("inquiry_id");
                    if (!TextUtils.isEmpty(inquiryId)) {
                        Bundle bundle = new Bundle();
                        // inquiry_id arrives as a string and is parsed to an int. A non-numeric
                        // value such as "12a" throws NumberFormatException, which is caught and
                        // only printed, so nothing opens.
                        bundle.putInt("inquiryId", Integer.parseInt(inquiryId));
                        UiUtils.startNewAct(topActivity, CheckFyInquiryDetailsAct.class, bundle);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            }

            case "freeClinicSetting":
                RxBus.get().post(new BaseResponse("freeClinicSetting"));
                UiUtils.startNewAct(topActivity, FreeClinicServiceListAct.class);
                break;

            case "applyClinicWork":
                UiUtils.startNewAct(topActivity, MultipleHospitalListAct.class);
                break;

            case "writeArticleContent":
                UiUtils.startNewAct(topActivity, DoctorArticleEditorAct.class);
                break;

            case "writeVideoContent":
                UiUtils.startNewAct(topActivity, UploadDoctorVideoAct.class);
                break;

            case "writeContent":
                UiUtils.startNewAct(topActivity, SelectContentTypeAct.class);
                break;

            case "visitList":
                UiUtils.startNewAct(topActivity, VisitListAct.class);
                break;

            case "wxShareImage": {
                try {
                    String shareImg = jsonObject.getString("image_url");
                    // Unlike the share action, this casts to FragmentActivity and adds a third
                    // DOWNLOAD_IMAGE entry. Picking that entry saves the image through UiUtils
                    // instead of sharing it.
                    ShareUtil.startSharePanel((FragmentActivity) topActivity,
                            new ShareUtil.ShareEntry[]{
                                    ShareUtil.WECHAT,
                                    ShareUtil.WECHAT_CIRCLE,
                                    ShareUtil.DOWNLOAD_IMAGE
                            },
                            platform -> {
                                if (platform.equals(ShareUtil.DOWNLOAD_IMAGE)) {
                                    UiUtils.saveImage(topActivity, shareImg);
                                } else {
                                    ShareUtil.startShare(new ShareUtil.ImageMedia(topActivity).setShareImg(shareImg),
                                            platform.getSharePlatform(),
                                            new ShareUtil.ShareStatusCallback2() {
                                                @Override
                                                public void onUserStatusChanged(boolean unInstall) {
                                                    // The toast appears only when the callback reports
                                                    // unInstall as false.
                                                    if (!unInstall) {
                                                        ToastUtil.showToast("发送取消");
                                                    }
                                                }

                                                @Override
                                                public void onWechatCallback(SHARE_MEDIA platform, boolean success) {

                                                }
                                            });
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case "pointLevel":
                UiUtils.startNewAct(topActivity, DoctorPointAct.class);
                break;

            case "autoReplySetting":
                UiUtils.startNewAct(topActivity, DocReplyServiceAct.class);
                break;

            case "switchSubAccount":
                UiUtils.startNewAct(topActivity, ChooseAccountToLoginAct.class);
                break;

            case "skipH5": {
                try {
                    // An empty url does nothing. url_type is read only after the browser has
                    // opened, so a missing url_type throws after navigation and only suppresses
                    // the event.
                    String url = jsonObject.getString("url");
                    if (!TextUtils.isEmpty(url)) {
                        new AppBrowser().open(topActivity, url);
                        int url_type = jsonObject.getInt("url_type");
                        // Only url_type 1 posts the skipH5 event; any other integer just opens the
                        // page.
                        if (url_type == 1) {
                            RxBus.get().post(new BaseResponse("skipH5"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case "openPhotoRecipes": {
                Bundle bundle = new Bundle();
                bundle.putString("pageSource", "imgPrescription");
                UiUtils.startNewAct(topActivity, ShortcutPre.class, bundle);
                break;
            }

            case "openPatientArchives": {
                try {
                    // The patient id is read from "id" here, not "patient_id", and an empty id
                    // opens nothing.
                    String patientId = jsonObject.getString("id");
                    if (patientId == null || patientId.isEmpty()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("patientId", patientId);
                    UiUtils.startNewAct(topActivity, PatientArchivesAct.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case "openRecipes": {
                Bundle bundle = new Bundle();
                bundle.putString("pageSource", "onlinePrescription");
                UiUtils.startNewAct(topActivity, ShortcutPre.class, bundle);
                break;
            }

            case "openedRedPacketLogs": {
                try {
                    // activity_id must be an integer; org.json's getInt also accepts a numeric
                    // string such as "7". Anything else throws, and the message is toasted.
                    int activityId = jsonObject.getInt("activity_id");
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityId", activityId);
                    UiUtils.startNewAct(topActivity, RedpocketRecordAct.class, bundle);
                } catch (JSONException e) {
                    UiUtils.showToast(e.getMessage());
                }
                break;
            }

            case "serviceSetting": {
                UiUtils.startNewAct(topActivity, SubServiceSettingAct.class);
                break;
            }
            case "traced_patients": {
                try {
                    String traced_patients = jsonObject.getString("traced_num");
                    String today_traced_patients = jsonObject.getString("today_traced_num");
                    // Both counts are forwarded as strings without parsing. If either one is
                    // empty, the queue screen is not opened.
                    if (traced_patients == null || traced_patients.isEmpty() ||
                            today_traced_patients == null || today_traced_patients.isEmpty())
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("totalTracePatient", traced_patients);
                    bundle.putString("todayTracePatient", today_traced_patients);
                    UiUtils.startNewAct(topActivity, TraceQueueAct.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case "revisited_patients": {
                try {
                    String revisited_patients = jsonObject.getString("revisited_num");
                    String today_revisited_patients = jsonObject.getString("today_revisited_num");
                    // Same rule as the traced case: both revisited counts must be non-empty
                    // strings, and they are passed through unchanged.
                    if (revisited_patients == null || revisited_patients.isEmpty() ||
                            today_revisited_patients == null || today_revisited_patients.isEmpty())
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("totalRevisitPatient", revisited_patients);
                    bundle.putString("todayRevisitPatient", today_revisited_patients);
                    UiUtils.startNewAct(topActivity, RevisitQueueAct.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case "shopIndex": {
                RxBus.get().post(new BaseResponse("shopIndex"));
                // Two chained requests. First the shop config is fetched for the current session
                // id. Only when shop_show is 1 does a shop login run with the config's uuid; its
                // token is saved through UserConfig.setUserToken before the mall container opens.
                // Any other shop_show value stops after the event and the config request.
                Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class).getShopConfig(UserConfig.getUserSessionId(), resp -> {
                    ShopConfigResp.ShopConfigBean shop_config = ((ShopConfigResp) resp).getShop_config();
                    if (shop_config.getShop_show() == 1) {
                        new UserPresenter(null).shopLogin(topActivity, shop_config.getUuid(), loginResp -> {
                            UserConfig.setUserToken(((ShopLoginResp) loginResp).getToken());
                            UiUtils.startNewAct(topActivity, HealthMallContainerAct.class);
                        });
                    }
                });
                break;
            }
        }
    }

}
