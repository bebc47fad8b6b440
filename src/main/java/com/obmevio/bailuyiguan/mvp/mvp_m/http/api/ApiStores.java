/*
 * Declares the app's API calls as Retrofit POSTs returning RxJava 2 Observables; nothing is sent
 * until subscription, and because ApiClient uses RxJava2CallAdapterFactory.create() the request
 * runs on the subscribing thread. Form methods post each @Field under its annotated key, never the
 * parameter name; primitives always go out as their toString text, while a null String or boxed
 * Integer drops its key. A @FieldMap with a null value makes Retrofit throw, which ApiHashMap
 * avoids. Every request passes ApiClient's interceptor, which adds the OMO Authorization header
 * when a token is stored.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.api;

import com.obmevio.bailuyiguan.bean.AiInfo.AiChatMassageListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiFollowUpListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiGetSignUrlByIdResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiHistoryMedicalRecordListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiMedicalRecordDetailResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.AiInfo.CheckAiRecipeListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.DoctorAiServiceResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatDueResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatPatientsResp;
import com.obmevio.bailuyiguan.bean.Conversation.GetInfoByTargetId;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesCenterListResp;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesList;
import com.obmevio.bailuyiguan.bean.HomePage.DoctorBasicDataResp;
import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.bean.HomePage.NewPatient;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.bean.HomePage.SysNotice;
import com.obmevio.bailuyiguan.bean.HomePage.VersionInfo;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentDiseasesResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DoctorLevelsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.SearchDiseases;
import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.bean.MedicalRecord.CallMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.MedicalRecord.MedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.MyCard.CalledInSharing;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorCardResp;
import com.obmevio.bailuyiguan.bean.MyCard.DoctorDailyFortuneImageResp;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.bean.MyCoupon.CouponInSharing;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.bean.MyInCome.AccountLogResp;
import com.obmevio.bailuyiguan.bean.MyInCome.MonthIncomesResp;
import com.obmevio.bailuyiguan.bean.MyInCome.RespOfGetWithdrawalLog;
import com.obmevio.bailuyiguan.bean.MyInCome.WholeAccountResp;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.bean.MyReward.RewardLogsResp;
import com.obmevio.bailuyiguan.bean.OutptntInfo.RespOfGetVisitUrl;
import com.obmevio.bailuyiguan.bean.OutptntInfo.VisitDetailResp;
import com.obmevio.bailuyiguan.bean.PatientMsg.SystemMsg;
import com.obmevio.bailuyiguan.bean.Prescription.ApplyRepresentationDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.ClassicRecipeListResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.bean.Prescription.FeeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.GetLastOne;
import com.obmevio.bailuyiguan.bean.Prescription.HistoricalPrescriptionListResp;
import com.obmevio.bailuyiguan.bean.Prescription.MedSolutionListResp;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.NoLackMedicinePharmacyListResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.PhotoOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeDecoctionResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DocFreeClinicService;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorInfoResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.InviteCollegue;
import com.obmevio.bailuyiguan.bean.ReplyUpdatedResp;
import com.obmevio.bailuyiguan.bean.RespOfDeleteMember;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ASRConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AccountCancelStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ActivityBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AddDoctorAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AddDoctorMedicineMethodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeConfirmStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeQrcodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AiAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AliCloudImageAuthResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AliCloudVideoAuthResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AnswerDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppHistoryMessage;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyFuYangResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyWithdrawalResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppointmentDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaJsonResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaOfClinicResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreasByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ArticleCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AvailableDayResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BindOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BlackListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BookshelfResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallOptionsTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChargeFuYangResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroup_GroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicHerbalMedRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClinicOfCityResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideoCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CmsVideosResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CoatedTongueConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CollectionMedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentMessageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentShowResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonRecipeOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateChatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreatePatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomAgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DailyIncomesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefInquiryForType;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefaultRecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DelayExpireAtResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocDashboardResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocReplyService;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServicePublishResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocServiceSettings;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorAddressDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleBannersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeCartResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClinicWorkRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorConsultationSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorMedicineMethodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorRecipeAdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorSubAccountLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DraftTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.EndCallResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FinishedMedicineByCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessTestDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FreeClinicListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangSettingsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FuYangUrlResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FyInquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GetMobilesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsCategortiesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsRichTextMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstPatientIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallAccountLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallUserProfileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalMedicineDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoricalRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryMessagesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HomeBannersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HospitalRegionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryConf;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquirySharePosterResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsRespV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTraceDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InviteLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadLatestDiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadRecipeHtmlResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LockPatternResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoginAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MaintainerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MarkDocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedSolutionStatusCount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineCollectionOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineDiscountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicinesByNamesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MessageDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MonthPackageResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MultipleRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MyArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NavDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NewstVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeTplsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NumStatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OrderStatusListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PCDAreasResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCommentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGiftResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientPennantResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientSearchResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientThankResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByUserIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsRelatedResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PayOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PlayInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallDoctorPointResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PurchasedGoodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QueryOrderPayStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionContent;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionNumByStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReceiveInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReceivedOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDoctorSignResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDraftRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeQRCodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeStatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecognizeImgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedTagsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RefundDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegistrationResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ResearchPlatformInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfCreateTeam;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetAccount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallingStatus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCommonMedicines;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourseBanners;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourses;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDailyStatSummary;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDoctorOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetLoginOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicalCases;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicineDiscount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMember;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberIncomeLogs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberTeam;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMembers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeList;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeLogs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthSummary;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetNConvertEnabled;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetPersonalCenterSettings;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRemarks;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRevisitedPatientNum;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetSearchRecipeTypes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetServiceAmountLevels;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTeams;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTodayScannedUsers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetVideoRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfSaveRemark;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfSearchDoctor;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfVideoOrderNumByDate;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReviewMultiRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveAgreementRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SearchMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SelectHistoricalInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendRongYunMsgStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendTraceMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetBlockUser;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetCollectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareGoodsDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareThankResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderExpressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SignDayResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StartCall;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StoreBooksResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubaccountSettingResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SupportBankResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ThreeSixZeroDelResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ThreeSixZeroListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayAppointmentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayPatientByScanningResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayVideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoItemsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedIntroResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnRecipePatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnbuyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnreplyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAccountMonthIncomesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAddressListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOptionsTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitDateResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WorkTimesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicRecordDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.PatientListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.RespOfGetTimGroupDocConfig;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.RespOfGetUserSig;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleTabCountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDTO;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.TFFeedbackDetailResp;
import com.obmevio.bailuyiguan.tui.GroupQrcodeInfoBean;
import com.tencent.qcloud.tuikit.timcommon.diybean.GroupDetailsInfoBean;
import com.tencent.qcloud.tuikit.timcommon.diybean.GroupMemberDetailsBean;
import com.tencent.qcloud.tuikit.timcommon.diybean.SceneQrcodeInfoBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * Retrofit interface of the app's API. A method on the base URL posts its form fields to a path
 * named after the method; a method whose first argument is a full URL (@Url) posts to that URL.
 * Map arguments are sent as form fields, RequestBody arguments as they are (JSON).
 */
public interface ApiStores {
    /**
     * The session goes under the camel-case key userSessionId; recipeId is a primitive, so it is
     * always posted, 0 included, as decimal text such as "0".
     */
    @FormUrlEncoded
    @POST("abolishRecipe")
    Observable<BaseResponse> abolishRecipe(@Field("userSessionId") String userSessionId, @Field("recipeId") int recipeId);

    /**
     * Uses the key userSession_id, unlike abolishRecipe's userSessionId; review_ids is one string,
     * so several ids travel in whatever single string the caller builds.
     */
    @FormUrlEncoded
    @POST("abolishReviewRecipes")
    Observable<BaseResponse> abolishReviewRecipes(@Field("userSession_id") String userSession_id, @Field("review_ids") String review_ids);

    /**
     * Posts authToken and name to path add; a null name drops that key, and the answer is parsed
     * as AddDoctorMedicineMethodResp, the type edit also returns.
     */
    @FormUrlEncoded
    @POST("add")
    Observable<AddDoctorMedicineMethodResp> add(@Field("authToken") String authToken, @Field("name") String name);

    /**
     * Twenty-nine fields in one form. total is a float sent through toString, so 12.5f goes out as
     * "12.5" and 12f as "12.0"; every int is always posted, and only null strings are left out.
     */
    @FormUrlEncoded
    @POST("addAgreementRecipe")
    Observable<SaveAgreementRecipeResp> addAgreementRecipe(@Field("token") String token, @Field("recordId") int recordId, @Field("patientName") String patientName, @Field("patientPhone") String patientPhone, @Field("arg4") int arg4, @Field("arg5") int arg5, @Field("total") float total, @Field("gender") int gender, @Field("age") int age, @Field("height") int height, @Field("weight") int weight, @Field("heartRate") int heartRate, @Field("highPressure") int highPressure, @Field("lowPressure") int lowPressure, @Field("allergy") String allergy, @Field("diagnosis") String diagnosis, @Field("rpName") String rpName, @Field("dosageName") String dosageName, @Field("againNum") int againNum, @Field("usageName") String usageName, @Field("remark") String remark, @Field("validDate") int validDate, @Field("arg22") int arg22, @Field("sendType") int sendType, @Field("cityName") String cityName, @Field("hospitalName") String hospitalName, @Field("address") String address, @Field("type") int type, @Field("bizId") int bizId);

    /**
     * arg2, arg3 and arg6 are strings posted under those literal keys; a null among them drops
     * just that key, while bankId is always sent.
     */
    @FormUrlEncoded
    @POST("addBankcard")
    Observable<BaseResponse> addBankcard(@Field("token") String token, @Field("bankId") int bankId, @Field("arg2") String arg2, @Field("arg3") String arg3, @Field("cardNo") String cardNo, @Field("bankPhone") String bankPhone, @Field("arg6") String arg6);

    /**
     * Only the BaseResponse envelope comes back, so success is read from its status, where "1"
     * means success.
     */
    @FormUrlEncoded
    @POST("addCategory")
    Observable<BaseResponse> addCategory(@Field("token") String token, @Field("name") String name);

    /**
     * The recipe travels as parallel strings: medicine, medicine_usage, medicine_freq,
     * medicine_days and medicine_unit sit beside medicines, and no recipe_id is sent;
     * editCommonRecipe posts the same set plus recipe_id.
     */
    @FormUrlEncoded
    @POST("addCommonRecipe")
    Observable<BaseResponse> addCommonRecipe(@Field("token") String token, @Field("recipe_name") String recipe_name, @Field("type_name") String type_name, @Field("medicine") String medicine, @Field("medicine_usage") String medicine_usage, @Field("medicine_freq") String medicine_freq, @Field("medicine_days") String medicine_days, @Field("remark") String remark, @Field("medicines") String medicines, @Field("medicine_unit") String medicine_unit);

    /**
     * Area codes go as ints under province, city and area and are always posted; editDoctorAddress
     * sends the same fields plus id to its own path.
     */
    @FormUrlEncoded
    @POST("addDoctorAddress")
    Observable<AddDoctorAddressResp> addDoctorAddress(@Field("token") String token, @Field("name") String name, @Field("telephone") String telephone, @Field("province") int province, @Field("city") int city, @Field("area") int area, @Field("address") String address);

    /**
     * The payload is one pre-built string under the key json; Retrofit only form-encodes it, so it
     * must already be serialized.
     */
    @FormUrlEncoded
    @POST("addDoctorMedicineMethod")
    Observable<BaseResponse> addDoctorMedicineMethod(@Field("token") String token, @Field("json") String json);

    /**
     * Posts no token field: name, user_id and group are the only keys in the form.
     */
    @FormUrlEncoded
    @POST("addGroup")
    Observable<BaseResponse> addGroup(@Field("name") String name, @Field("user_id") String user_id, @Field("group") String group);

    /**
     * Shares the addMember path with the team overload below; this one posts group_id, user_id and
     * isNotAdmin, and Java picks it by the (String, String, int) argument types.
     */
    @FormUrlEncoded
    @POST("addMember")
    Observable<BaseResponse> addMember(@Field("group_id") String group_id, @Field("user_id") String user_id, @Field("isNotAdmin") int isNotAdmin);

    /**
     * Team overload of addMember: token, team_id, member_id and margin_percent; a margin of 0 is
     * posted as "0", never left out.
     */
    @FormUrlEncoded
    @POST("addMember")
    Observable<BaseResponse> addMember(@Field("token") String token, @Field("team_id") int team_id, @Field("member_id") int member_id, @Field("margin_percent") int margin_percent);

    /**
     * id and imageId are ints and are always posted, even when 0; sendWay and scopeType likewise.
     */
    @FormUrlEncoded
    @POST("addNotice")
    Observable<BaseResponse> addNotice(@Field("token") String token, @Field("id") int id, @Field("contents") String contents, @Field("title") String title, @Field("markup") String markup, @Field("imageId") int imageId, @Field("sendWay") int sendWay, @Field("scopeType") int scopeType);

    @POST("addSGroupCode")
    Observable<OmoBaseResponse> addSGroupCode(@Body RequestBody paramMap);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse> addUserAddress(@Url String url, @Field("token") String token, @Field("consigneeName") String consigneeName, @Field("consigneePhone") String consigneePhone, @Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("districtId") int districtId, @Field("address") String address, @Field("defaultFlag") String defaultFlag);

    /**
     * Only accessToken is posted; the session must go under this exact key, not token or
     * authToken.
     */
    @FormUrlEncoded
    @POST("agreePolicy")
    Observable<BaseResponse> agreePolicy(@Field("accessToken") String accessToken);

    /**
     * No session field; the diagnosis id is a string and visit_type an int that is always posted.
     */
    @FormUrlEncoded
    @POST("aiCommitRecipe")
    Observable<BaseResponse> aiCommitRecipe(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    /**
     * Each map entry becomes one form field with its key as written; a null value would make
     * Retrofit throw before sending, which ApiHashMap prevents by removing the key.
     */
    @FormUrlEncoded
    @POST("aiGetFollowUpList")
    Observable<AiFollowUpListResp> aiGetFollowUpList(@FieldMap Map<String, Object> params);

    /**
     * Same map rule as aiGetFollowUpList; the map's keys are the wire names, so their spelling is
     * the contract.
     */
    @FormUrlEncoded
    @POST("aiGetHistoryMedicalRecordList")
    Observable<AiHistoryMedicalRecordListResp> aiGetHistoryMedicalRecordList(@FieldMap Map<String, Object> params);

    /**
     * Adds an int channel to the ai_pre_diagnosis_id and visit_type pair posted by the other ai
     * calls.
     */
    @FormUrlEncoded
    @POST("aiGetMedicalRecordDetailByPreId")
    Observable<AiMedicalRecordDetailResp> aiGetMedicalRecordDetailByPreId(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type, @Field("channel") int channel);

    /**
     * Returns the same AiMedicalRecordDetailResp as the ByPreId call but is keyed by
     * dialogue_visit_id and dialogue_patient_id, both strings.
     */
    @FormUrlEncoded
    @POST("aiGetMedicalRecordDetailByVisitId")
    Observable<AiMedicalRecordDetailResp> aiGetMedicalRecordDetailByVisitId(@Field("dialogue_visit_id") String dialogue_visit_id, @Field("dialogue_patient_id") String dialogue_patient_id);

    /**
     * Posts the usual ai_pre_diagnosis_id and visit_type pair and parses the answer as
     * AiInquiryResp.
     */
    @FormUrlEncoded
    @POST("aiGetPreDiagnosisInfo")
    Observable<AiInquiryResp> aiGetPreDiagnosisInfo(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    /**
     * Same two fields as aiGetPreDiagnosisInfo; only the path and the response type differ.
     */
    @FormUrlEncoded
    @POST("aiGetRecipeDetail")
    Observable<AiRecipeDetailResp> aiGetRecipeDetail(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    /**
     * id is a string here while channel is an int that is always posted.
     */
    @FormUrlEncoded
    @POST("aiGetSignUrlById")
    Observable<AiGetSignUrlByIdResp> aiGetSignUrlById(@Field("id") String id, @Field("channel") int channel);

    /**
     * Same two-field form as the other ai calls, parsed into AiChatMassageListResp.
     */
    @FormUrlEncoded
    @POST("aiPreDiagnosisChatMassageList")
    Observable<AiChatMassageListResp> aiPreDiagnosisChatMassageList(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    /**
     * Only the envelope comes back; status "1" is read as success.
     */
    @FormUrlEncoded
    @POST("aiRejectOrder")
    Observable<BaseResponse> aiRejectOrder(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    /**
     * Map form answered by SavePhotoRecipeResp, the type the other recipe-saving calls such as
     * saveRecipe and saveMultiRecipes also return.
     */
    @FormUrlEncoded
    @POST("aiSaveRecipe")
    Observable<SavePhotoRecipeResp> aiSaveRecipe(@FieldMap Map<String, Object> params);

    /**
     * Posts only doctorId, as a string.
     */
    @FormUrlEncoded
    @POST("applyFuYang")
    Observable<ApplyFuYangResp> applyFuYang(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST
    Observable<ApplyRefundResp> applyRefund(@Url String url, @Field("token") String token, @Field("orderId") int orderId, @Field("orderGoodsId") int orderGoodsId, @Field("type") int type, @Field("reason") String reason, @Field("describe") String describe, @Field("goodsNum") int goodsNum);

    /**
     * amount is a string, so its formatting is the caller's: "10.00" is posted exactly as given.
     */
    @FormUrlEncoded
    @POST("applyWithdrawal")
    Observable<BaseResponse> applyWithdrawal(@Field("token") String token, @Field("code") String code, @Field("amount") String amount, @Field("regionId") String regionId);

    @FormUrlEncoded
    @POST
    Observable<ApplyWithdrawalResp> applyWithdrawal2(@Url String url, @Field("authCode") String authCode, @Field("amount") String amount, @Field("code") String code);

    /**
     * authStatus and authRemark are ints, always posted; id and authUser are strings and drop when
     * null.
     */
    @FormUrlEncoded
    @POST("authDoctorClassicalRecipe")
    Observable<AuthDoctorClassicalRecipeResp> authDoctorClassicalRecipe(@Field("token") String token, @Field("id") String id, @Field("authStatus") int authStatus, @Field("authUser") String authUser, @Field("authRemark") int authRemark);

    /**
     * Parses the answer as LoginResp, the type login, loginV2 and gstRegister also return.
     */
    @FormUrlEncoded
    @POST("authGetDoctorIds")
    Observable<LoginResp> authGetDoctorIds(@Field("token") String token);

    /**
     * Posts token and sceneId; getScanStatus posts the same pair to its own path.
     */
    @FormUrlEncoded
    @POST("authScanLogin")
    Observable<BaseResponse> authScanLogin(@Field("token") String token, @Field("sceneId") String sceneId);

    /**
     * removeDoctorType and removeModuleType are ints always posted; updateBindSubAccount sends the
     * same two flags with doctorSubId.
     */
    @FormUrlEncoded
    @POST("bindSubAccount")
    Observable<BaseResponse> bindSubAccount(@Field("token") String token, @Field("userAccount") String userAccount, @Field("name") String name, @Field("removeDoctorType") int removeDoctorType, @Field("removeModuleType") int removeModuleType);

    /**
     * Map form answered by the plain envelope.
     */
    @FormUrlEncoded
    @POST("browse")
    Observable<BaseResponse> browse(@FieldMap Map<String, Object> params);

    /**
     * Shares callPatient with the call_id overload below; this one posts order_id, channel and
     * call_content.
     */
    @FormUrlEncoded
    @POST("callPatient")
    Observable<StartCall> callPatient(@Field("token") String token, @Field("order_id") int order_id, @Field("channel") String channel, @Field("call_content") String call_content);

    /**
     * Short overload: token plus call_id, where the Java parameter callId is posted under the key
     * call_id.
     */
    @FormUrlEncoded
    @POST("callPatient")
    Observable<StartCall> callPatient(@Field("token") String token, @Field("call_id") int callId);

    /**
     * appointedAt is an int, so the value must fit in 32 bits; roomId is a string and drops when
     * null.
     */
    @FormUrlEncoded
    @POST("callVideo")
    Observable<CreateVideoResp> callVideo(@Field("token") String token, @Field("roomId") String roomId, @Field("appointedAt") int appointedAt);

    /**
     * Token-only form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("cancelAccount")
    Observable<BaseResponse> cancelAccount(@Field("token") String token);

    /**
     * Token-only form; saveAliAccount posts the account under aliAccount to its own path.
     */
    @FormUrlEncoded
    @POST("cancelAliAccount")
    Observable<BaseResponse> cancelAliAccount(@Field("token") String token);

    /**
     * Posts token and an int id, so an id of 0 is still sent as "0".
     */
    @FormUrlEncoded
    @POST("cancelBankcard")
    Observable<BaseResponse> cancelBankcard(@Field("token") String token, @Field("id") int id);

    /**
     * record_id is an int always posted; a null toTel drops only that key.
     */
    @FormUrlEncoded
    @POST("cancelCall")
    Observable<BaseResponse> cancelCall(@Field("accessToken") String accessToken, @Field("toTel") String toTel, @Field("record_id") int record_id);

    /**
     * Same token and int id as collectBook, posted to cancelCollectedBook instead.
     */
    @FormUrlEncoded
    @POST("cancelCollectedBook")
    Observable<BaseResponse> cancelCollectedBook(@Field("token") String token, @Field("id") int id);

    /**
     * Two overloads share this path and the key id; this one posts an int, the next a string, and
     * Java picks by the argument type.
     */
    @FormUrlEncoded
    @POST("cancelCollection")
    Observable<BaseResponse> cancelCollection(@Field("token") String token, @Field("id") int id);

    /**
     * String overload of cancelCollection: a null id drops the key, which the int overload cannot
     * do.
     */
    @FormUrlEncoded
    @POST("cancelCollection")
    Observable<BaseResponse> cancelCollection(@Field("token") String token, @Field("id") String id);

    /**
     * Token and int id; the records themselves come from getDoctorClinicWorkRecords.
     */
    @FormUrlEncoded
    @POST("cancelDoctorClinicWorkRecord")
    Observable<BaseResponse> cancelDoctorClinicWorkRecord(@Field("token") String token, @Field("id") int id);

    /**
     * The session goes under sessionId here, and orderId is an int.
     */
    @FormUrlEncoded
    @POST("cancelRefund")
    Observable<BaseResponse> cancelRefund(@Field("sessionId") String sessionId, @Field("orderId") int orderId);

    @FormUrlEncoded
    @POST
    Observable<ApplyRefundResp> cancelRefundDetail(@Url String url, @Field("token") String token, @Field("id") int id);

    /**
     * Base-URL overload; the next one posts the same single token to a URL given by the caller.
     */
    @FormUrlEncoded
    @POST("cancelWxAccount")
    Observable<BaseResponse> cancelWxAccount(@Field("token") String token);

    /**
     * Same token field sent to the URL passed first; ApiClient moves an *.example host to the
     * configured base host when that base is on another host, keeping the path.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse> cancelWxAccount(@Url String url, @Field("token") String token);

    /**
     * goodId is an int always posted; the answer is parsed as GoodPurchaseResp.
     */
    @FormUrlEncoded
    @POST("cart")
    Observable<GoodPurchaseResp> cart(@Field("token") String token, @Field("goodId") int goodId);

    /**
     * JSON body call like addSGroupCode; no form encoding is applied and data comes back untyped.
     */
    @POST("changeGroupMemberInfo")
    Observable<OmoBaseResponse> changeGroupMemberInfo(@Body RequestBody paramMap);

    /**
     * medicines is one string field; recipeType, dosageForm, priceVersion, arg7 and pharmacyId are
     * ints and always posted.
     */
    @FormUrlEncoded
    @POST("changePharmacy")
    Observable<RecipeMedicineResp> changePharmacy(@Field("userSessionId") String userSessionId, @Field("medicines") String medicines, @Field("pharmacyId") int pharmacyId, @Field("region") String region, @Field("recipeType") int recipeType, @Field("dosageForm") int dosageForm, @Field("priceVersion") int priceVersion, @Field("arg7") int arg7);

    /**
     * doctorId string and recordId int, the pair getFuYangDetail also posts.
     */
    @FormUrlEncoded
    @POST("chargeFuYang")
    Observable<ChargeFuYangResp> chargeFuYang(@Field("doctorId") String doctorId, @Field("recordId") int recordId);

    /**
     * Same id pair as the other ai calls, answered by DoctorAiServiceResp.
     */
    @FormUrlEncoded
    @POST("checkDoctorAiService")
    Observable<DoctorAiServiceResp> checkDoctorAiService(@Field("ai_pre_diagnosis_id") String ai_pre_diagnosis_id, @Field("visit_type") int visit_type);

    @FormUrlEncoded
    @POST
    Observable<CheckOrderResp> checkOrder(@Url String url, @Field("token") String token, @Field("productId") String productId, @Field("num") int num);

    /**
     * Two overloads share checkRecipe; this five-field one ends with a string arg4, the other
     * replaces it with recipeType, dosageDays, pharmacyId, dosageForm and region.
     */
    @FormUrlEncoded
    @POST("checkRecipe")
    Observable<CheckRecipeResp> checkRecipe(@Field("userSessionId") String userSessionId, @Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("medicines") String medicines, @Field("arg4") String arg4);

    /**
     * Long overload: its four ints are always posted, while region drops when null.
     */
    @FormUrlEncoded
    @POST("checkRecipe")
    Observable<CheckRecipeResp> checkRecipe(@Field("userSessionId") String userSessionId, @Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("medicines") String medicines, @Field("recipeType") int recipeType, @Field("dosageDays") int dosageDays, @Field("pharmacyId") int pharmacyId, @Field("dosageForm") int dosageForm, @Field("region") String region);

    /**
     * phone and sms_token are strings; a null drops each key on its own.
     */
    @FormUrlEncoded
    @POST("checkSmsToken")
    Observable<BaseResponse> checkSmsToken(@Field("accessToken") String accessToken, @Field("phone") String phone, @Field("sms_token") String sms_token);

    /**
     * Token-only form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("clearAppointments")
    Observable<BaseResponse> clearAppointments(@Field("token") String token);

    /**
     * Token and int id; cancelCollectedBook posts the same pair.
     */
    @FormUrlEncoded
    @POST("collectBook")
    Observable<BaseResponse> collectBook(@Field("token") String token, @Field("id") int id);

    /**
     * order_id int; endCall posts the same pair but parses EndCallResp.
     */
    @FormUrlEncoded
    @POST("completeCall")
    Observable<BaseResponse> completeCall(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * Uses the accessToken key; id is an int always posted.
     */
    @FormUrlEncoded
    @POST("completeTodoItem")
    Observable<BaseResponse> completeTodoItem(@Field("accessToken") String accessToken, @Field("id") int id);

    /**
     * id is a string here, while createDoctorClassicRecipeOrder posts an int id.
     */
    @FormUrlEncoded
    @POST("confirmDoctorClassicRecipeOrder")
    Observable<BaseResponse> confirmDoctorClassicRecipeOrder(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<ConfirmMedicineOrderResp> confirmMedicineCollectionOrder(@Url String CONFIRM_MEDICINE_COLLECTION_ORDER_URL, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ConfirmMedicineOrderResp> confirmMedicineOrder(@Url String url, @Field("token") String token, @Field("deliveryId") String deliveryId, @Field("addressId") String addressId);

    /**
     * No token: only userId and patientId are posted.
     */
    @FormUrlEncoded
    @POST("createChat")
    Observable<CreateChatResp> createChat(@Field("userId") String userId, @Field("patientId") String patientId);

    /**
     * Both ids are ints and always posted; the answer is CreateMedicineOrderResp, the type
     * createMedicineOrder also returns.
     */
    @FormUrlEncoded
    @POST("createDoctorClassicRecipeOrder")
    Observable<CreateMedicineOrderResp> createDoctorClassicRecipeOrder(@Field("token") String token, @Field("id") int id, @Field("addressId") int addressId);

    /**
     * Map variant sent to a given URL and parsed like createMedicineOrder.
     */
    @FormUrlEncoded
    @POST
    Observable<CreateMedicineOrderResp> createMedicineCollectionOrder(@Url String CREATE_MEDICINE_COLLECTION_ORDER_URL, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<CreateMedicineOrderResp> createMedicineOrder(@Url String url, @Field("token") String token, @Field("diagnosisId") int diagnosisId, @Field("hospitalId") int hospitalId, @Field("departmentId") int departmentId, @Field("userId") int userId, @Field("deliveryCode") int deliveryCode, @Field("deliveryId") int deliveryId, @Field("addressId") String addressId, @Field("keyword") String keyword, @Field("isReceiptService") int isReceiptService);

    /**
     * Snake-case overload: every int is posted, so a coupon_id of 0 still goes as "0", while
     * py_sid, user_id and address drop when null.
     */
    @FormUrlEncoded
    @POST
    Observable<CreateMedicineOrderResp> createMedicineOrder(@Url String url, @Field("token") String token, @Field("recipe_id") int recipeId, @Field("address_id") int addressId, @Field("express_id") int expressId, @Field("coupon_id") int couponId, @Field("py_sid") String pySid, @Field("pay_code") int payCode, @Field("user_id") String userId, @Field("address") String address, @Field("address_type") int addressType, @Field("package_id") int packageId);

    /**
     * nums int and message string; the answer is GoodPurchaseResultResp, shared with saveOrder.
     */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<GoodPurchaseResultResp> createOrder(@Field("token") String token, @Field("goodId") int goodId, @Field("addressId") int addressId, @Field("nums") int nums, @Field("message") String message);

    /**
     * age is a string but gender an int, so gender is always posted while a null age is left out.
     */
    @FormUrlEncoded
    @POST("createPatient")
    Observable<CreatePatientResp> createPatient(@Field("userId") String userId, @Field("alias") String alias, @Field("age") String age, @Field("gender") int gender, @Field("phone") String phone);

    /**
     * price is an int, so it carries whole numbers only; a null name drops that key.
     */
    @FormUrlEncoded
    @POST("createTeam")
    Observable<RespOfCreateTeam> createTeam(@Field("token") String token, @Field("name") String name, @Field("price") int price);

    @FormUrlEncoded
    @POST
    Observable<AliCloudImageAuthResp> createUploadImage(@Url String url, @Field("authType") String authType, @Field("imageExt") String imageExt, @Field("amde") String amde);

    @FormUrlEncoded
    @POST
    Observable<AliCloudVideoAuthResp> createUploadVideo(@Url String url, @Field("amde") String amde, @Field("filePicUrl") String filePicUrl, @Field("fileSize") String fileSize, @Field("appId") String appId, @Field("wxAppId") String wxAppId, @Field("mobile") String mobile);

    /**
     * Two overloads share createVideo: this one posts appointedAt, the other appointed_at plus
     * order_type, so the keys differ in spelling as well as in count.
     */
    @FormUrlEncoded
    @POST("createVideo")
    Observable<CreateVideoResp> createVideo(@Field("token") String token, @Field("id") String id, @Field("appointedAt") int appointedAt);

    /**
     * Snake-case overload, chosen by Java through its fourth int argument.
     */
    @FormUrlEncoded
    @POST("createVideo")
    Observable<CreateVideoResp> createVideo(@Field("token") String token, @Field("id") String id, @Field("appointed_at") int appointedAt, @Field("order_type") int orderType);

    /**
     * ifkId string; the answer is ThreeSixZeroDelResp.
     */
    @FormUrlEncoded
    @POST("del360Item")
    Observable<ThreeSixZeroDelResp> del360Item(@Field("token") String token, @Field("ifkId") String ifkId);

    /**
     * visit_id is posted from the camel-case parameter visitId.
     */
    @FormUrlEncoded
    @POST("delAndReCreateAiRecipe")
    Observable<BaseResponse> delAndReCreateAiRecipe(@Field("token") String token, @Field("visit_id") int visitId);

    /**
     * recipeId is an int here, while getCommonRecipeDetail posts recipeId as a string.
     */
    @FormUrlEncoded
    @POST("delCommonRecipe")
    Observable<BaseResponse> delCommonRecipe(@Field("token") String token, @Field("recipeId") int recipeId);

    /**
     * recordId int; getDiseaseCourseDetail posts the same key.
     */
    @FormUrlEncoded
    @POST("delDiseaseCourse")
    Observable<BaseResponse> delDiseaseCourse(@Field("token") String token, @Field("recordId") int recordId);

    /**
     * Uses authToken; getDocArticleDetail posts the same pair.
     */
    @FormUrlEncoded
    @POST("delDocArticle")
    Observable<BaseResponse> delDocArticle(@Field("authToken") String authToken, @Field("id") int id);

    /**
     * Token and int id answered by the envelope.
     */
    @FormUrlEncoded
    @POST("delNotice")
    Observable<BaseResponse> delNotice(@Field("token") String token, @Field("id") int id);

    /**
     * chatId stands where other calls post a token; id is a string here.
     */
    @FormUrlEncoded
    @POST("delQuickReplyType")
    Observable<BaseResponse> delQuickReplyType(@Field("chatId") String chatId, @Field("id") String id);

    /**
     * visitId int; getVisit posts the same pair.
     */
    @FormUrlEncoded
    @POST("delVisit")
    Observable<BaseResponse> delVisit(@Field("token") String token, @Field("visitId") int visitId);

    /**
     * Overload with camel-case keys chatId and userId; the other posts chat_id and user_id plus
     * type and seconds.
     */
    @FormUrlEncoded
    @POST("delayExpiredAt")
    Observable<DelayExpireAtResp> delayExpiredAt(@Field("chatId") String chatId, @Field("userId") String userId);

    /**
     * type and seconds are boxed Integers, so a null leaves that key out: passing null seconds
     * posts only chat_id, user_id and type.
     */
    @FormUrlEncoded
    @POST("delayExpiredAt")
    Observable<DelayExpireAtResp> delayExpiredAt(@Field("chat_id") String chatId, @Field("user_id") String userId, @Field("type") Integer type, @Field("seconds") Integer seconds);

    /**
     * Path delete with authToken and int id; add and edit use the same authToken key.
     */
    @FormUrlEncoded
    @POST("delete")
    Observable<BaseResponse> delete(@Field("authToken") String authToken, @Field("id") int id);

    /**
     * Token and int id answered by the envelope.
     */
    @FormUrlEncoded
    @POST("deleteAddress")
    Observable<BaseResponse> deleteAddress(@Field("token") String token, @Field("id") int id);

    /**
     * Token and int id; getAdvice reads by type.
     */
    @FormUrlEncoded
    @POST("deleteAdvice")
    Observable<BaseResponse> deleteAdvice(@Field("token") String token, @Field("id") int id);

    /**
     * recordId int, the key addAgreementRecipe and editAgreementRecipe post.
     */
    @FormUrlEncoded
    @POST("deleteAgreementRecipe")
    Observable<BaseResponse> deleteAgreementRecipe(@Field("token") String token, @Field("recordId") int recordId);

    /**
     * Token only; deleteDraft removes one entry by int id.
     */
    @FormUrlEncoded
    @POST("deleteAllDrafts")
    Observable<BaseResponse> deleteAllDrafts(@Field("token") String token);

    /**
     * The key is categoryID with capital ID, as editCategory posts it.
     */
    @FormUrlEncoded
    @POST("deleteCategory")
    Observable<BaseResponse> deleteCategory(@Field("token") String token, @Field("categoryID") int categoryID);

    /**
     * Token and int id answered by the envelope.
     */
    @FormUrlEncoded
    @POST("deleteCmsVideo")
    Observable<BaseResponse> deleteCmsVideo(@Field("token") String token, @Field("id") int id);

    /**
     * Token and int id; deleteAllDrafts takes no id.
     */
    @FormUrlEncoded
    @POST("deleteDraft")
    Observable<BaseResponse> deleteDraft(@Field("token") String token, @Field("id") int id);

    /**
     * Uses sessionId; enableFreeClinic posts the same pair.
     */
    @FormUrlEncoded
    @POST("deleteFreeClinic")
    Observable<BaseResponse> deleteFreeClinic(@Field("sessionId") String sessionId, @Field("id") int id);

    /**
     * Token-free overload posting groupId and an int isDelforever; Java tells it from the other by
     * its int second argument.
     */
    @FormUrlEncoded
    @POST("deleteGroup")
    Observable<BaseResponse> deleteGroup(@Field("groupId") String groupId, @Field("isDelforever") int isDelforever);

    /**
     * Token overload posting token and group_id, both strings.
     */
    @FormUrlEncoded
    @POST("deleteGroup")
    Observable<BaseResponse> deleteGroup(@Field("token") String token, @Field("group_id") String groupId);

    /**
     * inquiryId string and serviceStatus int.
     */
    @FormUrlEncoded
    @POST("deleteInquiry")
    Observable<BaseResponse> deleteInquiry(@Field("inquiryId") String inquiryId, @Field("serviceStatus") int serviceStatus);

    /**
     * Returns RespOfDeleteMember rather than the bare envelope.
     */
    @FormUrlEncoded
    @POST("deleteMember")
    Observable<RespOfDeleteMember> deleteMember(@Field("group_id") String group_id, @Field("user_id") String user_id);

    /**
     * Mixes key styles: userSessionId beside multiple_recipe_id.
     */
    @FormUrlEncoded
    @POST("deleteMultiRecipes")
    Observable<BaseResponse> deleteMultiRecipes(@Field("userSessionId") String userSessionId, @Field("multiple_recipe_id") int multiple_recipe_id);

    /**
     * typeId is an int here, while getQuickReplyList posts typeId as a string.
     */
    @FormUrlEncoded
    @POST("deleteQuickReply")
    Observable<BaseResponse> deleteQuickReply(@Field("chatId") String chatId, @Field("typeId") int typeId);

    /**
     * Same fields as abolishRecipe, posted to deleteRecipe.
     */
    @FormUrlEncoded
    @POST("deleteRecipe")
    Observable<BaseResponse> deleteRecipe(@Field("userSessionId") String userSessionId, @Field("recipeId") int recipeId);

    /**
     * Map form; getRemarks and saveRemark take maps too.
     */
    @FormUrlEncoded
    @POST("deleteRemark")
    Observable<BaseResponse> deleteRemark(@FieldMap Map<String, Object> params);

    /**
     * roomId string and type int, with no token key.
     */
    @FormUrlEncoded
    @POST("dismissRoom")
    Observable<BaseResponse> dismissRoom(@Field("roomId") String roomId, @Field("type") int type);

    /**
     * Token and team_id int.
     */
    @FormUrlEncoded
    @POST("dismissTeam")
    Observable<BaseResponse> dismissTeam(@Field("token") String token, @Field("team_id") int team_id);

    /**
     * Map form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("doctorAddCoupon")
    Observable<BaseResponse> doctorAddCoupon(@FieldMap Map<String, Object> map);

    /**
     * Posts authToken, an int id and name; the answer type is shared with add.
     */
    @FormUrlEncoded
    @POST("edit")
    Observable<AddDoctorMedicineMethodResp> edit(@Field("authToken") String authToken, @Field("id") int id, @Field("name") String name);

    /**
     * Same fields as addAgreementRecipe, except checkStatus and arg23 replace arg22, so thirty
     * keys are posted; total again goes through float toString.
     */
    @FormUrlEncoded
    @POST("editAgreementRecipe")
    Observable<SaveAgreementRecipeResp> editAgreementRecipe(@Field("token") String token, @Field("recordId") int recordId, @Field("patientName") String patientName, @Field("patientPhone") String patientPhone, @Field("arg4") int arg4, @Field("arg5") int arg5, @Field("total") float total, @Field("gender") int gender, @Field("age") int age, @Field("height") int height, @Field("weight") int weight, @Field("heartRate") int heartRate, @Field("highPressure") int highPressure, @Field("lowPressure") int lowPressure, @Field("allergy") String allergy, @Field("diagnosis") String diagnosis, @Field("rpName") String rpName, @Field("dosageName") String dosageName, @Field("againNum") int againNum, @Field("usageName") String usageName, @Field("remark") String remark, @Field("validDate") int validDate, @Field("checkStatus") int checkStatus, @Field("arg23") int arg23, @Field("sendType") int sendType, @Field("cityName") String cityName, @Field("hospitalName") String hospitalName, @Field("address") String address, @Field("type") int type, @Field("bizId") int bizId);

    /**
     * categoryID int and name string.
     */
    @FormUrlEncoded
    @POST("editCategory")
    Observable<BaseResponse> editCategory(@Field("token") String token, @Field("categoryID") int categoryID, @Field("name") String name);

    /**
     * addCommonRecipe's string fields plus recipe_id as an int.
     */
    @FormUrlEncoded
    @POST("editCommonRecipe")
    Observable<BaseResponse> editCommonRecipe(@Field("token") String token, @Field("recipe_id") int recipe_id, @Field("recipe_name") String recipe_name, @Field("type_name") String type_name, @Field("medicine") String medicine, @Field("medicine_usage") String medicine_usage, @Field("medicine_freq") String medicine_freq, @Field("medicine_days") String medicine_days, @Field("remark") String remark, @Field("medicines") String medicines, @Field("medicine_unit") String medicine_unit);

    /**
     * addDoctorAddress's fields plus an int id.
     */
    @FormUrlEncoded
    @POST("editDoctorAddress")
    Observable<BaseResponse> editDoctorAddress(@Field("token") String token, @Field("id") int id, @Field("name") String name, @Field("telephone") String telephone, @Field("province") int province, @Field("city") int city, @Field("area") int area, @Field("address") String address);

    /**
     * Token-free overload: group_id, an int isAgree and a string isTimelimitspeak.
     */
    @FormUrlEncoded
    @POST("editGroup")
    Observable<BaseResponse> editGroup(@Field("group_id") String group_id, @Field("isAgree") int isAgree, @Field("isTimelimitspeak") String isTimelimitspeak);

    /**
     * Token overload posting group_id and name; Java picks it because its second argument is a
     * String.
     */
    @FormUrlEncoded
    @POST("editGroup")
    Observable<BaseResponse> editGroup(@Field("token") String token, @Field("group_id") String groupId, @Field("name") String name);

    /**
     * Unlike addNotice it posts type and no scopeType.
     */
    @FormUrlEncoded
    @POST("editNotice")
    Observable<BaseResponse> editNotice(@Field("token") String token, @Field("id") int id, @Field("type") int type, @Field("contents") String contents, @Field("title") String title, @Field("markup") String markup, @Field("imageId") int imageId, @Field("sendWay") int sendWay);

    /**
     * sessionId and int id, the pair deleteFreeClinic posts.
     */
    @FormUrlEncoded
    @POST("enableFreeClinic")
    Observable<BaseResponse> enableFreeClinic(@Field("sessionId") String sessionId, @Field("id") int id);

    /**
     * appointmentId string; refundAppointment posts the same pair.
     */
    @FormUrlEncoded
    @POST("endAppointment")
    Observable<BaseResponse> endAppointment(@Field("token") String token, @Field("appointmentId") String appointmentId);

    /**
     * Answer parsed as EndCallResp.
     */
    @FormUrlEncoded
    @POST("endCall")
    Observable<EndCallResp> endCall(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * arg2 is an int posted under the literal key arg2.
     */
    @FormUrlEncoded
    @POST("endChat")
    Observable<BaseResponse> endChat(@Field("userId") String userId, @Field("chatId") String chatId, @Field("arg2") int arg2);

    /**
     * roomId string; updateVideoStatus adds status.
     */
    @FormUrlEncoded
    @POST("endVideo")
    Observable<BaseResponse> endVideo(@Field("token") String token, @Field("roomId") String roomId);

    /**
     * Only consultId is posted.
     */
    @FormUrlEncoded
    @POST("enrollQuickInquiry")
    Observable<BaseResponse> enrollQuickInquiry(@Field("consultId") String consultId);

    /**
     * Token and team_id int.
     */
    @FormUrlEncoded
    @POST("exitMember")
    Observable<BaseResponse> exitMember(@Field("token") String token, @Field("team_id") int team_id);

    /**
     * minutes and type are ints and always posted.
     */
    @FormUrlEncoded
    @POST("extendVideo")
    Observable<BaseResponse> extendVideo(@Field("roomId") String roomId, @Field("minutes") int minutes, @Field("type") int type);

    /**
     * chatId and userId only.
     */
    @FormUrlEncoded
    @POST("freeChat")
    Observable<BaseResponse> freeChat(@Field("chatId") String chatId, @Field("userId") String userId);

    /**
     * Only pageNum is posted, with no session key.
     */
    @FormUrlEncoded
    @POST("get360List")
    Observable<ThreeSixZeroListResp> get360List(@Field("pageNum") int pageNum);

    /**
     * Token-only form answered by RespOfGetAccount.
     */
    @FormUrlEncoded
    @POST("getAccount")
    Observable<RespOfGetAccount> getAccount(@Field("token") String token);

    /**
     * Token-only form answered by AccountCancelStatusResp.
     */
    @FormUrlEncoded
    @POST("getAccountCancelStatus")
    Observable<AccountCancelStatusResp> getAccountCancelStatus(@Field("token") String token);

    /**
     * data is a string field posted under the key data; page and size are always sent.
     */
    @FormUrlEncoded
    @POST("getAccountLog")
    Observable<AccountLogResp> getAccountLog(@Field("token") String token, @Field("page") int page, @Field("size") int size, @Field("data") String data);

    @FormUrlEncoded
    @POST
    Observable<HealthMallAccountLogsResp> getAccountLogs(@Url String url, @Field("token") String token, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Month overload; Java tells it apart by its (String, String, String, int, int) signature.
     */
    @FormUrlEncoded
    @POST
    Observable<HealthMallAccountLogsResp> getAccountLogs(@Url String url, @Field("token") String token, @Field("month") String month, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Token only, answered by AdResp.
     */
    @FormUrlEncoded
    @POST("getAd")
    Observable<AdResp> getAd(@Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<ShopAddrDetailResp> getAddrDetail(@Url String url, @Field("token") String token, @Field("id") int id);

    /**
     * Base-URL call with curPage and pageSize; getUserAddressList posts the same plus userId to a
     * given URL.
     */
    @FormUrlEncoded
    @POST("getAddresses")
    Observable<UserAddressListResp> getAddresses(@Field("token") String token, @Field("curPage") int curPage, @Field("pageSize") int pageSize, @Field("userName") String userName);

    /**
     * type int always posted.
     */
    @FormUrlEncoded
    @POST("getAdvice")
    Observable<AdviceResp> getAdvice(@Field("token") String token, @Field("type") int type);

    /**
     * Returns only the envelope.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeConfirm")
    Observable<BaseResponse> getAgreementRecipeConfirm(@Field("token") String token, @Field("recordId") int recordId);

    /**
     * Keyed by userId and chatId rather than a token; getClinicMedicineRecipeConfirmStatus shares
     * its response type.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeConfirmStatus")
    Observable<AgreementRecipeConfirmStatusResp> getAgreementRecipeConfirmStatus(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * flag int always posted with the id.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeDetail")
    Observable<AgreementRecipeDetailResp> getAgreementRecipeDetail(@Field("token") String token, @Field("id") int id, @Field("flag") int flag);

    /**
     * Token and recordId int.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeInquiry")
    Observable<AgreementRecipeInquiryResp> getAgreementRecipeInquiry(@Field("token") String token, @Field("recordId") int recordId);

    /**
     * type is a boxed Integer: null omits it, while page, limit and status are always posted.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeList")
    Observable<AgreementRecipeListResp> getAgreementRecipeList(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("status") int status, @Field("type") Integer type);

    /**
     * Token, page and limit only.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeList2")
    Observable<CustomAgreementRecipeListResp> getAgreementRecipeList2(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * submitButton int and keyword string.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeOptions")
    Observable<AgreementRecipeOptionsResp> getAgreementRecipeOptions(@Field("token") String token, @Field("submitButton") int submitButton, @Field("keyword") String keyword);

    /**
     * code string and recordId int.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeOrder")
    Observable<AgreementRecipeOrderResp> getAgreementRecipeOrder(@Field("token") String token, @Field("code") String code, @Field("recordId") int recordId);

    /**
     * Paged by page and limit for one recordId.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeOrders")
    Observable<AgreementRecipeOrdersResp> getAgreementRecipeOrders(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("recordId") int recordId);

    /**
     * thumb int always posted.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeQrCode")
    Observable<AgreementRecipeQrcodeResp> getAgreementRecipeQrCode(@Field("token") String token, @Field("recordId") int recordId, @Field("thumb") int thumb);

    /**
     * status and firstType are strings, so null drops them; nextPage is always posted.
     */
    @FormUrlEncoded
    @POST("getAgreementRecipeTemplates")
    Observable<AgreementRecipeTemplatesResp> getAgreementRecipeTemplates(@Field("token") String token, @Field("nextPage") int nextPage, @Field("status") String status, @Field("recTemName") String recTemName, @Field("firstType") String firstType);

    @FormUrlEncoded
    @POST
    Observable<AiAddressResp> getAiAddress(@Url String url, @Field("token") String token, @Field("address_description") String address_description);

    /**
     * Map form answered by CheckAiRecipeListResp.
     */
    @FormUrlEncoded
    @POST("getAiRecipesCheckList")
    Observable<CheckAiRecipeListResp> getAiRecipesCheckList(@FieldMap Map<String, Object> params);

    /**
     * Typed OmoBaseResponse, so Gson fills data as a list of PatientListResp; no token field is
     * posted, only the header ApiClient may add.
     */
    @FormUrlEncoded
    @POST("getAllPatientList")
    Observable<OmoBaseResponse<List<PatientListResp>>> getAllPatientList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("classify") int classify, @Field("dataSource") int dataSource, @Field("searchContent") String searchContent);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getAllRegions")
    Observable<HospitalRegionResp> getAllRegions(@Field("token") String token);

    /**
     * The session key is userSessionid with lower-case id, unlike the usual userSessionId.
     */
    @FormUrlEncoded
    @POST("getAllRelatedMedicines")
    Observable<AllRelatedMedicinesResp> getAllRelatedMedicines(@Field("userSessionid") String userSessionid, @Field("freetext") String freetext, @Field("dosage_days") int dosage_days, @Field("diagnosis") String diagnosis, @Field("priceVersion") int priceVersion, @Field("arg5") int arg5);

    /**
     * traceId int.
     */
    @FormUrlEncoded
    @POST("getAnswerDetail")
    Observable<AnswerDetailResp> getAnswerDetail(@Field("token") String token, @Field("traceId") int traceId);

    @FormUrlEncoded
    @POST
    Observable<ApplyOptionsResp> getApplyOptions(@Url String url, @Field("token") String token);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getApplyRepresentationDetails")
    Observable<ApplyRepresentationDetailsResp> getApplyRepresentationDetails(@Field("token") String token, @Field("id") int id);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getAppointmentDates")
    Observable<AppointmentDatesResp> getAppointmentDates(@Field("token") String token);

    @POST("getArea")
    Observable<AreaJsonResp> getArea();

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getAreas")
    Observable<AreaOfClinicResp> getAreas(@Field("token") String token);

    /**
     * pid int always posted.
     */
    @FormUrlEncoded
    @POST("getAreasByParentId")
    Observable<AreasByParentIdResp> getAreasByParentId(@Field("token") String token, @Field("pid") int pid);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getArticleCategories")
    Observable<ArticleCategoriesResp> getArticleCategories(@Field("token") String token);

    /**
     * categoryValue int; searchArticles adds keyword.
     */
    @FormUrlEncoded
    @POST("getArticles")
    Observable<CommonArticleResp> getArticles(@Field("token") String token, @Field("categoryValue") int categoryValue, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * userId only; the answer is SystemMsg.
     */
    @FormUrlEncoded
    @POST("getAssistantMsg")
    Observable<SystemMsg> getAssistantMsg(@Field("userId") String userId);

    /**
     * recipeType and dosageDays are ints always posted.
     */
    @FormUrlEncoded
    @POST("getAvailableDays")
    Observable<AvailableDayResp> getAvailableDays(@Field("userSessionId") String userSessionId, @Field("patientId") String patientId, @Field("doctorId") String doctorId, @Field("recipeType") int recipeType, @Field("dosageDays") int dosageDays);

    /**
     * userId only.
     */
    @FormUrlEncoded
    @POST("getBanners")
    Observable<ActivityBannerResp> getBanners(@Field("userId") String userId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getBindOptions")
    Observable<BindOptionsResp> getBindOptions(@Field("token") String token);

    /**
     * userId with page and pageSize.
     */
    @FormUrlEncoded
    @POST("getBlackList")
    Observable<BlackListResp> getBlackList(@Field("userId") String userId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * inquiry_id is posted from the parameter inquiryId.
     */
    @FormUrlEncoded
    @POST("getCallMedicalRecordResult")
    Observable<CallMedicalRecordsResp> getCallMedicalRecordResult(@Field("token") String token, @Field("inquiry_id") int inquiryId);

    /**
     * Shares RespOfVideoOrderNumByDate with getVideoOrderNumByDate but posts userType in place of
     * doctorType and type.
     */
    @FormUrlEncoded
    @POST("getCallOrderNumByDate")
    Observable<RespOfVideoOrderNumByDate> getCallOrderNumByDate(@Field("token") String token, @Field("date") String date, @Field("userType") int userType);

    /**
     * Returns the raw envelope, so any message_obj arrives untyped as Gson maps or lists.
     */
    @FormUrlEncoded
    @POST("getCallRecord")
    Observable<BaseResponse> getCallRecord(@Field("accessToken") String accessToken, @Field("patient_id") String patient_id, @Field("start_at") String start_at);

    /**
     * accessToken and int id.
     */
    @FormUrlEncoded
    @POST("getCallRecordDetail")
    Observable<RespOfGetCallRecordDetail> getCallRecordDetail(@Field("accessToken") String accessToken, @Field("id") int id);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getCallTimeOptions")
    Observable<CallOptionsTimeResp> getCallTimeOptions(@Field("token") String token);

    /**
     * target_doctor_id int.
     */
    @FormUrlEncoded
    @POST("getCallingStatus")
    Observable<RespOfGetCallingStatus> getCallingStatus(@Field("userSessionId") String userSessionId, @Field("target_doctor_id") int target_doctor_id);

    /**
     * The key is doctorid, all lower case.
     */
    @FormUrlEncoded
    @POST("getCategories")
    Observable<ClassicRecipeCategoryResp> getCategories(@Field("doctorid") String doctorid);

    /**
     * type and arg3 are ints always posted.
     */
    @FormUrlEncoded
    @POST("getChatBrief")
    Observable<ChatBriefResp> getChatBrief(@Field("userId") String userId, @Field("chatId") String chatId, @Field("type") int type, @Field("arg3") int arg3);

    /**
     * year and month go as ints and are always posted.
     */
    @FormUrlEncoded
    @POST("getChatByDate")
    Observable<NewPatient> getChatByDate(@Field("userId") String userId, @Field("year") int year, @Field("month") int month);

    /**
     * key_word drops when null; page, page_size and type are always sent.
     */
    @FormUrlEncoded
    @POST("getChatGroupMembers")
    Observable<RespOfPatientList> getChatGroupMembers(@Field("group_id") String group_id, @Field("page") int page, @Field("page_size") int page_size, @Field("key_word") String key_word, @Field("type") int type);

    /**
     * user_id only.
     */
    @FormUrlEncoded
    @POST("getChatGroup_Groups")
    Observable<ChatGroup_GroupsResp> getChatGroup_Groups(@Field("user_id") String user_id);

    /**
     * userId only; the answer is PatientGroup.
     */
    @FormUrlEncoded
    @POST("getChatGroups")
    Observable<PatientGroup> getChatGroups(@Field("userId") String userId);

    /**
     * requestPage and type ints; groupId drops when null.
     */
    @FormUrlEncoded
    @POST("getChatList")
    Observable<RespOfPatientList> getChatList(@Field("chatId") String chatId, @Field("requestPage") int requestPage, @Field("type") int type, @Field("groupId") String groupId);

    /**
     * doctorId, chatId and pushId, all strings.
     */
    @FormUrlEncoded
    @POST("getChatPatient")
    Observable<ChatPatientResp> getChatPatient(@Field("doctorId") String doctorId, @Field("chatId") String chatId, @Field("pushId") String pushId);

    /**
     * userId and chatId.
     */
    @FormUrlEncoded
    @POST("getChatPatients")
    Observable<ChatPatientsResp> getChatPatients(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * userId only, answered by ChatGroupsResp.
     */
    @FormUrlEncoded
    @POST("getChat_Groups")
    Observable<ChatGroupsResp> getChat_Groups(@Field("userId") String userId);

    /**
     * All three fields are strings, so any can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("getClassicDetails")
    Observable<RespOfGetClassicDetails> getClassicDetails(@Field("categoryid") String categoryid, @Field("source") String source, @Field("type") String type);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getClassicHerbalMedRecipeCategories")
    Observable<ClassicRecipeCategoryResp> getClassicHerbalMedRecipeCategories(@Field("token") String token);

    /**
     * showVideo int always posted; search drops when null.
     */
    @FormUrlEncoded
    @POST("getClassicHerbalMedRecipes")
    Observable<ClassicHerbalMedRecipesResp> getClassicHerbalMedRecipes(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("search") String search, @Field("showVideo") int showVideo);

    /**
     * The key doctorid is lower case; keyword drops when null.
     */
    @FormUrlEncoded
    @POST("getClassicRecipeList")
    Observable<ClassicRecipeListResp> getClassicRecipeList(@Field("doctorid") String doctorid, @Field("page") int page, @Field("size") int size, @Field("keyword") String keyword);

    /**
     * getClassicRecipeList's fields plus categoryId, parsed as ClassicRecipeResp.
     */
    @FormUrlEncoded
    @POST("getClassicRecipes")
    Observable<ClassicRecipeResp> getClassicRecipes(@Field("doctorid") String doctorid, @Field("page") int page, @Field("size") int size, @Field("keyword") String keyword, @Field("categoryId") int categoryId);

    /**
     * clinic_ids is one string, so several ids travel in whatever single string the caller builds.
     */
    @FormUrlEncoded
    @POST("getClinicMedicineRecipeConfirmStatus")
    Observable<AgreementRecipeConfirmStatusResp> getClinicMedicineRecipeConfirmStatus(@Field("token") String token, @Field("clinic_ids") String clinicIds);

    /**
     * offset and limit ints.
     */
    @FormUrlEncoded
    @POST("getClinics")
    Observable<ClinicOfCityResp> getClinics(@Field("token") String token, @Field("areaId") int areaId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getCmsVideoCategories")
    Observable<CmsVideoCategoryResp> getCmsVideoCategories(@Field("token") String token);

    /**
     * Map form answered by CmsVideosResp.
     */
    @FormUrlEncoded
    @POST("getCmsVideos")
    Observable<CmsVideosResp> getCmsVideos(@FieldMap Map<String, Object> params);

    /**
     * Five string filters that each drop when null, while pageNum and pageSize are always posted.
     */
    @FormUrlEncoded
    @POST("getCnHerbalMedicineList")
    Observable<CnHerbalMedicineResp> getCnHerbalMedicineList(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("name") String name, @Field("categoryId") String categoryId, @Field("attributeId") String attributeId, @Field("sourceId") String sourceId, @Field("sortKey") String sortKey);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getCnHerbalMedicineOptions")
    Observable<CnHerbalMedicineOptionsResp> getCnHerbalMedicineOptions(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getCoatedTongueConfig")
    Observable<CoatedTongueConfigResp> getCoatedTongueConfig(@Field("token") String token);

    /**
     * Like getGoodsList but with categoryId a string and categoryType an int, the reverse of
     * getGoodsList's types.
     */
    @FormUrlEncoded
    @POST
    Observable<HealthMallGoodsListResp> getCollectionGoodsList(@Url String url, @Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("categoryId") String categoryId, @Field("categoryType") int categoryType, @Field("keyword") String keyword);

    /**
     * offset and limit ints.
     */
    @FormUrlEncoded
    @POST("getCollectionMedicalScales")
    Observable<CollectionMedicalScalesResp> getCollectionMedicalScales(@Field("token") String token, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getCommentShow")
    Observable<CommentShowResp> getCommentShow(@Field("sessionId") String sessionId);

    /**
     * page and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getComments")
    Observable<PatientCommentResp> getComments(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Two overloads share getCommonMedicines with different response types; Java picks this one
     * for (String, String).
     */
    @FormUrlEncoded
    @POST("getCommonMedicines")
    Observable<RespOfGetCommonMedicines> getCommonMedicines(@Field("token") String token, @Field("keyword") String keyword);

    /**
     * Session overload with pageIndex and priceVersion, parsed as SearchMedicineResp.
     */
    @FormUrlEncoded
    @POST("getCommonMedicines")
    Observable<SearchMedicineResp> getCommonMedicines(@Field("userSessionId") String userSessionId, @Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("priceVersion") int priceVersion);

    /**
     * userSessionId only.
     */
    @FormUrlEncoded
    @POST("getCommonOptions")
    Observable<CommonOptionsResp> getCommonOptions(@Field("userSessionId") String userSessionId);

    /**
     * type int always posted.
     */
    @FormUrlEncoded
    @POST("getCommonRecipeCategories")
    Observable<ClassicRecipeCategoryResp> getCommonRecipeCategories(@Field("token") String token, @Field("type") int type);

    /**
     * recipeId is a string here; arg2 is an int.
     */
    @FormUrlEncoded
    @POST("getCommonRecipeDetail")
    Observable<CommonRecipeDetailResp> getCommonRecipeDetail(@Field("token") String token, @Field("recipeId") String recipeId, @Field("arg2") int arg2);

    /**
     * category drops when null; arg5 and sortType are always posted.
     */
    @FormUrlEncoded
    @POST("getCommonRecipeList")
    Observable<CommonRecipeListResp> getCommonRecipeList(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword, @Field("category") String category, @Field("arg5") int arg5, @Field("sortType") int sortType);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getCommonRecipeOptions")
    Observable<CommonRecipeOptions> getCommonRecipeOptions(@Field("token") String token, @Field("arg1") int arg1);

    /**
     * One field whose key is key; the answer is ASRConfigResp.
     */
    @FormUrlEncoded
    @POST("getConfig")
    Observable<ASRConfigResp> getConfig(@Field("key") String key);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getConsiliaData")
    Observable<ConsiliaDataResp> getConsiliaData(@Field("token") String token, @Field("arg1") int arg1);

    /**
     * Same fields and response as getConsiliaData, posted to the V3 path.
     */
    @FormUrlEncoded
    @POST("getConsiliaDataV3")
    Observable<ConsiliaDataResp> getConsiliaDataV3(@Field("token") String token, @Field("arg1") int arg1);

    /**
     * userSessionId only.
     */
    @FormUrlEncoded
    @POST("getCountByStatus")
    Observable<MedSolutionStatusCount> getCountByStatus(@Field("userSessionId") String userSessionId);

    /**
     * Posts token and a string type in place of userSessionId.
     */
    @FormUrlEncoded
    @POST("getCountByStatusV3")
    Observable<MedSolutionStatusCount> getCountByStatusV3(@Field("token") String token, @Field("type") String type);

    /**
     * Parameterless POST like getArea, so Retrofit sends an empty body.
     */
    @POST("getCourseBanners")
    Observable<RespOfGetCourseBanners> getCourseBanners();

    /**
     * Map form answered by RespOfGetCourses.
     */
    @FormUrlEncoded
    @POST("getCourses")
    Observable<RespOfGetCourses> getCourses(@FieldMap Map<String, Object> params);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getCustomVisitOptions")
    Observable<CustomVisitOptionsResp> getCustomVisitOptions(@Field("doctorId") String doctorId);

    /**
     * blDoctorId int always posted.
     */
    @FormUrlEncoded
    @POST("getDailyFortuneImage")
    Observable<DoctorDailyFortuneImageResp> getDailyFortuneImage(@Field("accessToken") String accessToken, @Field("blDoctorId") int blDoctorId);

    /**
     * time is a string, so its format is the caller's.
     */
    @FormUrlEncoded
    @POST("getDailyIncomes")
    Observable<DailyIncomesResp> getDailyIncomes(@Field("token") String token, @Field("time") String time);

    /**
     * Two overloads share getData; this one posts user_id and type, the other token and group_id.
     */
    @FormUrlEncoded
    @POST("getData")
    Observable<RespOfPatientList> getData(@Field("user_id") String user_id, @Field("page") int page, @Field("page_size") int page_size, @Field("type") int type);

    /**
     * Token overload; the parameter pageSize goes out as page_size.
     */
    @FormUrlEncoded
    @POST("getData")
    Observable<RespOfPatientList> getData(@Field("token") String token, @Field("page") int page, @Field("page_size") int pageSize, @Field("group_id") String groupId);

    /**
     * userSessionId and doctorId.
     */
    @FormUrlEncoded
    @POST("getDefaultRecipeType")
    Observable<DefaultRecipeTypeResp> getDefaultRecipeType(@Field("userSessionId") String userSessionId, @Field("doctorId") String doctorId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDepartmentDiseases")
    Observable<DepartmentDiseasesResp> getDepartmentDiseases(@Field("token") String token);

    /**
     * No token: level string and pageSize int.
     */
    @FormUrlEncoded
    @POST("getDepartments")
    Observable<DepartmentsResp> getDepartments(@Field("level") String level, @Field("pageSize") int pageSize);

    /**
     * team_id and month ints.
     */
    @FormUrlEncoded
    @POST("getDetail")
    Observable<RespOfGetDetail> getDetail(@Field("token") String token, @Field("team_id") int team_id, @Field("month") int month);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDiscount")
    Observable<MedicineDiscountResp> getDiscount(@Field("token") String token);

    /**
     * patient_id with page and page_size.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourse")
    Observable<DiseaseCourseResp> getDiseaseCourse(@Field("token") String token, @Field("patient_id") String patient_id, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * recordId int.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourseDetail")
    Observable<DiseaseCourseDetailResp> getDiseaseCourseDetail(@Field("token") String token, @Field("recordId") int recordId);

    /**
     * Camel-case patientId and pageSize, unlike getDiseaseCourse's snake-case keys, with the same
     * response type.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourseFolders")
    Observable<DiseaseCourseResp> getDiseaseCourseFolders(@Field("token") String token, @Field("patientId") String patientId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Returns SaveDiseaseCourseResp, the type saveDiseaseCourse returns.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourseId")
    Observable<SaveDiseaseCourseResp> getDiseaseCourseId(@Field("token") String token, @Field("patientId") String patientId, @Field("registrationId") String registrationId, @Field("doctorId") String doctorId);

    /**
     * type is a string here.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourseOptions")
    Observable<DiseaseCourseOptionsResp> getDiseaseCourseOptions(@Field("token") String token, @Field("type") String type);

    /**
     * arg1 and arg2 are strings posted under those literal keys.
     */
    @FormUrlEncoded
    @POST("getDiseaseCourseV3")
    Observable<DiseaseCourseResp> getDiseaseCourseV3(@Field("token") String token, @Field("arg1") String arg1, @Field("arg2") String arg2, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * authToken and int id.
     */
    @FormUrlEncoded
    @POST("getDocArticleDetail")
    Observable<DocArticleDetailResp> getDocArticleDetail(@Field("authToken") String authToken, @Field("id") int id);

    /**
     * doctorArticType int always posted.
     */
    @FormUrlEncoded
    @POST("getDocArticleList")
    Observable<DocArticleResp> getDocArticleList(@Field("authToken") String authToken, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("doctorArticType") int doctorArticType);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getDocBasicData")
    Observable<DoctorBasicDataResp> getDocBasicData(@Field("accessToken") String accessToken);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getDocCard")
    Observable<DoctorCardResp> getDocCard(@Field("accessToken") String accessToken, @Field("arg1") int arg1);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getDocProfile")
    Observable<DoctorProfileResp> getDocProfile(@Field("accessToken") String accessToken);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getDoctorAddressDetail")
    Observable<DoctorAddressDetailResp> getDoctorAddressDetail(@Field("token") String token, @Field("id") int id);

    /**
     * authToken only.
     */
    @FormUrlEncoded
    @POST("getDoctorArticleBanners")
    Observable<DoctorArticleBannersResp> getDoctorArticleBanners(@Field("authToken") String authToken);

    /**
     * authToken only.
     */
    @FormUrlEncoded
    @POST("getDoctorArticleMessageNum")
    Observable<DoctorArticleMsgNumResp> getDoctorArticleMessageNum(@Field("authToken") String authToken);

    /**
     * type int.
     */
    @FormUrlEncoded
    @POST("getDoctorArticleOptions")
    Observable<DoctorArticleOptionsResp> getDoctorArticleOptions(@Field("authToken") String authToken, @Field("type") int type);

    /**
     * id is a string.
     */
    @FormUrlEncoded
    @POST("getDoctorClassicRecipeOrder")
    Observable<DoctorClassicRecipeOrderResp> getDoctorClassicRecipeOrder(@Field("token") String token, @Field("id") String id);

    /**
     * page and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getDoctorClassicRecipeOrders")
    Observable<DoctorClassicRecipeOrdersResp> getDoctorClassicRecipeOrders(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorClassicalRecipe")
    Observable<DoctorClassicalRecipeResp> getDoctorClassicalRecipe(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorClassicalRecipeCart")
    Observable<DoctorClassicalRecipeCartResp> getDoctorClassicalRecipeCart(@Field("token") String token);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getDoctorClinicWorkRecords")
    Observable<DoctorClinicWorkRecordsResp> getDoctorClinicWorkRecords(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorConsultationSummary")
    Observable<DoctorConsultationSummaryResp> getDoctorConsultationSummary(@Field("token") String token);

    /**
     * The only key is str.
     */
    @FormUrlEncoded
    @POST("getDoctorCouponConfig")
    Observable<DoctorCouponConfigResp> getDoctorCouponConfig(@Field("str") String str);

    /**
     * Keys are literally str and i.
     */
    @FormUrlEncoded
    @POST("getDoctorCouponDetail")
    Observable<DoctorCouponDetailResp> getDoctorCouponDetail(@Field("str") String str, @Field("i") int i);

    /**
     * Map form answered by DoctorCouponListResp.
     */
    @FormUrlEncoded
    @POST("getDoctorCouponList")
    Observable<DoctorCouponListResp> getDoctorCouponList(@FieldMap Map<String, Object> map);

    /**
     * Same str and i keys as getDoctorCouponDetail, answered by CouponInSharing.
     */
    @FormUrlEncoded
    @POST("getDoctorCouponShareInfo")
    Observable<CouponInSharing> getDoctorCouponShareInfo(@Field("str") String str, @Field("i") int i);

    /**
     * Map form with a typed OmoBaseResponse: data is parsed as GroupQrcodeInfoBean.
     */
    @FormUrlEncoded
    @POST("getDoctorGroupCode")
    Observable<OmoBaseResponse<GroupQrcodeInfoBean>> getDoctorGroupCode(@FieldMap Map<String, Object> paramMap);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getDoctorOffice")
    Observable<DoctorOfficeResp> getDoctorOffice(@Field("accessToken") String accessToken);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getDoctorOptions")
    Observable<RespOfGetDoctorOptions> getDoctorOptions(@Field("accessToken") String accessToken);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getDoctorPennantDetail")
    Observable<DoctorPennantDetailResp> getDoctorPennantDetail(@Field("token") String token, @Field("id") int id);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorPennantList")
    Observable<DoctorPennantListResp> getDoctorPennantList(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorPoint")
    Observable<PointsMallDoctorPointResp> getDoctorPoint(@Field("token") String token);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getDoctorPointIndex")
    Observable<DoctorPointIndexResp> getDoctorPointIndex(@Field("token") String token, @Field("arg1") int arg1);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getDoctorPointLogs")
    Observable<DoctorPointLogsResp> getDoctorPointLogs(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getDoctorRecipeAdvice")
    Observable<DoctorRecipeAdviceResp> getDoctorRecipeAdvice(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getDoctorTeamOptions")
    Observable<RespOfGetOptions> getDoctorTeamOptions(@Field("token") String token);

    /**
     * doctorId is an int here, not a string as in most calls.
     */
    @FormUrlEncoded
    @POST("getDosageFormBriefs")
    Observable<DosageFormBriefsResp> getDosageFormBriefs(@Field("userSessionId") String userSessionId, @Field("medicineId") String medicineId, @Field("doctorId") int doctorId);

    /**
     * Nine fields, seven of them ints that are always posted, so a freight of 0 still goes as "0".
     */
    @FormUrlEncoded
    @POST("getDosageFromStatus")
    Observable<DosageFormStatusResp> getDosageFromStatus(@Field("provideId") String provideId, @Field("doctorId") String doctorId, @Field("dosageType") int dosageType, @Field("pharmacyType") int pharmacyType, @Field("signType") int signType, @Field("arg5") int arg5, @Field("isImmediately") int isImmediately, @Field("orderType") int orderType, @Field("freight") int freight);

    /**
     * Token and int id, parsed as OnlineRecipeDetailsResp.
     */
    @FormUrlEncoded
    @POST("getDraftDetailById")
    Observable<OnlineRecipeDetailsResp> getDraftDetailById(@Field("token") String token, @Field("id") int id);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getDrafts")
    Observable<RecipeDraftRecipesResp> getDrafts(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Token only; the answer is RecipeNumResp.
     */
    @FormUrlEncoded
    @POST("getDraftsNum")
    Observable<RecipeNumResp> getDraftsNum(@Field("token") String token);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getFeeOptions")
    Observable<FeeOptionsResp> getFeeOptions(@Field("accessToken") String accessToken);

    /**
     * sort and order are strings that drop when null.
     */
    @FormUrlEncoded
    @POST("getFinishedMedicineByCategory")
    Observable<FinishedMedicineByCategoryResp> getFinishedMedicineByCategory(@Field("token") String token, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("category") String category, @Field("status") int status, @Field("priceVersion") int priceVersion, @Field("sort") String sort, @Field("order") String order);

    /**
     * userMeasureId int.
     */
    @FormUrlEncoded
    @POST("getFitnessTestDetail")
    Observable<FitnessTestDetailResp> getFitnessTestDetail(@Field("token") String token, @Field("userMeasureId") int userMeasureId);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getFreeClinic")
    Observable<DocFreeClinicService> getFreeClinic(@Field("sessionId") String sessionId);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getFreeClinics")
    Observable<FreeClinicListResp> getFreeClinics(@Field("sessionId") String sessionId);

    /**
     * doctorId string and recordId int.
     */
    @FormUrlEncoded
    @POST("getFuYangDetail")
    Observable<FuYangDetailResp> getFuYangDetail(@Field("doctorId") String doctorId, @Field("recordId") int recordId);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getFuYangIndex")
    Observable<FuYangIndexResp> getFuYangIndex(@Field("doctorId") String doctorId);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getFuYangRecords")
    Observable<FuYangRecordsResp> getFuYangRecords(@Field("doctorId") String doctorId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * recordId and pageNum ints.
     */
    @FormUrlEncoded
    @POST("getFuYangResult")
    Observable<FuYangResultResp> getFuYangResult(@Field("doctorId") String doctorId, @Field("recordId") int recordId, @Field("pageNum") int pageNum);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getFuYangSettings")
    Observable<FuYangSettingsResp> getFuYangSettings(@Field("doctorId") String doctorId);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getFuYangUrl")
    Observable<FuYangUrlResp> getFuYangUrl(@Field("doctorId") String doctorId);

    /**
     * Same fields as getInquiryTplDetails with its own response type.
     */
    @FormUrlEncoded
    @POST("getFyInquiryTplDetails")
    Observable<FyInquiryTemplateDetailsResp> getFyInquiryTplDetails(@Field("id") String id, @Field("type") int type);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getGood")
    Observable<GoodDetailResp> getGood(@Field("token") String token, @Field("id") int id);

    @FormUrlEncoded
    @POST
    Observable<GoodsDetailResp> getGoods(@Url String url, @Field("token") String token, @Field("productId") String productId, @Field("skuCode") String skuCode);

    @FormUrlEncoded
    @POST
    Observable<GoodsCategortiesResp> getGoodsCategories(@Url String url, @Field("token") String token);

    /**
     * categoryId is an int and categoryType a string here.
     */
    @FormUrlEncoded
    @POST
    Observable<HealthMallGoodsListResp> getGoodsList(@Url String url, @Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("categoryId") int categoryId, @Field("categoryType") String categoryType, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST
    Observable<GoodsRichTextMsgResp> getGoodsRichTextMsg(@Url String url, @Field("token") String token, @Field("id") String id);

    /**
     * Map form; data is parsed as GroupMemberDetailsBean.
     */
    @FormUrlEncoded
    @POST("getGroupMemberInfo")
    Observable<OmoBaseResponse<GroupMemberDetailsBean>> getGroupMemberInfo(@FieldMap Map<String, Object> paramMap);

    /**
     * blDoctorId int.
     */
    @FormUrlEncoded
    @POST("getGstDoctorInfo")
    Observable<DoctorInfoResp> getGstDoctorInfo(@Field("accessToken") String accessToken, @Field("blDoctorId") int blDoctorId);

    /**
     * gst_patient_id, mobile and name are strings that each drop when null.
     */
    @FormUrlEncoded
    @POST("getGstPatient")
    Observable<GstPatientResp> getGstPatient(@Field("token") String token, @Field("gst_patient_id") String gstPatientId, @Field("mobile") String mobile, @Field("name") String name);

    /**
     * arg1 string.
     */
    @FormUrlEncoded
    @POST("getGstPatientId")
    Observable<GstPatientIdResp> getGstPatientId(@Field("token") String token, @Field("arg1") String arg1);

    /**
     * status int always posted; keyword drops when null.
     */
    @FormUrlEncoded
    @POST("getGstRecipes")
    Observable<GstRecipesResp> getGstRecipes(@Field("doctorId") String doctorId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("keyword") String keyword, @Field("status") int status);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getHerbalMedicineDetail")
    Observable<HerbalMedicineDetailResp> getHerbalMedicineDetail(@Field("token") String token, @Field("id") int id);

    /**
     * recipeId int.
     */
    @FormUrlEncoded
    @POST("getHerbalRecipeDetail")
    Observable<HerbalRecipeDetailResp> getHerbalRecipeDetail(@Field("token") String token, @Field("recipeId") int recipeId);

    /**
     * hisId int and patientId string; the answer is GetLastOne.
     */
    @FormUrlEncoded
    @POST("getHisDetails")
    Observable<GetLastOne> getHisDetails(@Field("token") String token, @Field("hisId") int hisId, @Field("patientId") String patientId);

    /**
     * startDate and endDate are strings; arg6 int.
     */
    @FormUrlEncoded
    @POST("getHistoricalRecipeList")
    Observable<HistoricalRecipeListResp> getHistoricalRecipeList(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("keyword") String keyword, @Field("arg6") int arg6);

    /**
     * Same response type as getHistoricalRecipeList but filtered by patientId and unionId instead
     * of paging.
     */
    @FormUrlEncoded
    @POST("getHistoricalRecipes")
    Observable<HistoricalRecipeListResp> getHistoricalRecipes(@Field("token") String token, @Field("patientId") String patientId, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("keyword") String keyword, @Field("unionId") String unionId, @Field("arg6") int arg6);

    /**
     * maxCreatedAt is a string; count and channelId are ints always posted.
     */
    @FormUrlEncoded
    @POST("getHistoryMessages")
    Observable<AppHistoryMessage> getHistoryMessages(@Field("chatId") String chatId, @Field("userId") String userId, @Field("maxCreatedAt") String maxCreatedAt, @Field("count") int count, @Field("channelId") int channelId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getHome")
    Observable<HomePageResp> getHome(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getHomeBanners")
    Observable<PointsMallBannerResp> getHomeBanners(@Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HealthMallHomeResp> getHomeData(@Url String url, @Field("token") String token);

    /**
     * pageIndex and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getHomeGoods")
    Observable<PointsMallGoodsResp> getHomeGoods(@Field("token") String token, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * cityCode string drops when null.
     */
    @FormUrlEncoded
    @POST("getHospitals")
    Observable<HospitalsResp> getHospitals(@Field("level") String level, @Field("pageSize") int pageSize, @Field("cityCode") String cityCode);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getInquiries")
    Observable<SelectHistoricalInquiryResp> getInquiries(@Field("patientId") String patientId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("name") String name);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getInquiry")
    Observable<DocInquiryServiceResp> getInquiry(@Field("sessionId") String sessionId);

    /**
     * typeCode only.
     */
    @FormUrlEncoded
    @POST("getInquiryByType")
    Observable<DefInquiryForType> getInquiryByType(@Field("typeCode") String typeCode);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getInquiryCall")
    Observable<InquiryCallResp> getInquiryCall(@Field("sessionId") String sessionId);

    /**
     * order_id int.
     */
    @FormUrlEncoded
    @POST("getInquiryCallDetail")
    Observable<InquiryCallDetailResp> getInquiryCallDetail(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * instanceId only.
     */
    @FormUrlEncoded
    @POST("getInquiryConf")
    Observable<InquiryConf> getInquiryConf(@Field("instanceId") String instanceId);

    /**
     * flag and visitId are ints always posted; getLastInquiry shares the response type.
     */
    @FormUrlEncoded
    @POST("getInquiryDetails")
    Observable<InquiryDetails> getInquiryDetails(@Field("inquiryId") String inquiryId, @Field("flag") int flag, @Field("visitId") int visitId);

    /**
     * appointment_at int.
     */
    @FormUrlEncoded
    @POST("getInquiryList")
    Observable<InquiryCallListResp> getInquiryList(@Field("token") String token, @Field("doctor_id") int doctor_id, @Field("page") int page, @Field("name") String name, @Field("appointment_at") int appointment_at);

    /**
     * The only key is arg0.
     */
    @FormUrlEncoded
    @POST("getInquiryQuestionCategories")
    Observable<InquiryQuestionCategoryResp> getInquiryQuestionCategories(@Field("arg0") String arg0);

    /**
     * page int; categoryId and name are strings.
     */
    @FormUrlEncoded
    @POST("getInquiryQuestions")
    Observable<InquiryQuestionResp> getInquiryQuestions(@Field("token") String token, @Field("categoryId") String categoryId, @Field("name") String name, @Field("page") int page);

    /**
     * doctorName drops when null.
     */
    @FormUrlEncoded
    @POST("getInquiryTimes")
    Observable<InquiryTimesResp> getInquiryTimes(@Field("patientId") String patientId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("doctorName") String doctorName);

    /**
     * id string and type int.
     */
    @FormUrlEncoded
    @POST("getInquiryTplDetails")
    Observable<InquiryTemplateDetailsResp> getInquiryTplDetails(@Field("id") String id, @Field("type") int type);

    /**
     * tpl_id is posted from the parameter tplId.
     */
    @FormUrlEncoded
    @POST("getInquiryTplDetailsV2")
    Observable<InquiryTemplateDetailsRespV2> getInquiryTplDetailsV2(@Field("token") String token, @Field("tpl_id") int tplId);

    /**
     * sortType and state ints.
     */
    @FormUrlEncoded
    @POST("getInquiryTplList")
    Observable<InquiryTemplateListResp> getInquiryTplList(@Field("name") String name, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("sortType") int sortType, @Field("state") int state);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getInquiryVideo")
    Observable<InquiryVideoResp> getInquiryVideo(@Field("sessionId") String sessionId, @Field("arg1") int arg1);

    /**
     * page and page_size ints.
     */
    @FormUrlEncoded
    @POST("getInviteLogs")
    Observable<InviteLogsResp> getInviteLogs(@Field("accessToken") String accessToken, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * patientId and doctorId, both strings.
     */
    @FormUrlEncoded
    @POST("getLastInquiry")
    Observable<InquiryDetails> getLastInquiry(@Field("patientId") String patientId, @Field("doctorId") String doctorId);

    /**
     * businessType int.
     */
    @FormUrlEncoded
    @POST("getLatestRecipe")
    Observable<OnlineRecipeDetailsResp> getLatestRecipe(@Field("token") String token, @Field("createBy") String createBy, @Field("businessType") int businessType);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getLevels")
    Observable<DoctorLevelsResp> getLevels(@Field("accessToken") String accessToken);

    /**
     * authToken only.
     */
    @FormUrlEncoded
    @POST("getList")
    Observable<DoctorMedicineMethodResp> getList(@Field("authToken") String authToken);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getListByDoctorId")
    Observable<PatientQuestionsResp> getListByDoctorId(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * accessToken only; setLockPattern writes under lock_pattern.
     */
    @FormUrlEncoded
    @POST("getLockPattern")
    Observable<LockPatternResp> getLockPattern(@Field("accessToken") String accessToken);

    /**
     * simpleName comes before token in the form.
     */
    @FormUrlEncoded
    @POST("getLoginAccounts")
    Observable<LoginAccountsResp> getLoginAccounts(@Field("simpleName") String simpleName, @Field("token") String token);

    /**
     * Map form answered by RespOfGetLoginOptions.
     */
    @FormUrlEncoded
    @POST("getLoginOptions")
    Observable<RespOfGetLoginOptions> getLoginOptions(@FieldMap Map<String, Object> params);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getMaintainer")
    Observable<MaintainerResp> getMaintainer(@Field("accessToken") String accessToken);

    /**
     * Typed OmoBaseResponse; data is parsed as MedicalDetailResp.
     */
    @FormUrlEncoded
    @POST("getMedicDetail")
    Observable<OmoBaseResponse<MedicalDetailResp>> getMedicDetail(@Field("stOrderNo") String stOrderNo, @Field("userId") String userId);

    /**
     * pageIndex and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getMedicalCases")
    Observable<RespOfGetMedicalCases> getMedicalCases(@Field("authToken") String authToken, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getMedicalInquiryCategories")
    Observable<MedicalInquiryCategoriesResp> getMedicalInquiryCategories(@Field("token") String token);

    /**
     * inquiry_id posted from inquiryId.
     */
    @FormUrlEncoded
    @POST("getMedicalRecord")
    Observable<MedicalRecordsResp> getMedicalRecord(@Field("token") String token, @Field("inquiry_id") int inquiryId);

    /**
     * scaleId int, parsed as InquiryTemplateDetailsResp.
     */
    @FormUrlEncoded
    @POST("getMedicalScaleDetail")
    Observable<InquiryTemplateDetailsResp> getMedicalScaleDetail(@Field("token") String token, @Field("scaleId") int scaleId);

    /**
     * type and title are strings.
     */
    @FormUrlEncoded
    @POST("getMedicalScales")
    Observable<MedicalScalesResp> getMedicalScales(@Field("token") String token, @Field("type") String type, @Field("title") String title);

    /**
     * recipeType is a string here.
     */
    @FormUrlEncoded
    @POST("getMedicineBySpell")
    Observable<MedicineBySpellResp> getMedicineBySpell(@Field("userSessionId") String userSessionId, @Field("spell") String spell, @Field("recipeType") String recipeType);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getMedicineCategoryCategories")
    Observable<ClassicRecipeCategoryResp> getMedicineCategoryCategories(@Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<MedicineCollectionOrderResp> getMedicineCollectionOrder(@Url String GET_MEDICINE_COLLECTION_ORDER_URL, @FieldMap Map<String, Object> params);

    /**
     * pharmacyId and priceVersion ints; recipeType is a string here.
     */
    @FormUrlEncoded
    @POST("getMedicineDetails")
    Observable<MedicineDetailsResp> getMedicineDetails(@Field("userSessionId") String userSessionId, @Field("medicineId") int medicineId, @Field("pharmacyId") int pharmacyId, @Field("region") String region, @Field("priceVersion") int priceVersion, @Field("recipeType") String recipeType);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getMedicineDiscount")
    Observable<RespOfGetMedicineDiscount> getMedicineDiscount(@Field("token") String token);

    /**
     * Same fields and response type as getRewardLog.
     */
    @FormUrlEncoded
    @POST("getMedicineLog")
    Observable<RewardLogsResp> getMedicineLog(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("sort") String sort);

    @FormUrlEncoded
    @POST
    Observable<MedicineOrderResp> getMedicineOrder(@Url String url, @Field("token") String token, @Field("userId") String userId, @Field("patientId") String patientId, @Field("diagnosisId") int diagnosisId, @Field("fileName") String fileName, @Field("fileType") int fileType);

    /**
     * medicineNames is one string; loadRecipe's map overload shares MedicinesByNamesResp.
     */
    @FormUrlEncoded
    @POST("getMedicinesByNames")
    Observable<MedicinesByNamesResp> getMedicinesByNames(@Field("medicineNames") String medicineNames, @Field("multiRecipeFlag") int multiRecipeFlag, @Field("region") String region, @Field("arg3") int arg3);

    /**
     * member_id int.
     */
    @FormUrlEncoded
    @POST("getMember")
    Observable<RespOfGetMember> getMember(@Field("token") String token, @Field("member_id") int member_id);

    /**
     * year and month ints; order string.
     */
    @FormUrlEncoded
    @POST("getMemberIncomeLogs")
    Observable<RespOfGetMemberIncomeLogs> getMemberIncomeLogs(@Field("token") String token, @Field("member_id") int member_id, @Field("year") int year, @Field("month") int month, @Field("order") String order);

    /**
     * year and month ints.
     */
    @FormUrlEncoded
    @POST("getMemberMonthIncomes")
    Observable<RespOfGetMemberMonthIncomes> getMemberMonthIncomes(@Field("token") String token, @Field("member_id") int member_id, @Field("year") int year, @Field("month") int month);

    /**
     * team_id int.
     */
    @FormUrlEncoded
    @POST("getMemberOptions")
    Observable<RespOfGetMemberOptions> getMemberOptions(@Field("token") String token, @Field("team_id") int team_id);

    /**
     * doctor_id int.
     */
    @FormUrlEncoded
    @POST("getMemberTeam")
    Observable<RespOfGetMemberTeam> getMemberTeam(@Field("token") String token, @Field("doctor_id") int doctor_id);

    /**
     * status and role ints.
     */
    @FormUrlEncoded
    @POST("getMembers")
    Observable<RespOfGetMembers> getMembers(@Field("token") String token, @Field("team_id") int team_id, @Field("status") int status, @Field("role") int role);

    /**
     * yearAndMonth is one string.
     */
    @FormUrlEncoded
    @POST("getMessageDates")
    Observable<MessageDatesResp> getMessageDates(@Field("chatId") String chatId, @Field("yearAndMonth") String yearAndMonth);

    /**
     * pageIndex and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getMessages")
    Observable<CommentMessageResp> getMessages(@Field("authToken") String authToken, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * date string.
     */
    @FormUrlEncoded
    @POST("getMonthIncomeDetail")
    Observable<RespOfGetMonthIncomeDetail> getMonthIncomeDetail(@Field("token") String token, @Field("date") String date);

    /**
     * year and month ints.
     */
    @FormUrlEncoded
    @POST("getMonthIncomeList")
    Observable<RespOfGetMonthIncomeList> getMonthIncomeList(@Field("token") String token, @Field("year") int year, @Field("month") int month);

    /**
     * team_id, year and month ints.
     */
    @FormUrlEncoded
    @POST("getMonthIncomeLogs")
    Observable<RespOfGetMonthIncomeLogs> getMonthIncomeLogs(@Field("token") String token, @Field("team_id") int team_id, @Field("year") int year, @Field("month") int month, @Field("order") String order);

    /**
     * Two overloads share getMonthIncomes; this one posts year and month, the other team_id,
     * fee_type and year.
     */
    @FormUrlEncoded
    @POST("getMonthIncomes")
    Observable<MonthIncomesResp> getMonthIncomes(@Field("token") String token, @Field("year") int year, @Field("month") int month);

    /**
     * Team overload returning RespOfGetMonthIncomes.
     */
    @FormUrlEncoded
    @POST("getMonthIncomes")
    Observable<RespOfGetMonthIncomes> getMonthIncomes(@Field("token") String token, @Field("team_id") int team_id, @Field("fee_type") int fee_type, @Field("year") int year);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getMonthPackage")
    Observable<MonthPackageResp> getMonthPackage(@Field("sessionId") String sessionId);

    /**
     * month is a string here.
     */
    @FormUrlEncoded
    @POST("getMonthServiceSummary")
    Observable<RespOfGetDailyStatSummary> getMonthServiceSummary(@Field("userSessionId") String userSessionId, @Field("month") String month);

    /**
     * year and month ints.
     */
    @FormUrlEncoded
    @POST("getMonthSummary")
    Observable<RespOfGetMonthSummary> getMonthSummary(@Field("token") String token, @Field("year") int year, @Field("month") int month);

    /**
     * The session key is userSession_id.
     */
    @FormUrlEncoded
    @POST("getMultiRecipes")
    Observable<MultipleRecipeListResp> getMultiRecipes(@Field("userSession_id") String userSession_id, @Field("multiple_recipe_id") int multiple_recipe_id);

    /**
     * pageIndex and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getMyArticles")
    Observable<MyArticleResp> getMyArticles(@Field("authToken") String authToken, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Map form answered by RespOfGetNConvertEnabled.
     */
    @FormUrlEncoded
    @POST("getNConvertEnabled")
    Observable<RespOfGetNConvertEnabled> getNConvertEnabled(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<NavDataResp> getNavData(@Url String url, @Field("token") String token);

    /**
     * chatId and toChatId.
     */
    @FormUrlEncoded
    @POST("getNearlyMonthMessageImages")
    Observable<HistoryMessagesResp> getNearlyMonthMessageImages(@Field("chatId") String chatId, @Field("toChatId") String toChatId);

    /**
     * appType int.
     */
    @FormUrlEncoded
    @POST("getNewestVersion")
    Observable<NewstVersionResp> getNewestVersion(@Field("token") String token, @Field("appType") int appType);

    /**
     * pageIndex, pageSize, priceVersion and arg6 ints.
     */
    @FormUrlEncoded
    @POST("getNoLackMedicinePharmacyList")
    Observable<NoLackMedicinePharmacyListResp> getNoLackMedicinePharmacyList(@Field("userSessionId") String userSessionId, @Field("medicines") String medicines, @Field("pageIndex") int pageIndex, @Field("region") String region, @Field("priceVersion") int priceVersion, @Field("pageSize") int pageSize, @Field("arg6") int arg6);

    /**
     * noticeId int.
     */
    @FormUrlEncoded
    @POST("getNoticeDetails")
    Observable<NoticeDetails> getNoticeDetails(@Field("token") String token, @Field("noticeId") int noticeId);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getNoticeList")
    Observable<NoticesList> getNoticeList(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getNoticeTpls")
    Observable<NoticeTplsResp> getNoticeTpls(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getNumStat")
    Observable<NumStatResp> getNumStat(@Field("token") String token);

    /**
     * g_doctor_id int; data is parsed as OmoConfigResp.
     */
    @FormUrlEncoded
    @POST("getOmoPersonalCenterSettings")
    Observable<OmoBaseResponse<OmoConfigResp>> getOmoPersonalCenterSettings(@Field("g_doctor_id") int g_doctor_id);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getOnReceiveNum")
    Observable<OnReceiveNumResp> getOnReceiveNum(@Field("doctorId") String doctorId);

    /**
     * patientId is an int here.
     */
    @FormUrlEncoded
    @POST("getOpenedRedPacketLogs")
    Observable<OpenedRedPacketLogsResp> getOpenedRedPacketLogs(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("patientId") int patientId);

    /**
     * patientId int.
     */
    @FormUrlEncoded
    @POST("getOpenedRedPacketSummary")
    Observable<OpenedRedPacketSummaryResp> getOpenedRedPacketSummary(@Field("token") String token, @Field("patientId") int patientId);

    /**
     * orderNo string.
     */
    @FormUrlEncoded
    @POST("getOrder")
    Observable<GoodExchangeDetailResp> getOrder(@Field("token") String token, @Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST
    Observable<ShopOrderDetailResp> getOrderDetail(@Url String url, @Field("token") String token, @Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST
    Observable<OrderStatusListResp> getOrderStatusList(@Url String url, @Field("token") String token);

    @FormUrlEncoded
    @POST("getOrders")
    Observable<GoodExchangeRecordResp> getOrders(@Field("token") String token, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST
    Observable<ShopOrderListResp> getOrders(@Url String url, @Field("token") String token, @Field("orderStatus") int orderStatus, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Token only; getPharmacyExpressAreas shares PCDAreasResp.
     */
    @FormUrlEncoded
    @POST("getPCDAreas")
    Observable<PCDAreasResp> getPCDAreas(@Field("token") String token);

    /**
     * patient_id from patientId; page and page_size ints.
     */
    @FormUrlEncoded
    @POST("getPatientCallList")
    Observable<PatientCallListResp> getPatientCallList(@Field("token") String token, @Field("patient_id") String patientId, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * chatId and userId.
     */
    @FormUrlEncoded
    @POST("getPatientDoc")
    Observable<ChatBriefResp> getPatientDoc(@Field("chatId") String chatId, @Field("userId") String userId);

    /**
     * codeId is a string.
     */
    @FormUrlEncoded
    @POST("getPatientGiftDetail")
    Observable<PatientGiftResp> getPatientGiftDetail(@Field("token") String token, @Field("codeId") String codeId);

    /**
     * targetId and groupId.
     */
    @FormUrlEncoded
    @POST("getPatientInfo")
    Observable<GetInfoByTargetId> getPatientInfo(@Field("token") String token, @Field("targetId") String targetId, @Field("groupId") String groupId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getPatientNum")
    Observable<VideoRoomPatientNumResp> getPatientNum(@Field("token") String token);

    /**
     * page and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getPatientPennantList")
    Observable<PatientPennantResp> getPatientPennantList(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * status int; the path is getPatientQuesitons as written.
     */
    @FormUrlEncoded
    @POST("getPatientQuesitons")
    Observable<PatientQuestionsResp> getPatientQuestions(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("status") int status);

    /**
     * orderId is a string here.
     */
    @FormUrlEncoded
    @POST("getPatientRefund")
    Observable<PatientRefundResp> getPatientRefund(@Field("sessionId") String sessionId, @Field("orderId") String orderId);

    /**
     * page and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getPatientThankList")
    Observable<PatientThankResp> getPatientThankList(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getPatients")
    Observable<VideoRoomPatientsResp> getPatients(@Field("token") String token);

    /**
     * userId and mobile.
     */
    @FormUrlEncoded
    @POST("getPatientsByMobile")
    Observable<PatientsByMobileResp> getPatientsByMobile(@Field("userId") String userId, @Field("mobile") String mobile);

    /**
     * doctorId and userId.
     */
    @FormUrlEncoded
    @POST("getPatientsByUserId")
    Observable<PatientsByUserIdResp> getPatientsByUserId(@Field("doctorId") String doctorId, @Field("userId") String userId);

    /**
     * Three strings that each drop when null.
     */
    @FormUrlEncoded
    @POST("getPatientsByUserIdV3")
    Observable<PatientsRelatedResp> getPatientsByUserIdV3(@Field("token") String token, @Field("patient_id") String patientId, @Field("gst_patient_id") String gstPatientId, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST
    Observable<GoodsPaymentsResp> getPayments(@Url String url, @Field("token") String token, @Field("source") int source);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getPersonalCenterSettings")
    Observable<RespOfGetPersonalCenterSettings> getPersonalCenterSettings(@Field("accessToken") String accessToken);

    /**
     * provinceCode only, with no session key.
     */
    @FormUrlEncoded
    @POST("getPharmacyExpressAreas")
    Observable<PCDAreasResp> getPharmacyExpressAreas(@Field("provinceCode") String provinceCode);

    /**
     * location is a double sent through toString, so 31.5 goes as "31.5"; clinicId and the other
     * ints are always posted.
     */
    @FormUrlEncoded
    @POST("getPharmacyPrice")
    Observable<PharmacyPriceResp> getPharmacyPrice(@Field("userSessionId") String userSessionId, @Field("patientId") String patientId, @Field("pharmacyId") int pharmacyId, @Field("recipeType") int recipeType, @Field("dosageForm") int dosageForm, @Field("region") String region, @Field("priceVersion") int priceVersion, @Field("arg7") int arg7, @Field("clinicId") int clinicId, @Field("location") double location);

    /**
     * patientId, arg3 and doctorId ints.
     */
    @FormUrlEncoded
    @POST("getPhotoOption")
    Observable<PhotoOptionsResp> getPhotoOption(@Field("userSession_id") String userSession_id, @Field("imageUrl") String imageUrl, @Field("patientId") int patientId, @Field("arg3") int arg3, @Field("doctorId") int doctorId);

    /**
     * Shares CalculatePricesResult with getRecipePharmacies.
     */
    @FormUrlEncoded
    @POST("getPhotoPharmacies")
    Observable<CalculatePricesResult> getPhotoPharmacies(@Field("userSessionId") String userSessionId, @Field("imageUrl") String imageUrl, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("region") String region, @Field("priceVersion") int priceVersion, @Field("arg6") int arg6, @Field("sortType") int sortType, @Field("patientId") int patientId, @Field("doctorId") int doctorId);

    @FormUrlEncoded
    @POST
    Observable<PlayInfoResp> getPlayInfo(@Url String url, @Field("amde") String amde, @Field("videoId") String videoId);

    /**
     * userSessionId and doctorId.
     */
    @FormUrlEncoded
    @POST("getPriceVersion")
    Observable<PriceVersionResp> getPriceVersion(@Field("userSessionId") String userSessionId, @Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST
    Observable<HealthMallUserProfileResp> getProfile(@Url String url, @Field("token") String token);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getPublish")
    Observable<DocServicePublishResp> getPublish(@Field("sessionId") String sessionId);

    /**
     * id int.
     */
    @FormUrlEncoded
    @POST("getQuestionContentToEdit")
    Observable<QuestionContent> getQuestionContentToEdit(@Field("token") String token, @Field("id") int id);

    /**
     * groupId string.
     */
    @FormUrlEncoded
    @POST("getQuestionNumsByStatus")
    Observable<QuestionNumResp> getQuestionNumsByStatus(@Field("token") String token, @Field("groupId") String groupId);

    /**
     * qid int.
     */
    @FormUrlEncoded
    @POST("getQuestionStatus")
    Observable<QuestionStatusResp> getQuestionStatus(@Field("token") String token, @Field("qid") int qid);

    /**
     * Two overloads share getQuestions with different response types; this one adds channelId.
     */
    @FormUrlEncoded
    @POST("getQuestions")
    Observable<QuickQuestionsResp> getQuestions(@Field("token") String token, @Field("type") int type, @Field("channelId") int channelId);

    /**
     * Two-int overload parsed as FitnessQuestionsResp.
     */
    @FormUrlEncoded
    @POST("getQuestions")
    Observable<FitnessQuestionsResp> getQuestions(@Field("token") String token, @Field("type") int type);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getQuickAnswers")
    Observable<QuickQuestionsResp> getQuickAnswers(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getQuickInquiry")
    Observable<QuickInquiryServiceResp> getQuickInquiry(@Field("sessionId") String sessionId);

    /**
     * inquiryType int.
     */
    @FormUrlEncoded
    @POST("getQuickInquiryList")
    Observable<OnReceiveListResp> getQuickInquiryList(@Field("doctorId") String doctorId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("inquiryType") int inquiryType);

    /**
     * problem_id int.
     */
    @FormUrlEncoded
    @POST("getQuickQuestionDetail")
    Observable<QuickQuestionDetailResp> getQuickQuestionDetail(@Field("token") String token, @Field("problem_id") int problem_id);

    /**
     * status int.
     */
    @FormUrlEncoded
    @POST("getQuickQuestionNumByStatus")
    Observable<QuickQuestionNumByStatusResp> getQuickQuestionNumByStatus(@Field("token") String token, @Field("status") int status);

    /**
     * orderId int.
     */
    @FormUrlEncoded
    @POST("getQuickQuestionStatus")
    Observable<QuickQuestionStatusResp> getQuickQuestionStatus(@Field("token") String token, @Field("orderId") int orderId);

    /**
     * typeId is a string here; requestPage and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getQuickReplyList")
    Observable<ReplyContentResp> getQuickReplyList(@Field("chatId") String chatId, @Field("typeId") String typeId, @Field("requestPage") int requestPage, @Field("pageSize") int pageSize);

    /**
     * chatId only.
     */
    @FormUrlEncoded
    @POST("getQuickReplyType")
    Observable<QuickReplyTypeResp> getQuickReplyType(@Field("chatId") String chatId);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getReceivedList")
    Observable<OnReceiveListResp> getReceivedList(@Field("doctorId") String doctorId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * type is a string here.
     */
    @FormUrlEncoded
    @POST("getReceivedOrders")
    Observable<ReceivedOrdersResp> getReceivedOrders(@Field("token") String token, @Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getRecipeConfig")
    Observable<RecipeConfigResp> getRecipeConfig(@Field("accessToken") String accessToken);

    /**
     * userSessionId only.
     */
    @FormUrlEncoded
    @POST("getRecipeDecoction")
    Observable<RecipeDecoctionResp> getRecipeDecoction(@Field("userSessionId") String userSessionId);

    /**
     * isCheck and source ints; recipeId is a string here.
     */
    @FormUrlEncoded
    @POST("getRecipeDetail")
    Observable<OfflineRecipeDetailResp> getRecipeDetail(@Field("doctorId") String doctorId, @Field("isCheck") int isCheck, @Field("recipeId") String recipeId, @Field("source") int source);

    /**
     * recipeId int.
     */
    @FormUrlEncoded
    @POST("getRecipeDetails")
    Observable<OnlineRecipeDetailsResp> getRecipeDetails(@Field("userSessionId") String userSessionId, @Field("recipeId") int recipeId);

    /**
     * keyword drops when null.
     */
    @FormUrlEncoded
    @POST("getRecipeDiseases")
    Observable<RecipeDiseasesResp> getRecipeDiseases(@Field("userSessionId") String userSessionId, @Field("keyword") String keyword);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getRecipeDoctorSign")
    Observable<RecipeDoctorSignResp> getRecipeDoctorSign(@Field("accessToken") String accessToken, @Field("arg1") int arg1);

    /**
     * status and doctorId ints.
     */
    @FormUrlEncoded
    @POST("getRecipeList")
    Observable<MedSolutionListResp> getRecipeList(@Field("userSessionId") String userSessionId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("keyword") String keyword, @Field("status") int status, @Field("doctorId") int doctorId);

    /**
     * recipe_id and c_recipe_id are strings; buy_status and recipe_type ints.
     */
    @FormUrlEncoded
    @POST("getRecipeListV3")
    Observable<HistoricalPrescriptionListResp> getRecipeListV3(@Field("token") String token, @Field("recipe_id") String recipeId, @Field("c_recipe_id") String cRecipeId, @Field("keyword") String keyword, @Field("buy_status") int buyStatus, @Field("recipe_type") int recipeType);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getRecipeNum")
    Observable<RecipeStatResp> getRecipeNum(@Field("token") String token);

    /**
     * patientId, patientAge, arg6 and prescriptionId ints.
     */
    @FormUrlEncoded
    @POST("getRecipeOpt")
    Observable<RecipeOptionsResp> getRecipeOpt(@Field("userSessionId") String userSessionId, @Field("diseaseName") String diseaseName, @Field("doctorId") String doctorId, @Field("patientId") int patientId, @Field("patientGender") String patientGender, @Field("patientAge") int patientAge, @Field("arg6") int arg6, @Field("prescriptionId") int prescriptionId);

    /**
     * Like getRecipeOpt but with the key userSession_id and an added priceVersion.
     */
    @FormUrlEncoded
    @POST("getRecipeOptions")
    Observable<OptionsResp> getRecipeOptions(@Field("userSession_id") String userSession_id, @Field("doctorId") String doctorId, @Field("diseaseName") String diseaseName, @Field("patientId") int patientId, @Field("patientGender") String patientGender, @Field("patientAge") int patientAge, @Field("arg6") int arg6, @Field("priceVersion") int priceVersion, @Field("prescriptionId") int prescriptionId);

    /**
     * Fourteen fields, ten of them ints that are always posted.
     */
    @FormUrlEncoded
    @POST("getRecipePharmacies")
    Observable<CalculatePricesResult> getRecipePharmacies(@Field("userSessionId") String userSessionId, @Field("medicines") String medicines, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("arg4") int arg4, @Field("region") String region, @Field("sortType") int sortType, @Field("keyword") String keyword, @Field("priceVersion") int priceVersion, @Field("arg9") int arg9, @Field("patientId") int patientId, @Field("doctorId") int doctorId, @Field("recipeType") int recipeType, @Field("clinicId") int clinicId);

    /**
     * recipeId int.
     */
    @FormUrlEncoded
    @POST("getRecipeQRCode")
    Observable<RecipeQRCodeResp> getRecipeQRCode(@Field("userSessionId") String userSessionId, @Field("doctorId") String doctorId, @Field("recipeId") int recipeId);

    /**
     * recipe_id and arrived_at ints.
     */
    @FormUrlEncoded
    @POST("getRecipeRecords")
    Observable<RecipeRecordListResp> getRecipeRecords(@Field("token") String token, @Field("patient_id") String patientId, @Field("recipe_id") int recipeId, @Field("arrived_at") int arrivedAt, @Field("mobile") String mobile, @Field("name") String name);

    /**
     * order_type int; region drops when null.
     */
    @FormUrlEncoded
    @POST("getRecipeType")
    Observable<RecipeTypeResp> getRecipeType(@Field("doctorId") String doctorId, @Field("patientId") int patientId, @Field("arg2") int arg2, @Field("order_type") int order_type, @Field("region") String region);

    /**
     * businessType is a string here.
     */
    @FormUrlEncoded
    @POST("getRecipeTypes")
    Observable<DraftTypeResp> getRecipeTypes(@Field("token") String token, @Field("businessType") String businessType);

    /**
     * keyword drops when null.
     */
    @FormUrlEncoded
    @POST("getRecipeWmDiseases")
    Observable<TcmDiseasesResp> getRecipeWmDiseases(@Field("token") String token, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST
    Observable<RecommendGoodsResp> getRecommendedGoodsList(@Url String url, @Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getRecommendedQuestions")
    Observable<RecommendedQuestionsResp> getRecommendedQuestions(@Field("token") String token);

    /**
     * content string.
     */
    @FormUrlEncoded
    @POST("getRecommendedTags")
    Observable<RecommendedTagsResp> getRecommendedTags(@Field("authToken") String authToken, @Field("content") String content);

    /**
     * status and doctorId ints.
     */
    @FormUrlEncoded
    @POST("getRecordList")
    Observable<RecipeRecordListResp> getRecordList(@Field("userSessionId") String userSessionId, @Field("patientId") String patientId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("status") int status, @Field("doctorId") int doctorId);

    /**
     * getRecordList's fields plus recipeType.
     */
    @FormUrlEncoded
    @POST("getRecordList2")
    Observable<RecipeRecordListResp> getRecordList2(@Field("userSessionId") String userSessionId, @Field("patientId") String patientId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("status") int status, @Field("doctorId") int doctorId, @Field("recipeType") int recipeType);

    /**
     * Snake-case keys, with inquiry_id, recipe_id and deal_id as ints.
     */
    @FormUrlEncoded
    @POST("getRecordList3")
    Observable<RecipeRecordListResp> getRecordList3(@Field("token") String token, @Field("patient_id") String patientId, @Field("gst_patient_id") String gstPatientId, @Field("inquiry_id") int inquiryId, @Field("recipe_id") int recipeId, @Field("deal_id") int dealId, @Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST
    Observable<RefundDetailResp> getRefundDetail(@Url String url, @Field("token") String token, @Field("id") int id);

    /**
     * level only.
     */
    @FormUrlEncoded
    @POST("getRegions")
    Observable<HospitalRegionsResp> getRegions(@Field("level") String level);

    /**
     * Two overloads share getRegionsByParentId; this base-URL one posts parentId as a string with
     * an int level.
     */
    @FormUrlEncoded
    @POST("getRegionsByParentId")
    Observable<RegionsResp> getRegionsByParentId(@Field("parentId") String parentId, @Field("level") int level);

    @FormUrlEncoded
    @POST
    Observable<RegionsByParentIdResp> getRegionsByParentId(@Url String url, @Field("token") String token, @Field("parentId") int parentId);

    /**
     * dosageDays, priceVersion and arg5 ints.
     */
    @FormUrlEncoded
    @POST("getRelatedMedicines")
    Observable<RelatedMedicinesResp> getRelatedMedicines(@Field("doctorId") String doctorId, @Field("freeText") String freeText, @Field("dosageDays") int dosageDays, @Field("recipeType") String recipeType, @Field("priceVersion") int priceVersion, @Field("arg5") int arg5);

    /**
     * Map form answered by RespOfGetRemarks.
     */
    @FormUrlEncoded
    @POST("getRemarks")
    Observable<RespOfGetRemarks> getRemarks(@FieldMap Map<String, Object> params);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getReply")
    Observable<DocReplyService> getReply(@Field("sessionId") String sessionId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getResearchPlatformInfo")
    Observable<ResearchPlatformInfoResp> getResearchPlatformInfo(@Field("token") String token);

    /**
     * Returns the raw envelope, so any message_obj arrives untyped.
     */
    @FormUrlEncoded
    @POST("getReviewDetails")
    Observable<BaseResponse> getReviewDetails(@Field("userSessionId") String userSessionId, @Field("reviewId") int reviewId);

    /**
     * arg1 int.
     */
    @FormUrlEncoded
    @POST("getReviewList")
    Observable<ReviewListResp> getReviewList(@Field("userSessionId") String userSessionId, @Field("arg1") int arg1);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getReviewListV3")
    Observable<ReviewListResp> getReviewListV3(@Field("token") String token);

    /**
     * The session key is userSession_id.
     */
    @FormUrlEncoded
    @POST("getReviewMultiRecipes")
    Observable<ReviewMultiRecipesResp> getReviewMultiRecipes(@Field("userSession_id") String userSession_id, @Field("multiple_recipe_id") int multiple_recipe_id);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getRevisitedOptions")
    Observable<RevisitedOptionsResp> getRevisitedOptions(@Field("doctorId") String doctorId);

    /**
     * Map form answered by RespOfGetRevisitedPatientNum.
     */
    @FormUrlEncoded
    @POST("getRevisitedPatientNum")
    Observable<RespOfGetRevisitedPatientNum> getRevisitedPatientNum(@FieldMap Map<String, Object> map);

    /**
     * startTime and endTime strings.
     */
    @FormUrlEncoded
    @POST("getRevisitedPatients")
    Observable<RevisitedPatientsResp> getRevisitedPatients(@Field("doctorId") String doctorId, @Field("type") int type, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Returns the raw envelope; regionId and pageNo ints.
     */
    @FormUrlEncoded
    @POST("getRewardGift")
    Observable<BaseResponse> getRewardGift(@Field("token") String token, @Field("regionId") int regionId, @Field("pageNo") int pageNo);

    /**
     * sort string.
     */
    @FormUrlEncoded
    @POST("getRewardLog")
    Observable<RewardLogsResp> getRewardLog(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("sort") String sort);

    /**
     * Map form; data is parsed as a list of SceneQrcodeInfoBean.
     */
    @FormUrlEncoded
    @POST("getSGroupCode")
    Observable<OmoBaseResponse<List<SceneQrcodeInfoBean>>> getSGroupCode(@FieldMap Map<String, Object> paramMap);

    /**
     * token and sceneId, the pair authScanLogin posts.
     */
    @FormUrlEncoded
    @POST("getScanStatus")
    Observable<BaseResponse> getScanStatus(@Field("token") String token, @Field("sceneId") String sceneId);

    /**
     * userSessionId only.
     */
    @FormUrlEncoded
    @POST("getSearchRecipeTypes")
    Observable<RespOfGetSearchRecipeTypes> getSearchRecipeTypes(@Field("userSessionId") String userSessionId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getSendRongYunMsgStatus")
    Observable<SendRongYunMsgStatusResp> getSendRongYunMsgStatus(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getService")
    Observable<ServiceResp> getService(@Field("token") String token);

    /**
     * userSessionId only.
     */
    @FormUrlEncoded
    @POST("getServiceAmountLevels")
    Observable<RespOfGetServiceAmountLevels> getServiceAmountLevels(@Field("userSessionId") String userSessionId);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("getSettings")
    Observable<DocServiceSettings> getSettings(@Field("sessionId") String sessionId);

    @FormUrlEncoded
    @POST
    Observable<ShareGoodsDataResp> getShareGoodsData(@Url String url, @Field("token") String token, @Field("productId") int productId);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getShareInfo")
    Observable<CalledInSharing> getShareInfo(@Field("accessToken") String accessToken);

    /**
     * arg0 and arg1 strings; data is parsed as ShareMpInfo.
     */
    @FormUrlEncoded
    @POST("getShareInfoOffline")
    Observable<OmoBaseResponse<ShareMpInfo>> getShareInfoOffline(@Field("arg0") String arg0, @Field("arg1") String arg1);

    /**
     * searchVal drops when null.
     */
    @FormUrlEncoded
    @POST("getShelfBooks")
    Observable<BookshelfResp> getShelfBooks(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("searchVal") String searchVal);

    @FormUrlEncoded
    @POST
    Observable<ShopAddrListResp> getShopAddrList(@Url String url, @Field("token") String token);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getShopConfig")
    Observable<ShopConfigResp> getShopConfig(@Field("accessToken") String accessToken);

    /**
     * module and type ints; extName string.
     */
    @FormUrlEncoded
    @POST
    Observable<UploadCredential> getShopUploadCredential(@Url String url, @Field("token") String token, @Field("extName") String extName, @Field("module") int module, @Field("type") int type);

    /**
     * searchVal drops when null.
     */
    @FormUrlEncoded
    @POST("getStoreBooks")
    Observable<StoreBooksResp> getStoreBooks(@Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("searchVal") String searchVal);

    /**
     * userId only.
     */
    @FormUrlEncoded
    @POST("getSubAccount")
    Observable<SubAccountResp> getSubAccount(@Field("userId") String userId);

    /**
     * doctor_id is a string here.
     */
    @FormUrlEncoded
    @POST("getSubAccountSetting")
    Observable<SubaccountSettingResp> getSubAccountSetting(@Field("doctor_id") String doctor_id);

    /**
     * pageNo and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getSubAccounts")
    Observable<SubAccountsResp> getSubAccounts(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * orderNo string.
     */
    @FormUrlEncoded
    @POST("getSuccessOrder")
    Observable<PurchasedGoodResp> getSuccessOrder(@Field("token") String token, @Field("orderNo") String orderNo);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getSupportBanks")
    Observable<SupportBankResp> getSupportBanks(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getSysNotice")
    Observable<SysNotice> getSysNotice(@Field("token") String token);

    /**
     * page_size is posted from pageSize.
     */
    @FormUrlEncoded
    @POST("getSysNoticeCenterList")
    Observable<NoticesCenterListResp> getSysNoticeCenterList(@Field("token") String token, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * The session key is userSession_id.
     */
    @FormUrlEncoded
    @POST("getTcmDiseases")
    Observable<TcmDiseasesResp> getTcmDiseases(@Field("userSession_id") String userSession_id, @Field("keyword") String keyword);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getTeams")
    Observable<RespOfGetTeams> getTeams(@Field("token") String token);

    /**
     * Map form; data is parsed as RespOfGetTimGroupDocConfig.
     */
    @FormUrlEncoded
    @POST("getTimGroupDocConfig")
    Observable<OmoBaseResponse<RespOfGetTimGroupDocConfig>> getTimGroupDocConfig(@FieldMap Map<String, Object> paramMap);

    /**
     * type and statuses are single strings.
     */
    @FormUrlEncoded
    @POST("getTodayAppointments")
    Observable<TodayAppointmentResp> getTodayAppointments(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") String type, @Field("statuses") String statuses);

    /**
     * groupId and requestPage ints.
     */
    @FormUrlEncoded
    @POST("getTodayScannedPatients")
    Observable<TodayPatientByScanningResp> getTodayScannedPatients(@Field("doctorId") String doctorId, @Field("groupId") int groupId, @Field("requestPage") int requestPage);

    /**
     * Map form answered by RespOfGetTodayScannedUsers.
     */
    @FormUrlEncoded
    @POST("getTodayScannedUsers")
    Observable<RespOfGetTodayScannedUsers> getTodayScannedUsers(@FieldMap Map<String, Object> map);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getTodayTraceStats")
    Observable<DocDashboardResp> getTodayTraceStats(@Field("doctorId") String doctorId);

    /**
     * currPage int.
     */
    @FormUrlEncoded
    @POST("getTodayVideoOrders")
    Observable<TodayVideoOrdersResp> getTodayVideoOrders(@Field("sessionId") String sessionId, @Field("currPage") int currPage);

    /**
     * page and page_size ints.
     */
    @FormUrlEncoded
    @POST("getTodoItems")
    Observable<TodoItemsResp> getTodoItems(@Field("accessToken") String accessToken, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getTodoSummary")
    Observable<TodoSummaryResp> getTodoSummary(@Field("accessToken") String accessToken);

    /**
     * Token only, answered by QuestionNumResp.
     */
    @FormUrlEncoded
    @POST("getTraceNum")
    Observable<QuestionNumResp> getTraceNum(@Field("token") String token);

    /**
     * patientId only.
     */
    @FormUrlEncoded
    @POST("getTracedInquiry")
    Observable<TracedInquiryResp> getTracedInquiry(@Field("patientId") String patientId);

    /**
     * traceId is a string here.
     */
    @FormUrlEncoded
    @POST("getTracedInquiryDetail")
    Observable<InquiryTraceDetailResp> getTracedInquiryDetail(@Field("doctorId") String doctorId, @Field("traceId") String traceId);

    /**
     * doctorId only.
     */
    @FormUrlEncoded
    @POST("getTracedIntro")
    Observable<TracedIntroResp> getTracedIntro(@Field("doctorId") String doctorId);

    /**
     * tag int.
     */
    @FormUrlEncoded
    @POST("getTracedPatients")
    Observable<UnbuyPatientsResp> getTracedPatients(@Field("doctorId") String doctorId, @Field("tag") int tag, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * pageNum and pageSize ints.
     */
    @FormUrlEncoded
    @POST("getUnRecipePatients")
    Observable<UnRecipePatientsResp> getUnRecipePatients(@Field("doctorId") String doctorId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * type int.
     */
    @FormUrlEncoded
    @POST("getUnbuyPatients")
    Observable<UnbuyPatientsResp> getUnbuyPatients(@Field("doctorId") String doctorId, @Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * page and page_size ints.
     */
    @FormUrlEncoded
    @POST("getUnreplyPatients")
    Observable<UnreplyPatientsResp> getUnreplyPatients(@Field("accessToken") String accessToken, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * patient_id int; the video and voice calls below post the same two keys and share
     * UploadCredential.
     */
    @FormUrlEncoded
    @POST("getUploadCredential")
    Observable<UploadCredential> getUploadCredential(@Field("accessToken") String accessToken, @Field("patient_id") int patient_id);

    /**
     * Same fields and response as getUploadCredential.
     */
    @FormUrlEncoded
    @POST("getUploadVideoCredential")
    Observable<UploadCredential> getUploadVideoCredential(@Field("accessToken") String accessToken, @Field("patient_id") int patient_id);

    /**
     * Same fields and response as getUploadCredential.
     */
    @FormUrlEncoded
    @POST("getUploadVoiceCredential")
    Observable<UploadCredential> getUploadVoiceCredential(@Field("accessToken") String accessToken, @Field("patient_id") int patient_id);

    @FormUrlEncoded
    @POST
    Observable<UserAccountMonthIncomesResp> getUserAccountMonthIncomes(@Url String url, @Field("token") String token, @Field("year") int year, @Field("month") int month);

    @FormUrlEncoded
    @POST
    Observable<UserAddressListResp> getUserAddressList(@Url String url, @Field("token") String token, @Field("curPage") int curPage, @Field("pageSize") int pageSize, @Field("userName") String userName, @Field("userId") String userId);

    /**
     * Map form; data is parsed as RespOfGetUserSig.
     */
    @FormUrlEncoded
    @POST("getUserSig")
    Observable<OmoBaseResponse<RespOfGetUserSig>> getUserSig(@FieldMap Map<String, Object> paramMap);

    /**
     * version int.
     */
    @FormUrlEncoded
    @POST("getVersion")
    Observable<VersionInfo> getVersion(@Field("token") String token, @Field("version") int version);

    /**
     * classify only.
     */
    @FormUrlEncoded
    @POST("getVideoDates")
    Observable<VideoDatesResp> getVideoDates(@Field("classify") String classify);

    /**
     * displayVideoHistoryPrescription int.
     */
    @FormUrlEncoded
    @POST("getVideoDetail")
    Observable<VideoDetailResp> getVideoDetail(@Field("token") String token, @Field("roomId") String roomId, @Field("displayVideoHistoryPrescription") int displayVideoHistoryPrescription);

    /**
     * order_id and patient_id are strings here.
     */
    @FormUrlEncoded
    @POST("getVideoInquiryMsg")
    Observable<SendInquiryResp> getVideoInquiryMsg(@Field("token") String token, @Field("order_id") String orderId, @Field("patient_id") String patientId);

    /**
     * doctorType and type ints.
     */
    @FormUrlEncoded
    @POST("getVideoOrderNumByDate")
    Observable<RespOfVideoOrderNumByDate> getVideoOrderNumByDate(@Field("token") String token, @Field("date") String date, @Field("doctorType") int doctorType, @Field("type") int type);

    /**
     * status string; doctorType and code ints.
     */
    @FormUrlEncoded
    @POST("getVideoOrdersByStatus")
    Observable<VideoOrdersResp> getVideoOrdersByStatus(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("status") String status, @Field("doctorType") int doctorType, @Field("code") int code);

    /**
     * pageNum int.
     */
    @FormUrlEncoded
    @POST("getVideoRecord")
    Observable<VideoRecordResp> getVideoRecord(@Field("token") String token, @Field("pageNum") int pageNum);

    /**
     * Token and int id.
     */
    @FormUrlEncoded
    @POST("getVideoRecordDetail")
    Observable<RespOfGetVideoRecordDetail> getVideoRecordDetail(@Field("token") String token, @Field("id") int id);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getVideoTimeOptions")
    Observable<VideoOptionsTimeResp> getVideoTimeOptions(@Field("token") String token);

    /**
     * orderId int.
     */
    @FormUrlEncoded
    @POST("getVideoVisit")
    Observable<VideoVisitResp> getVideoVisit(@Field("token") String token, @Field("orderId") int orderId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getVideoVisitOptions")
    Observable<VideoVisitOptionsResp> getVideoVisitOptions(@Field("token") String token);

    /**
     * visitId int.
     */
    @FormUrlEncoded
    @POST("getVisit")
    Observable<VisitDetailResp> getVisit(@Field("token") String token, @Field("visitId") int visitId);

    /**
     * month is a string.
     */
    @FormUrlEncoded
    @POST("getVisitList")
    Observable<VisitListResp> getVisitList(@Field("token") String token, @Field("month") String month);

    /**
     * type is a string.
     */
    @FormUrlEncoded
    @POST("getVisitListV3")
    Observable<VisitListResp> getVisitListV3(@Field("token") String token, @Field("type") String type);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getVisitOptions")
    Observable<VisitOptionsResp> getVisitOptions(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getVisitUrl")
    Observable<RespOfGetVisitUrl> getVisitUrl(@Field("token") String token);

    /**
     * patientId only.
     */
    @FormUrlEncoded
    @POST("getVisits")
    Observable<CustomVisitTimeResp> getVisits(@Field("patientId") String patientId);

    /**
     * patientId only.
     */
    @FormUrlEncoded
    @POST("getVisitsDate")
    Observable<VisitDateResp> getVisitsDate(@Field("patientId") String patientId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getWholeAccount")
    Observable<WholeAccountResp> getWholeAccount(@Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<WikiDetailResp> getWikiDetail(@Url String url, @Field("id") int id);

    @FormUrlEncoded
    @POST
    Observable<WikiListResp> getWikiList(@Url String url, @Field("token") String token, @Field("page") int page, @Field("size") int size);

    /**
     * regionId is a string.
     */
    @FormUrlEncoded
    @POST("getWithdrawal")
    Observable<WithdrawalResp> getWithdrawal(@Field("token") String token, @Field("regionId") String regionId);

    @FormUrlEncoded
    @POST
    Observable<WithdrawalResp> getWithdrawalAccount(@Url String url, @Field("token") String token);

    /**
     * The session key is mToken; page and prePage ints.
     */
    @FormUrlEncoded
    @POST("getWithdrawalLog")
    Observable<RespOfGetWithdrawalLog> getWithdrawalLog(@Field("mToken") String mToken, @Field("page") int page, @Field("prePage") int prePage);

    @FormUrlEncoded
    @POST
    Observable<WithdrawalLogsResp> getWithdrawalLogs(@Url String url, @Field("authCode") String authCode, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("getWithdrawalPayments")
    Observable<WithdrawalPaymentsResp> getWithdrawalPayments(@Field("token") String token);

    /**
     * keyword drops when null.
     */
    @FormUrlEncoded
    @POST("getWmDiseases")
    Observable<TcmDiseasesResp> getWmDiseases(@Field("token") String token, @Field("keyword") String keyword);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("getWorkTimes")
    Observable<WorkTimesResp> getWorkTimes(@Field("accessToken") String accessToken);

    /**
     * count int.
     */
    @FormUrlEncoded
    @POST("giveFreeQuestion")
    Observable<BaseResponse> giveFreeQuestion(@Field("token") String token, @Field("doctorId") String doctorId, @Field("count") int count);

    /**
     * traceId int.
     */
    @FormUrlEncoded
    @POST("giveupAnswer")
    Observable<BaseResponse> giveupAnswer(@Field("token") String token, @Field("traceId") int traceId);

    /**
     * Map form parsed as LoginResp.
     */
    @FormUrlEncoded
    @POST("gstRegister")
    Observable<LoginResp> gstRegister(@FieldMap Map<String, Object> paramsMap);

    /**
     * mobile string.
     */
    @FormUrlEncoded
    @POST("hasRegister")
    Observable<BaseResponse> hasRegister(@Field("token") String token, @Field("mobile") String mobile);

    /**
     * doctorIds is one string; data is parsed as DoctorOfflineInfoResp.
     */
    @FormUrlEncoded
    @POST("homeDoctorInfo")
    Observable<OmoBaseResponse<DoctorOfflineInfoResp>> homeDoctorInfo(@Field("doctorIds") String doctorIds);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("homeGetBanners")
    Observable<HomeBannersResp> homeGetBanners(@Field("token") String token);

    /**
     * phone string.
     */
    @FormUrlEncoded
    @POST("inquiryCallGetMobiles")
    Observable<GetMobilesResp> inquiryCallGetMobiles(@Field("accessToken") String accessToken, @Field("phone") String phone);

    /**
     * inquiry_id int; result and remark strings.
     */
    @FormUrlEncoded
    @POST("inquiryCallMedicalRecordFeedback")
    Observable<BaseResponse> inquiryCallMedicalRecordFeedback(@Field("token") String token, @Field("inquiry_id") int inquiryId, @Field("result") String result, @Field("remark") String remark);

    /**
     * tpl_id int.
     */
    @FormUrlEncoded
    @POST("inquiryCreatePoster")
    Observable<InquirySharePosterResp> inquiryCreatePoster(@Field("token") String token, @Field("tpl_id") int tplId);

    /**
     * Same fields as inquiryCallMedicalRecordFeedback, posted to its own path.
     */
    @FormUrlEncoded
    @POST("inquiryMedicalRecordFeedback")
    Observable<BaseResponse> inquiryMedicalRecordFeedback(@Field("token") String token, @Field("inquiry_id") int inquiryId, @Field("result") String result, @Field("remark") String remark);

    /**
     * accessToken only.
     */
    @FormUrlEncoded
    @POST("inviteColleague")
    Observable<InviteCollegue> inviteColleague(@Field("accessToken") String accessToken);

    /**
     * relation_id int; refuseMember and removeMember post the same pair.
     */
    @FormUrlEncoded
    @POST("joinMember")
    Observable<BaseResponse> joinMember(@Field("token") String token, @Field("relation_id") int relation_id);

    /**
     * videoId and type ints, with no session key.
     */
    @FormUrlEncoded
    @POST("likeCmsVideo")
    Observable<BaseResponse> likeCmsVideo(@Field("videoId") int videoId, @Field("type") int type);

    /**
     * recipe_type is a string; pharmacy_id, priceVersion and arg5 ints.
     */
    @FormUrlEncoded
    @POST("loadClassicRecipe")
    Observable<RecipeMedicineResp> loadClassicRecipe(@Field("userSessionId") String userSessionId, @Field("recipe_type") String recipeType, @Field("pharmacy_id") int pharmacyId, @Field("ids") String ids, @Field("priceVersion") int priceVersion, @Field("arg5") int arg5);

    /**
     * loadClassicRecipe's fields plus arg6.
     */
    @FormUrlEncoded
    @POST("loadCommonRecipe")
    Observable<RecipeMedicineResp> loadCommonRecipe(@Field("userSessionId") String userSessionId, @Field("recipe_type") String recipeType, @Field("pharmacy_id") int pharmacyId, @Field("ids") String ids, @Field("priceVersion") int priceVersion, @Field("arg5") int arg5, @Field("arg6") int arg6);

    /**
     * The prescription id is posted under the key presriptionId; type, pageSize,
     * chinese_price_version and source ints.
     */
    @FormUrlEncoded
    @POST("loadHistoricalOfflineRecipe")
    Observable<RecipeMedicineResp> loadHistoricalOfflineRecipe(@Field("doctorId") String doctorId, @Field("type") int type, @Field("patientId") String patientId, @Field("presriptionId") String prescriptionId, @Field("pageSize") int pageSize, @Field("chinese_price_version") int chinese_price_version, @Field("source") int source);

    /**
     * Two overloads share loadHistoricalRecipe; this one posts token and patientId and is parsed
     * as HistoryRecipeResp.
     */
    @FormUrlEncoded
    @POST("loadHistoricalRecipe")
    Observable<HistoryRecipeResp> loadHistoricalRecipe(@Field("token") String token, @Field("patientId") String patientId);

    /**
     * Session overload posting recipe_id and the pharmacy fields, parsed as RecipeMedicineResp.
     */
    @FormUrlEncoded
    @POST("loadHistoricalRecipe")
    Observable<RecipeMedicineResp> loadHistoricalRecipe(@Field("userSessionId") String userSessionId, @Field("recipe_type") String recipeType, @Field("pharmacy_id") int pharmacyId, @Field("recipe_id") int recipeId, @Field("priceVersion") int priceVersion, @Field("arg5") int arg5);

    /**
     * pageNo int.
     */
    @FormUrlEncoded
    @POST("loadInquiry")
    Observable<LoadInquiryResp> loadInquiry(@Field("patientId") String patientId, @Field("pageNo") int pageNo);

    /**
     * first_record and keyword strings.
     */
    @FormUrlEncoded
    @POST("loadLatestDiseaseCourse")
    Observable<LoadLatestDiseaseCourseResp> loadLatestDiseaseCourse(@Field("token") String token, @Field("first_record") String first_record, @Field("keyword") String keyword);

    /**
     * categoryId string.
     */
    @FormUrlEncoded
    @POST("loadQuestions")
    Observable<LoadInquiryQuestionResp> loadQuestions(@Field("token") String token, @Field("categoryId") String categoryId);

    /**
     * Two overloads share loadRecipe; this one posts authToken and int id and is parsed as
     * LoadRecipeHtmlResp.
     */
    @FormUrlEncoded
    @POST("loadRecipe")
    Observable<LoadRecipeHtmlResp> loadRecipe(@Field("authToken") String authToken, @Field("id") int id);

    /**
     * Map overload parsed as MedicinesByNamesResp.
     */
    @FormUrlEncoded
    @POST("loadRecipe")
    Observable<MedicinesByNamesResp> loadRecipe(@FieldMap Map<String, Object> params);

    /**
     * Map form parsed as LoginResp.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginResp> login(@FieldMap Map<String, Object> params);

    /**
     * doctorId int.
     */
    @FormUrlEncoded
    @POST("loginDoctorSubAccount")
    Observable<DoctorSubAccountLoginResp> loginDoctorSubAccount(@Field("token") String token, @Field("doctorId") int doctorId);

    /**
     * Map form parsed as LoginResp, like login.
     */
    @FormUrlEncoded
    @POST("loginV2")
    Observable<LoginResp> loginV2(@FieldMap Map<String, Object> params);

    /**
     * oldPwd and newPwd strings.
     */
    @FormUrlEncoded
    @POST("modifyPwd")
    Observable<BaseResponse> modifyPwd(@Field("token") String token, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * JSON body call; data comes back as a plain Object.
     */
    @POST("omoInsertTreatmentFollowReply")
    Observable<OmoBaseResponse<Object>> omoInsertTreatmentFollowReply(@Body RequestBody requestBody);

    /**
     * JSON body call; data is a plain Object.
     */
    @POST("omoMarkTreatmentFollowFeedback")
    Observable<OmoBaseResponse<Object>> omoMarkTreatmentFollowFeedback(@Body RequestBody requestBody);

    /**
     * JSON body call; data is a plain Object.
     */
    @POST("omoMarkTreatmentFollowFeedbackReply")
    Observable<OmoBaseResponse<Object>> omoMarkTreatmentFollowFeedbackReply(@Body RequestBody requestBody);

    /**
     * JSON body call; data is parsed as TFFeedbackDTO.
     */
    @POST("omoQueryTFFeedback")
    Observable<OmoBaseResponse<TFFeedbackDTO>> omoQueryTFFeedback(@Body RequestBody requestBody);

    /**
     * Map form; data is parsed as TFFeedbackDetailResp.
     */
    @FormUrlEncoded
    @POST("omoQueryTFFeedbackReplyDetail")
    Observable<OmoBaseResponse<TFFeedbackDetailResp>> omoQueryTFFeedbackReplyDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts refreshToken; its ShopLoginResp is the type RefreshOmoTokenUtil's callback receives
     * and reads getToken from.
     */
    @FormUrlEncoded
    @POST("omoRefreshToken")
    Observable<ShopLoginResp> omoRefreshToken(@Field("refreshToken") String refreshToken);

    /**
     * Map form; data is parsed as ScheduleHomeResp.
     */
    @FormUrlEncoded
    @POST("omoScheduleByShift")
    Observable<OmoBaseResponse<ScheduleHomeResp>> omoScheduleByShift(@FieldMap Map<String, Object> params);

    /**
     * Map form; data is parsed as ScheReserveResp.
     */
    @FormUrlEncoded
    @POST("omoScheduleReserveList")
    Observable<OmoBaseResponse<ScheReserveResp>> omoScheduleReserveList(@FieldMap Map<String, Object> params);

    /**
     * Map form; data is parsed as ScheduleTabCountResp.
     */
    @FormUrlEncoded
    @POST("omoScheduleTabCount")
    Observable<OmoBaseResponse<ScheduleTabCountResp>> omoScheduleTabCount(@FieldMap Map<String, Object> params);

    /**
     * patientId, recipeType and doctorId ints.
     */
    @FormUrlEncoded
    @POST("overLimit")
    Observable<BaseResponse> overLimit(@Field("userSessionId") String userSessionId, @Field("patientId") int patientId, @Field("medicines") String medicines, @Field("recipeType") int recipeType, @Field("region") String region, @Field("doctorId") int doctorId);

    @FormUrlEncoded
    @POST
    Observable<PayOrderResp> payOrder(@Url String url, @Field("token") String token, @Field("orderId") int orderId, @Field("sn") String sn, @Field("paymentId") int paymentId);

    /**
     * content and userId.
     */
    @FormUrlEncoded
    @POST("postAdvice")
    Observable<BaseResponse> postAdvice(@Field("content") String content, @Field("userId") String userId);

    /**
     * The encrypted message goes under the key enctyptMsg; the Java parameter name is not sent.
     */
    @FormUrlEncoded
    @POST("postErrMsg2Server")
    Observable<BaseResponse> postErrMsg2Server(@Field("userId") String userId, @Field("chatId") String chatId, @Field("status") int status, @Field("enctyptMsg") String encryptMsg, @Field("requestId") String requestId, @Field("sendMsg") String sendMsg, @Field("getMsg") String getMsg, @Field("baseUrl") String baseUrl, @Field("token") String token);

    /**
     * errorMessage and detailMessage strings.
     */
    @FormUrlEncoded
    @POST("postError")
    Observable<BaseResponse> postError(@Field("token") String token, @Field("errorMessage") String errorMessage, @Field("detailMessage") String detailMessage);

    /**
     * wikiStatus int.
     */
    @FormUrlEncoded
    @POST("publishCmsVideo")
    Observable<BaseResponse> publishCmsVideo(@Field("token") String token, @Field("id") int id, @Field("wikiStatus") int wikiStatus);

    /**
     * isShow int.
     */
    @FormUrlEncoded
    @POST("publishDoctor")
    Observable<BaseResponse> publishDoctor(@Field("sessionId") String sessionId, @Field("isShow") int isShow);

    @FormUrlEncoded
    @POST
    Observable<ShopOrderExpressResp> queryExpress(@Url String url, @Field("token") String token, @Field("deliveryId") int deliveryId);

    /**
     * Map form; data is parsed as GroupDetailsInfoBean.
     */
    @FormUrlEncoded
    @POST("queryGroupInfo")
    Observable<OmoBaseResponse<GroupDetailsInfoBean>> queryGroupInfo(@FieldMap Map<String, Object> paramMap);

    @FormUrlEncoded
    @POST
    Observable<QueryOrderPayStatusResp> queryOrderPayStatus(@Url String url, @Field("token") String token, @Field("id") String id);

    /**
     * inquiryId and doctorId strings.
     */
    @FormUrlEncoded
    @POST("receiveInquiry")
    Observable<ReceiveInquiryResp> receiveInquiry(@Field("inquiryId") String inquiryId, @Field("doctorId") String doctorId);

    /**
     * imageUrl string.
     */
    @FormUrlEncoded
    @POST("recognizeImg")
    Observable<RecognizeImgResp> recognizeImg(@Field("userSessionId") String userSessionId, @Field("imageUrl") String imageUrl);

    /**
     * appointmentId string, the pair endAppointment posts.
     */
    @FormUrlEncoded
    @POST("refundAppointment")
    Observable<BaseResponse> refundAppointment(@Field("token") String token, @Field("appointmentId") String appointmentId);

    /**
     * Returns ChatDueResp, the type setChatDue also returns.
     */
    @FormUrlEncoded
    @POST("refundChat")
    Observable<ChatDueResp> refundChat(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * orderId is a string here.
     */
    @FormUrlEncoded
    @POST("refundVideo")
    Observable<BaseResponse> refundVideo(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * relation_id int.
     */
    @FormUrlEncoded
    @POST("refuseMember")
    Observable<BaseResponse> refuseMember(@Field("token") String token, @Field("relation_id") int relation_id);

    /**
     * Eleven fields: the area codes and hospital are ints always posted, while code and
     * refereeCode drop when null.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<RegistrationResp> register(@Field("phone") String phone, @Field("pwd") String pwd, @Field("roleType") int roleType, @Field("userName") String userName, @Field("idCard") String idCard, @Field("provinceCode") int provinceCode, @Field("cityCode") int cityCode, @Field("countyCode") int countyCode, @Field("hospital") int hospital, @Field("code") String code, @Field("refereeCode") String refereeCode);

    /**
     * type int; remark drops when null.
     */
    @FormUrlEncoded
    @POST("remind")
    Observable<BaseResponse> remind(@Field("patientId") String patientId, @Field("type") int type, @Field("remark") String remark);

    /**
     * relation_id int.
     */
    @FormUrlEncoded
    @POST("removeMember")
    Observable<BaseResponse> removeMember(@Field("token") String token, @Field("relation_id") int relation_id);

    /**
     * account string.
     */
    @FormUrlEncoded
    @POST("researchPlatformBind")
    Observable<BaseResponse> researchPlatformBind(@Field("token") String token, @Field("account") String account);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("researchPlatformSync")
    Observable<BaseResponse> researchPlatformSync(@Field("token") String token);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("researchPlatformUnbind")
    Observable<BaseResponse> researchPlatformUnbind(@Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse> saveAddr(@Url String url, @Field("token") String token, @Field("id") int id, @Field("name") String name, @Field("contact") String contact, @Field("province") int province, @Field("city") int city, @Field("district") int district, @Field("address") String address, @Field("defaultAddr") int defaultAddr);

    /**
     * Two overloads share saveAdvice; this one posts type and content, the other text and id.
     */
    @FormUrlEncoded
    @POST("saveAdvice")
    Observable<BaseResponse> saveAdvice(@Field("token") String token, @Field("type") int type, @Field("content") String content);

    /**
     * The (String, String, int) overload posting text and id.
     */
    @FormUrlEncoded
    @POST("saveAdvice")
    Observable<BaseResponse> saveAdvice(@Field("token") String token, @Field("text") String text, @Field("id") int id);

    /**
     * turn_type, skip_over_limit, source and visit_id ints; recipes is one string.
     */
    @FormUrlEncoded
    @POST("saveAiMultiRecipes")
    Observable<SavePhotoRecipeResp> saveAiMultiRecipes(@Field("token") String token, @Field("patient_id") String patientId, @Field("turn_type") int turnType, @Field("recipes") String recipes, @Field("mobile") String mobile, @Field("skip_over_limit") int skipOverLimit, @Field("source") int source, @Field("recipe_address") String recipeAddress, @Field("visit_id") int visitId, @Field("degress_reason") String degressReason);

    /**
     * Two overloads share saveAiRecipeDraft; this one posts token, visit_id and recipes.
     */
    @FormUrlEncoded
    @POST("saveAiRecipeDraft")
    Observable<SavePhotoRecipeResp> saveAiRecipeDraft(@Field("token") String token, @Field("visit_id") int visitId, @Field("recipes") String recipes);

    /**
     * Map overload of saveAiRecipeDraft.
     */
    @FormUrlEncoded
    @POST("saveAiRecipeDraft")
    Observable<SavePhotoRecipeResp> saveAiRecipeDraft(@FieldMap Map<String, Object> params);

    /**
     * aliAccount string.
     */
    @FormUrlEncoded
    @POST("saveAliAccount")
    Observable<BaseResponse> saveAliAccount(@Field("token") String token, @Field("aliAccount") String aliAccount);

    /**
     * questionnaireId int.
     */
    @FormUrlEncoded
    @POST("saveAnswer")
    Observable<BaseResponse> saveAnswer(@Field("token") String token, @Field("questionnaireId") int questionnaireId, @Field("informationSupply") String informationSupply);

    /**
     * appointed_at is a string here, order_id an int.
     */
    @FormUrlEncoded
    @POST("saveAppointedAt")
    Observable<BaseResponse> saveAppointedAt(@Field("token") String token, @Field("order_id") int order_id, @Field("appointed_at") String appointed_at);

    /**
     * id, categoryId and status ints.
     */
    @FormUrlEncoded
    @POST("saveCmsVideo")
    Observable<BaseResponse> saveCmsVideo(@Field("token") String token, @Field("id") int id, @Field("title") String title, @Field("description") String description, @Field("cover") String cover, @Field("categoryId") int categoryId, @Field("videoUrl") String videoUrl, @Field("author") String author, @Field("status") int status);

    /**
     * The five payfor_ fields are ints always posted.
     */
    @FormUrlEncoded
    @POST("saveDefaultFee")
    Observable<BaseResponse> saveDefaultFee(@Field("accessToken") String accessToken, @Field("payfor_inquiry") int payfor_inquiry, @Field("payfor_phone") int payfor_phone, @Field("payfor_audio") int payfor_audio, @Field("payfor_video") int payfor_video, @Field("payfor_view") int payfor_view);

    /**
     * Map form parsed as SaveDiseaseCourseResp.
     */
    @FormUrlEncoded
    @POST("saveDiseaseCourse")
    Observable<SaveDiseaseCourseResp> saveDiseaseCourse(@FieldMap Map<String, Object> map);

    /**
     * Two overloads share saveDocArticle; this one has no id or tag. recommendPrice is a double
     * sent through toString, so 30 goes as "30.0".
     */
    @FormUrlEncoded
    @POST("saveDocArticle")
    Observable<BaseResponse> saveDocArticle(@Field("authToken") String authToken, @Field("type") int type, @Field("title") String title, @Field("photoNumber") int photoNumber, @Field("url") String url, @Field("diseaseCourseId") int diseaseCourseId, @Field("recipeJson") String recipeJson, @Field("documentType") int documentType, @Field("isNeedPhoto") int isNeedPhoto, @Field("recommendPrice") double recommendPrice);

    /**
     * Longer overload that adds an int id and a string tag.
     */
    @FormUrlEncoded
    @POST("saveDocArticle")
    Observable<BaseResponse> saveDocArticle(@Field("authToken") String authToken, @Field("type") int type, @Field("title") String title, @Field("photoNumber") int photoNumber, @Field("url") String url, @Field("diseaseCourseId") int diseaseCourseId, @Field("recipeJson") String recipeJson, @Field("documentType") int documentType, @Field("isNeedPhoto") int isNeedPhoto, @Field("recommendPrice") double recommendPrice, @Field("id") int id, @Field("tag") String tag);

    /**
     * recorderCode and filePath strings.
     */
    @FormUrlEncoded
    @POST("saveDoctorClassicRecipeOrder")
    Observable<SaveDoctorClassicRecipeOrderResp> saveDoctorClassicRecipeOrder(@Field("token") String token, @Field("recorderCode") String recorderCode, @Field("filePath") String filePath);

    /**
     * type and status ints.
     */
    @FormUrlEncoded
    @POST("saveInquiryTpl")
    Observable<BaseResponse> saveInquiryTpl(@Field("id") String id, @Field("type") int type, @Field("name") String name, @Field("status") int status, @Field("remark") String remark);

    /**
     * tpl_id and question_num ints.
     */
    @FormUrlEncoded
    @POST("saveInquiryTplV2")
    Observable<BaseResponse> saveInquiryTplV2(@Field("token") String token, @Field("tpl_id") int tplId, @Field("name") String name, @Field("content") String content, @Field("question_num") int questionNum);

    /**
     * msgId int.
     */
    @FormUrlEncoded
    @POST("saveMessageAnswer")
    Observable<BaseResponse> saveMessageAnswer(@Field("authToken") String authToken, @Field("msgId") int msgId, @Field("answer") String answer);

    /**
     * userId and chatId.
     */
    @FormUrlEncoded
    @POST("saveMsgNum")
    Observable<SaveMsgNumResp> saveMsgNum(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * The session key is userSession_id; patientId, arg5, skipOverLimit and unitRecipe ints.
     */
    @FormUrlEncoded
    @POST("saveMultiRecipes")
    Observable<SavePhotoRecipeResp> saveMultiRecipes(@Field("userSession_id") String userSession_id, @Field("jsonOrders") String jsonOrders, @Field("patientId") int patientId, @Field("doctorId") String doctorId, @Field("region") String region, @Field("arg5") int arg5, @Field("skipOverLimit") int skipOverLimit, @Field("unitRecipe") int unitRecipe, @Field("statementData") String statementData);

    /**
     * JSON body call; data is a plain Object.
     */
    @POST("saveOmoPersonalCenterSettings")
    Observable<OmoBaseResponse<Object>> saveOmoPersonalCenterSettings(@Body RequestBody arg0);

    @FormUrlEncoded
    @POST
    Observable<GoodPurchaseResultResp> saveOrder(@Url String url, @Field("token") String token, @Field("shopId") int shopId, @Field("productIds") String productIds, @Field("quantity") int quantity, @Field("goodsInfo") String goodsInfo);

    /**
     * Two overloads share savePatientAlias; this one posts userId, chatId and realName.
     */
    @FormUrlEncoded
    @POST("savePatientAlias")
    Observable<BaseResponse> savePatientAlias(@Field("userId") String userId, @Field("chatId") String chatId, @Field("realName") String realName);

    /**
     * Eight-field overload with an int parentId.
     */
    @FormUrlEncoded
    @POST("savePatientAlias")
    Observable<BaseResponse> savePatientAlias(@Field("chatId") String chatId, @Field("realName") String realName, @Field("age") String age, @Field("gender") String gender, @Field("phone") String phone, @Field("parentId") int parentId, @Field("idCard") String idCard, @Field("medicalId") String medicalId);

    /**
     * Five strings that each drop when null.
     */
    @FormUrlEncoded
    @POST("savePatientDoc")
    Observable<BaseResponse> savePatientDoc(@Field("patientId") String patientId, @Field("headImg") String headImg, @Field("name") String name, @Field("mobile") String mobile, @Field("doc") String doc);

    /**
     * Twenty fields; amount is a double sent through toString, and every int is always posted.
     */
    @FormUrlEncoded
    @POST("savePhotoRecipe")
    Observable<SavePhotoRecipeResp> savePhotoRecipe(@Field("userSession_id") String userSession_id, @Field("imgUrl") String imgUrl, @Field("patientId") int patientId, @Field("patientName") String patientName, @Field("patientAge") int patientAge, @Field("patientGender") String patientGender, @Field("patientHeight") int patientHeight, @Field("patientWeight") int patientWeight, @Field("diagnosis") String diagnosis, @Field("dosageDaysPreset") int dosageDaysPreset, @Field("caseContent") String caseContent, @Field("extraData") String extraData, @Field("reviewPrescriptionId") int reviewPrescriptionId, @Field("reviewFlag") int reviewFlag, @Field("selectedRecipeType") int selectedRecipeType, @Field("skipOverLimit") int skipOverLimit, @Field("unitRecipe") int unitRecipe, @Field("pressorId") int pressorId, @Field("doctorId") int doctorId, @Field("amount") double amount);

    /**
     * json string.
     */
    @FormUrlEncoded
    @POST("savePoint")
    Observable<BaseResponse> savePoint(@Field("token") String token, @Field("json") String json);

    /**
     * id int.
     */
    @FormUrlEncoded
    @POST("saveQuickQuestionAnswer")
    Observable<BaseResponse> saveQuickQuestionAnswer(@Field("token") String token, @Field("id") int id, @Field("content") String content);

    /**
     * id int; the answer is ReplyUpdatedResp.
     */
    @FormUrlEncoded
    @POST("saveQuickReply")
    Observable<ReplyUpdatedResp> saveQuickReply(@Field("userId") String userId, @Field("id") int id, @Field("title") String title, @Field("content") String content);

    /**
     * id is a string here.
     */
    @FormUrlEncoded
    @POST("saveQuickReplyType")
    Observable<BaseResponse> saveQuickReplyType(@Field("chatId") String chatId, @Field("id") String id, @Field("name") String name);

    /**
     * Map form parsed as SavePhotoRecipeResp.
     */
    @FormUrlEncoded
    @POST("saveRecipe")
    Observable<SavePhotoRecipeResp> saveRecipe(@FieldMap Map<String, Object> map);

    /**
     * sign string.
     */
    @FormUrlEncoded
    @POST("saveRecipeDoctorSign")
    Observable<BaseResponse> saveRecipeDoctorSign(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Map form parsed as SavePhotoRecipeResp.
     */
    @FormUrlEncoded
    @POST("saveRecipeDraft")
    Observable<SavePhotoRecipeResp> saveRecipeDraft(@FieldMap Map<String, Object> map);

    /**
     * categoryId int; date string.
     */
    @FormUrlEncoded
    @POST("saveRecord")
    Observable<BaseResponse> saveRecord(@Field("token") String token, @Field("categoryId") int categoryId, @Field("categoryName") String categoryName, @Field("content") String content, @Field("date") String date);

    /**
     * doctorId int.
     */
    @FormUrlEncoded
    @POST("saveRedPacketNotice")
    Observable<BaseResponse> saveRedPacketNotice(@Field("token") String token, @Field("doctorId") int doctorId, @Field("content") String content);

    /**
     * Map form parsed as RespOfSaveRemark.
     */
    @FormUrlEncoded
    @POST("saveRemark")
    Observable<RespOfSaveRemark> saveRemark(@FieldMap Map<String, Object> params);

    /**
     * Map form parsed as SavePhotoRecipeResp.
     */
    @FormUrlEncoded
    @POST("saveReviewRecipe")
    Observable<SavePhotoRecipeResp> saveReviewRecipe(@FieldMap Map<String, Object> map);

    /**
     * status and type ints.
     */
    @FormUrlEncoded
    @POST("saveService")
    Observable<BaseResponse> saveService(@Field("token") String token, @Field("status") int status, @Field("type") int type);

    /**
     * traceId int.
     */
    @FormUrlEncoded
    @POST("saveTraceAnswer")
    Observable<BaseResponse> saveTraceAnswer(@Field("token") String token, @Field("traceId") int traceId, @Field("answerContent") String answerContent);

    /**
     * id, templateId and remark strings.
     */
    @FormUrlEncoded
    @POST("saveTracedInquiry")
    Observable<BaseResponse> saveTracedInquiry(@Field("id") String id, @Field("templateId") String templateId, @Field("remark") String remark);

    /**
     * The int goes out as order_id and the String as appointed_at; keys come from the annotations,
     * not the parameter names.
     */
    @FormUrlEncoded
    @POST("saveVideoAppointedAt")
    Observable<BaseResponse> saveVideoAppointedAt(@Field("token") String token, @Field("order_id") int appointedAt, @Field("appointed_at") String roomId);

    /**
     * fee int.
     */
    @FormUrlEncoded
    @POST("saveVideoVisit")
    Observable<BaseResponse> saveVideoVisit(@Field("token") String token, @Field("fee") int fee, @Field("info") String info);

    /**
     * Two overloads share saveVisit; this one posts latitude and longitude as doubles through
     * toString, and hour as an int.
     */
    @FormUrlEncoded
    @POST("saveVisit")
    Observable<BaseResponse> saveVisit(@Field("token") String token, @Field("visitId") int visitId, @Field("visitCategory") int visitCategory, @Field("visitType") int visitType, @Field("bookId") int bookId, @Field("orderId") int orderId, @Field("VisitTimeBegin") String VisitTimeBegin, @Field("VisitTimeEnd") String VisitTimeEnd, @Field("status") int status, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("hour") int hour);

    /**
     * Snake-case overload; register_amount and extra_amount are doubles sent through toString.
     */
    @FormUrlEncoded
    @POST("saveVisit")
    Observable<BaseResponse> saveVisit(@Field("token") String token, @Field("visit_id") int visitId, @Field("province_id") int provinceId, @Field("city_id") int cityId, @Field("district_id") int districtId, @Field("address") String address, @Field("hospital_name") String hospitalName, @Field("visit_info") String visitInfo, @Field("online_appointment") int onlineAppointment, @Field("register_amount") double registerAmount, @Field("extra_amount") double extraAmount, @Field("appoint_type") int appointType);

    /**
     * visitDate string.
     */
    @FormUrlEncoded
    @POST("saveVisits")
    Observable<BaseResponse> saveVisits(@Field("patientId") String patientId, @Field("visitDate") String visitDate);

    /**
     * Two overloads share saveWxAccount; this base-URL one posts token, account and openId.
     */
    @FormUrlEncoded
    @POST("saveWxAccount")
    Observable<BaseResponse> saveWxAccount(@Field("token") String token, @Field("account") String account, @Field("nickname") String nickname, @Field("avatar") String avatar, @Field("openId") String openId, @Field("type") int type, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse> saveWxAccount(@Url String url, @Field("authCode") String authCode, @Field("nickName") String nickName, @Field("payAccount") String payAccount, @Field("smsCode") String smsCode, @Field("bankBranchCode") String bankBranchCode, @Field("type") int type, @Field("bankName") String bankName, @Field("userName") String userName);

    /**
     * categoryValue, page and pageSize ints.
     */
    @FormUrlEncoded
    @POST("searchArticles")
    Observable<CommonArticleResp> searchArticles(@Field("token") String token, @Field("categoryValue") int categoryValue, @Field("keyword") String keyword, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * searchStr string.
     */
    @FormUrlEncoded
    @POST("searchDiseases")
    Observable<SearchDiseases> searchDiseases(@Field("token") String token, @Field("searchStr") String searchStr);

    /**
     * search string.
     */
    @FormUrlEncoded
    @POST("searchDoctor")
    Observable<RespOfSearchDoctor> searchDoctor(@Field("token") String token, @Field("search") String search);

    /**
     * JSON body call; data is parsed as a list of MedicRecordDataResp.
     */
    @POST("searchMedicData")
    Observable<OmoBaseResponse<List<MedicRecordDataResp>>> searchMedicData(@Body RequestBody mJSONReqBody);

    /**
     * The session key is userSession_id; id, type, arg5, arg6 and priceVersion ints.
     */
    @FormUrlEncoded
    @POST("searchMedicine")
    Observable<SearchMedicineResp> searchMedicine(@Field("userSession_id") String userSession_id, @Field("keyword") String keyword, @Field("id") int id, @Field("code") String code, @Field("type") int type, @Field("arg5") int arg5, @Field("arg6") int arg6, @Field("priceVersion") int priceVersion);

    /**
     * type, requestPage and pageSize ints.
     */
    @FormUrlEncoded
    @POST("searchPatient")
    Observable<RespOfPatientList> searchPatient(@Field("chatId") String chatId, @Field("type") int type, @Field("requestPage") int requestPage, @Field("pageSize") int pageSize, @Field("search") String search);

    /**
     * chatId and mobile.
     */
    @FormUrlEncoded
    @POST("searchPatientByMobile")
    Observable<PatientSearchResp> searchPatientByMobile(@Field("chatId") String chatId, @Field("mobile") String mobile);

    /**
     * Three overloads share selectRecipeType; this one posts patientId, recipeType and doctorId.
     */
    @FormUrlEncoded
    @POST("selectRecipeType")
    Observable<RecipeTypeSelectionResp> selectRecipeType(@Field("userSessionId") String userSessionId, @Field("patientId") int patientId, @Field("recipeType") int recipeType, @Field("doctorId") int doctorId);

    /**
     * Snake-case overload with visit_type.
     */
    @FormUrlEncoded
    @POST("selectRecipeType")
    Observable<RecipeTypeSelectionResp> selectRecipeType(@Field("user_session_id") String userSessionId, @Field("make_agreement") int makeAgreement, @Field("visit_type") int visitType, @Field("from_channel_id") int fromChannelId, @Field("turn_type") int turnType);

    /**
     * Overload with visit_id and photo_type; Java picks it by its six arguments.
     */
    @FormUrlEncoded
    @POST("selectRecipeType")
    Observable<RecipeTypeSelectionResp> selectRecipeType(@Field("user_session_id") String userSessionId, @Field("make_agreement") int makeAgreement, @Field("visit_id") int visitId, @Field("from_channel_id") int fromChannelId, @Field("turn_type") int turnType, @Field("photo_type") int photoType);

    /**
     * flag int; sms string.
     */
    @FormUrlEncoded
    @POST("sendAgreementRecipe")
    Observable<BaseResponse> sendAgreementRecipe(@Field("token") String token, @Field("recordId") int recordId, @Field("sms") String sms, @Field("flag") int flag);

    /**
     * title is declared int, so only a number can be posted under it.
     */
    @FormUrlEncoded
    @POST("sendArticle")
    Observable<SendArticleResp> sendArticle(@Field("doctorid") String doctorid, @Field("type") int type, @Field("id") String id, @Field("title") int title);

    /**
     * userId and chatId.
     */
    @FormUrlEncoded
    @POST("sendCommentMessage")
    Observable<BaseResponse> sendCommentMessage(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * deposit int.
     */
    @FormUrlEncoded
    @POST("sendInquiry")
    Observable<SendInquiryResp> sendInquiry(@Field("patientId") String patientId, @Field("inquiryId") String inquiryId, @Field("url") String url, @Field("deposit") int deposit);

    /**
     * type int.
     */
    @FormUrlEncoded
    @POST("sendMedicalInquiry")
    Observable<SendInquiryResp> sendMedicalInquiry(@Field("token") String token, @Field("doctorId") String doctorId, @Field("scaleId") String scaleId, @Field("type") int type);

    /**
     * consultId and nextButtonUrl.
     */
    @FormUrlEncoded
    @POST("sendPerfectArchiveMessage")
    Observable<BaseResponse> sendPerfectArchiveMessage(@Field("consultId") String consultId, @Field("nextButtonUrl") String nextButtonUrl);

    /**
     * rpNames, doseNums, againNums and usageNames are single strings.
     */
    @FormUrlEncoded
    @POST("sendRecipe")
    Observable<BaseResponse> sendRecipe(@Field("token") String token, @Field("recordId") int recordId, @Field("patientName") String patientName, @Field("gender") int gender, @Field("patientPhone") String patientPhone, @Field("remarkAddress") String remarkAddress, @Field("validDate") int validDate, @Field("recTemId") int recTemId, @Field("firstType") String firstType, @Field("formType") int formType, @Field("rpNames") String rpNames, @Field("doseNums") String doseNums, @Field("againNums") String againNums, @Field("usageNames") String usageNames);

    /**
     * isExpired int.
     */
    @FormUrlEncoded
    @POST("sendRevisitedMsg")
    Observable<BaseResponse> sendRevisitedMsg(@Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("traceId") String traceId, @Field("isExpired") int isExpired, @Field("expiredStatus") String expiredStatus, @Field("acceptOk") String acceptOk);

    /**
     * group_id from groupId; imgs string.
     */
    @FormUrlEncoded
    @POST("sendRongYunMsg")
    Observable<BaseResponse> sendRongYunMsg(@Field("token") String token, @Field("content") String content, @Field("group_id") String groupId, @Field("imgs") String imgs);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("sendSms")
    Observable<BaseResponse> sendSms(@Field("token") String token);

    /**
     * Two overloads share sendSmsWithoutPhone; this one posts accessToken.
     */
    @FormUrlEncoded
    @POST("sendSmsWithoutPhone")
    Observable<BaseResponse> sendSmsWithoutPhone(@Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse> sendSmsWithoutPhone(@Url String url, @Field("token") String token);

    /**
     * sessionId only.
     */
    @FormUrlEncoded
    @POST("sendTodayVideoNotice")
    Observable<BaseResponse> sendTodayVideoNotice(@Field("sessionId") String sessionId);

    /**
     * userId and chatId.
     */
    @FormUrlEncoded
    @POST("sendTracedInquiry")
    Observable<BaseResponse> sendTracedInquiry(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * content string.
     */
    @FormUrlEncoded
    @POST("sendTracedMsg")
    Observable<SendTraceMsgResp> sendTracedMsg(@Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("traceId") String traceId, @Field("content") String content);

    /**
     * doctorId and traceId.
     */
    @FormUrlEncoded
    @POST("sendUnbuyRecipeMsg")
    Observable<BaseResponse> sendUnbuyRecipeMsg(@Field("doctorId") String doctorId, @Field("traceId") String traceId);

    /**
     * caseId and nextButtonUrl.
     */
    @FormUrlEncoded
    @POST("sendUploadImgMessage")
    Observable<BaseResponse> sendUploadImgMessage(@Field("caseId") String caseId, @Field("nextButtonUrl") String nextButtonUrl);

    /**
     * schedulingId string.
     */
    @FormUrlEncoded
    @POST("sendVideoNotice")
    Observable<BaseResponse> sendVideoNotice(@Field("sessionId") String sessionId, @Field("schedulingId") String schedulingId);

    /**
     * block int.
     */
    @FormUrlEncoded
    @POST("setBlockUser")
    Observable<SetBlockUser> setBlockUser(@Field("chatId") String chatId, @Field("userId") String userId, @Field("block") int block);

    /**
     * Returns ChatDueResp.
     */
    @FormUrlEncoded
    @POST("setChatDue")
    Observable<ChatDueResp> setChatDue(@Field("userId") String userId, @Field("chatId") String chatId);

    /**
     * id is a string here.
     */
    @FormUrlEncoded
    @POST("setCollection")
    Observable<SetCollectionResp> setCollection(@Field("token") String token, @Field("id") String id);

    /**
     * id int.
     */
    @FormUrlEncoded
    @POST("setDocArticleCollection")
    Observable<MarkDocArticleResp> setDocArticleCollection(@Field("authToken") String authToken, @Field("id") int id);

    /**
     * status and onlineInquiryPushAiTcmDoctor ints.
     */
    @FormUrlEncoded
    @POST("setFuYang")
    Observable<BaseResponse> setFuYang(@Field("doctorId") String doctorId, @Field("status") int status, @Field("onlineInquiryPushAiTcmDoctor") int onlineInquiryPushAiTcmDoctor);

    /**
     * Map form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("setHideDetail")
    Observable<BaseResponse> setHideDetail(@FieldMap Map<String, Object> par);

    /**
     * enableValue int.
     */
    @FormUrlEncoded
    @POST("setInquiryByType")
    Observable<BaseResponse> setInquiryByType(@Field("typeCode") String typeCode, @Field("typeName") String typeName, @Field("enableValue") int enableValue);

    /**
     * key, value and updateMode ints.
     */
    @FormUrlEncoded
    @POST("setInquiryConfig")
    Observable<BaseResponse> setInquiryConfig(@Field("instanceId") String instanceId, @Field("key") int key, @Field("value") int value, @Field("updateMode") int updateMode);

    /**
     * lock_pattern string.
     */
    @FormUrlEncoded
    @POST("setLockPattern")
    Observable<BaseResponse> setLockPattern(@Field("accessToken") String accessToken, @Field("lock_pattern") String lock_pattern);

    /**
     * bookId and status ints.
     */
    @FormUrlEncoded
    @POST("setOfflineVisitShow")
    Observable<BaseResponse> setOfflineVisitShow(@Field("token") String token, @Field("bookId") int bookId, @Field("status") int status);

    /**
     * pwd1, pwd2 and auth_token strings.
     */
    @FormUrlEncoded
    @POST("setPwd")
    Observable<BaseResponse> setPwd(@Field("pwd1") String pwd1, @Field("pwd2") String pwd2, @Field("auth_token") String auth_token);

    /**
     * rpId and templateId are boxed Integers, so either is left out when null.
     */
    @FormUrlEncoded
    @POST("setRecipe")
    Observable<BaseResponse> setRecipe(@Field("token") String token, @Field("status") int status, @Field("rpId") Integer rpId, @Field("templateId") Integer templateId);

    /**
     * Map form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("setRecipeConfig")
    Observable<BaseResponse> setRecipeConfig(@FieldMap Map<String, Object> map);

    /**
     * orderId int.
     */
    @FormUrlEncoded
    @POST("setRefund")
    Observable<BaseResponse> setRefund(@Field("sessionId") String sessionId, @Field("orderId") int orderId);

    /**
     * Token only.
     */
    @FormUrlEncoded
    @POST("setSignDay")
    Observable<SignDayResp> setSignDay(@Field("token") String token);

    /**
     * Same fields as the token overload of setVisitStatus, posted to setVideoVisitStatus.
     */
    @FormUrlEncoded
    @POST("setVideoVisitStatus")
    Observable<BaseResponse> setVideoVisitStatus(@Field("token") String token, @Field("bookId") int bookId, @Field("isAllowSourceName") String isAllowSourceName, @Field("visitDate") String visitDate, @Field("status") int status, @Field("coins") int coins, @Field("remark") String remark);

    /**
     * Two overloads share setVisitStatus; this one posts patientId and an int visitDate.
     */
    @FormUrlEncoded
    @POST("setVisitStatus")
    Observable<BaseResponse> setVisitStatus(@Field("patientId") String patientId, @Field("visitDate") int visitDate, @Field("status") int status, @Field("referenceRemark") String referenceRemark, @Field("doctorDelFlag") int doctorDelFlag);

    /**
     * Token overload with bookId and a string visitDate.
     */
    @FormUrlEncoded
    @POST("setVisitStatus")
    Observable<BaseResponse> setVisitStatus(@Field("token") String token, @Field("bookId") int bookId, @Field("isAllowSourceName") String isAllowSourceName, @Field("visitDate") String visitDate, @Field("status") int status, @Field("coins") int coins, @Field("remark") String remark);

    /**
     * The keys noticeScene and Scene differ in case and are separate fields.
     */
    @FormUrlEncoded
    @POST("shareByNotice")
    Observable<BaseResponse> shareByNotice(@Field("id") String id, @Field("type") int type, @Field("noticeScene") int noticeScene, @Field("Scene") int Scene);

    /**
     * Two overloads share shareByWx; this one posts id, IdType and Scene.
     */
    @FormUrlEncoded
    @POST("shareByWx")
    Observable<InquiryShareResp> shareByWx(@Field("id") String id, @Field("IdType") int IdType, @Field("Scene") int Scene);

    /**
     * Two-field overload posting dtlId and shareType.
     */
    @FormUrlEncoded
    @POST("shareByWx")
    Observable<InquiryShareResp> shareByWx(@Field("dtlId") String dtlId, @Field("shareType") int shareType);

    /**
     * mainType int.
     */
    @FormUrlEncoded
    @POST("shareMedicalCase")
    Observable<InquiryShareResp> shareMedicalCase(@Field("id") String id, @Field("mainType") int mainType);

    /**
     * templateId int.
     */
    @FormUrlEncoded
    @POST("shareMedicalScaleByWx")
    Observable<InquiryShareResp> shareMedicalScaleByWx(@Field("token") String token, @Field("templateId") int templateId);

    /**
     * multipleRecipeId int.
     */
    @FormUrlEncoded
    @POST("shareMultiRecipes")
    Observable<ShareContentResp> shareMultiRecipes(@Field("userSessionId") String userSessionId, @Field("multipleRecipeId") int multipleRecipeId);

    /**
     * recipeId int.
     */
    @FormUrlEncoded
    @POST("shareRecipe")
    Observable<ShareContentResp> shareRecipe(@Field("userSessionId") String userSessionId, @Field("recipeId") int recipeId);

    /**
     * giftSignRecordId string.
     */
    @FormUrlEncoded
    @POST("shareThank")
    Observable<ShareThankResp> shareThank(@Field("token") String token, @Field("giftSignRecordId") String giftSignRecordId);

    /**
     * visitSlotId string.
     */
    @FormUrlEncoded
    @POST("shareVisit")
    Observable<ShareContentResp> shareVisit(@Field("token") String token, @Field("visitSlotId") String visitSlotId);

    @FormUrlEncoded
    @POST
    Observable<ShopLoginResp> shopLogin(@Url String url, @Field("channel") String channel);

    /**
     * Four strings that each drop when null.
     */
    @FormUrlEncoded
    @POST("startCall")
    Observable<StartCall> startCall(@Field("accessToken") String accessToken, @Field("toTelOrName") String toTelOrName, @Field("toTelPhoneOrType") String toTelPhoneOrType, @Field("toTelPassword") String toTelPassword);

    /**
     * type int.
     */
    @FormUrlEncoded
    @POST("tongueFeedback")
    Observable<BaseResponse> tongueFeedback(@Field("inquiryId") String inquiryId, @Field("type") int type, @Field("remark") String remark);

    /**
     * targetType int.
     */
    @FormUrlEncoded
    @POST("unbindSubAccount")
    Observable<BaseResponse> unbindSubAccount(@Field("targetId") String targetId, @Field("targetType") int targetType);

    /**
     * data string.
     */
    @FormUrlEncoded
    @POST("updateApplyRepresentationStatus")
    Observable<BaseResponse> updateApplyRepresentationStatus(@Field("token") String token, @Field("id") int id, @Field("status") int status, @Field("data") String data);

    /**
     * doctorSubId and the two flags are ints.
     */
    @FormUrlEncoded
    @POST("updateBindSubAccount")
    Observable<BaseResponse> updateBindSubAccount(@Field("token") String token, @Field("doctorSubId") int doctorSubId, @Field("removeDoctorType") int removeDoctorType, @Field("removeModuleType") int removeModuleType);

    /**
     * isShow and haopingRatio ints.
     */
    @FormUrlEncoded
    @POST("updateCommentShow")
    Observable<BaseResponse> updateCommentShow(@Field("sessionId") String sessionId, @Field("isShow") int isShow, @Field("haopingRatio") int haopingRatio);

    /**
     * discountId and discountRadio ints.
     */
    @FormUrlEncoded
    @POST("updateDiscount")
    Observable<BaseResponse> updateDiscount(@Field("token") String token, @Field("discountId") int discountId, @Field("discountRadio") int discountRadio);

    /**
     * The key valideSpace is posted from the parameter validSpace.
     */
    @FormUrlEncoded
    @POST("updateFreeClinic")
    Observable<BaseResponse> updateFreeClinic(@Field("sessionId") String sessionId, @Field("id") int id, @Field("freeType") int freeType, @Field("status") int status, @Field("info") String info, @Field("serviceIntro") String serviceIntro, @Field("price") int price, @Field("valideSpace") int validSpace);

    /**
     * Twenty-three fields; every int is always posted.
     */
    @FormUrlEncoded
    @POST("updateInquiryService")
    Observable<BaseResponse> updateInquiryService(@Field("sessionId") String sessionId, @Field("id") int id, @Field("name") String name, @Field("detailPrice") int detailPrice, @Field("descripDuration") int descripDuration, @Field("imageCount") int imageCount, @Field("timeDuration") int timeDuration, @Field("status") int status, @Field("descriMaker") int descriMaker, @Field("workDays") int workDays, @Field("loginType") int loginType, @Field("firstDay") int firstDay, @Field("lastDay") int lastDay, @Field("workTime") int workTime, @Field("info") String info, @Field("isContinue") int isContinue, @Field("extInfo") String extInfo, @Field("reserveInfo") String reserveInfo, @Field("returnInfo") String returnInfo, @Field("inquiryCount") int inquiryCount, @Field("staff") int staff, @Field("displayNum") int displayNum, @Field("smallLoop") int smallLoop);

    /**
     * newPrice is a double sent through toString.
     */
    @FormUrlEncoded
    @POST("updateMedicineDiscount")
    Observable<BaseResponse> updateMedicineDiscount(@Field("token") String token, @Field("discountId") int discountId, @Field("newPrice") double newPrice);

    /**
     * Two overloads share updateMonthPackage; this one is keyed by sessionId.
     */
    @FormUrlEncoded
    @POST("updateMonthPackage")
    Observable<BaseResponse> updateMonthPackage(@Field("sessionId") String sessionId, @Field("start") int start, @Field("end") int end, @Field("price") int price, @Field("descrip") String descrip, @Field("status") int status);

    /**
     * Token overload; amount is a string.
     */
    @FormUrlEncoded
    @POST("updateMonthPackage")
    Observable<BaseResponse> updateMonthPackage(@Field("token") String token, @Field("id") int id, @Field("text_num") int textNum, @Field("tel_num") int telNum, @Field("video_num") int videoNum, @Field("amount") String amount, @Field("status") int status);

    /**
     * freeInquiryId, detailPrice, timeDuration and status ints.
     */
    @FormUrlEncoded
    @POST("updatePhoneServiceInquiry")
    Observable<BaseResponse> updatePhoneServiceInquiry(@Field("sessionId") String sessionId, @Field("freeInquiryId") int freeInquiryId, @Field("freeInfo") String freeInfo, @Field("detailPrice") int detailPrice, @Field("timeDuration") int timeDuration, @Field("status") int status);

    /**
     * Four overloads share updateProfile; this thirteen-field one posts the doctor's ids as ints.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Observable<BaseResponse> updateProfile(@Field("accessToken") String accessToken, @Field("avatar") String avatar, @Field("doctor_name") String doctor_name, @Field("hospital_id") int hospital_id, @Field("department_office_id") int department_office_id, @Field("first_speciality_id") int first_speciality_id, @Field("second_speciality_id") int second_speciality_id, @Field("third_speciality_id") int third_speciality_id, @Field("doctor_dept_id") int doctor_dept_id, @Field("doctor_position_id") int doctor_position_id, @Field("doctor_intro") String doctor_intro, @Field("my_society") int my_society, @Field("social_post") String social_post);

    /**
     * Overload posting feature, intro and diseases.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Observable<BaseResponse> updateProfile(@Field("accessToken") String accessToken, @Field("feature") String feature, @Field("intro") String intro, @Field("diseases") String diseases);

    /**
     * Overload posting avatar and doctor_name.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Observable<BaseResponse> updateProfile(@Field("accessToken") String accessToken, @Field("avatar") String avatar, @Field("doctor_name") String doctor_name);

    /**
     * Overload posting week_report_push only.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Observable<BaseResponse> updateProfile(@Field("accessToken") String accessToken, @Field("week_report_push") String week_report_push);

    /**
     * Two overloads share updateQuestionPackService; this is the map one.
     */
    @FormUrlEncoded
    @POST("updateQuestionPackService")
    Observable<BaseResponse> updateQuestionPackService(@FieldMap Map<String, Object> params);

    /**
     * Field overload; price is a string.
     */
    @FormUrlEncoded
    @POST("updateQuestionPackService")
    Observable<BaseResponse> updateQuestionPackService(@Field("token") String token, @Field("id") int id, @Field("num") int num, @Field("price") String price, @Field("is_enabled") int isEnabled, @Field("expired_interval") int expiredInterval);

    /**
     * price, status and sort ints.
     */
    @FormUrlEncoded
    @POST("updateQuickInquiry")
    Observable<BaseResponse> updateQuickInquiry(@Field("sessionId") String sessionId, @Field("price") int price, @Field("status") int status, @Field("sort") int sort);

    /**
     * textPrice and price ints; arg12 string.
     */
    @FormUrlEncoded
    @POST("updateReply")
    Observable<BaseResponse> updateReply(@Field("sessionId") String sessionId, @Field("textPrice") int textPrice, @Field("textLength") int textLength, @Field("time") String time, @Field("workDays") String workDays, @Field("reviewDoctorOption") String reviewDoctorOption, @Field("price") int price, @Field("status") int status, @Field("manageDate") String manageDate, @Field("staff") int staff, @Field("loginType") int loginType, @Field("faceImg") String faceImg, @Field("arg12") String arg12, @Field("extImageFlag") String extImageFlag, @Field("reserveTips") String reserveTips);

    /**
     * Twenty-one fields; every int is always posted.
     */
    @FormUrlEncoded
    @POST("updateService")
    Observable<BaseResponse> updateService(@Field("accessToken") String accessToken, @Field("needCancel") int needCancel, @Field("needReject") int needReject, @Field("askProtecting") int askProtecting, @Field("rechargeProtecting") int rechargeProtecting, @Field("rechargeDays") int rechargeDays, @Field("rechargeCount") int rechargeCount, @Field("pcMobile") String pcMobile, @Field("uploadImg") String uploadImg, @Field("addImg1") String addImg1, @Field("pcOnline") int pcOnline, @Field("inquiryOnline") int inquiryOnline, @Field("audioOnline") int audioOnline, @Field("videoOnline") int videoOnline, @Field("inquiryImmedOnline") int inquiryImmedOnline, @Field("needFilter") int needFilter, @Field("savePhoto") int savePhoto, @Field("packagePrice") String packagePrice, @Field("directoryClassification") String directoryClassification, @Field("surgeryState") int surgeryState, @Field("videoVoiceType") int videoVoiceType);

    /**
     * Two overloads share updateService; this one posts dtlId.
     */
    @FormUrlEncoded
    @POST("updateService")
    Observable<BaseResponse> updateService(@Field("dtlId") String dtlId, @Field("serviceType") int serviceType, @Field("status") int status);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse> updateStatus(@Url String url, @Field("token") String token, @Field("addressId") int addressId, @Field("status") String status);

    /**
     * Base-URL overload posting token and addressId.
     */
    @FormUrlEncoded
    @POST("updateStatus")
    Observable<BaseResponse> updateStatus(@Field("token") String token, @Field("addressId") int addressId);

    /**
     * userId and userAccount.
     */
    @FormUrlEncoded
    @POST("updateSubAccount")
    Observable<BaseResponse> updateSubAccount(@Field("userId") String userId, @Field("userAccount") String userAccount);

    /**
     * openFlag int.
     */
    @FormUrlEncoded
    @POST("updateSysNotice")
    Observable<BaseResponse> updateSysNotice(@Field("token") String token, @Field("id") int id, @Field("openFlag") int openFlag);

    /**
     * JSON body call; data comes back untyped.
     */
    @POST("updateTencentImGroup")
    Observable<OmoBaseResponse> updateTencentImGroup(@Body RequestBody paramMap);

    /**
     * traceId and expiredAt strings.
     */
    @FormUrlEncoded
    @POST("updateTracedExpiredAt")
    Observable<SendTraceMsgResp> updateTracedExpiredAt(@Field("traceId") String traceId, @Field("expiredAt") String expiredAt);

    /**
     * Two overloads share updateVideoServiceInquiry; this one is keyed by sessionId.
     */
    @FormUrlEncoded
    @POST("updateVideoServiceInquiry")
    Observable<BaseResponse> updateVideoServiceInquiry(@Field("sessionId") String sessionId, @Field("freeInquiryId") int freeInquiryId, @Field("freeInfo") String freeInfo, @Field("detailPrice") int detailPrice, @Field("timeDuration") int timeDuration, @Field("validStart") String validStart, @Field("validEnd") String validEnd, @Field("dayCount") int dayCount, @Field("status") int status, @Field("info") String info, @Field("smallLoop") int smallLoop, @Field("displayNum") int displayNum);

    /**
     * Token overload with snake-case keys.
     */
    @FormUrlEncoded
    @POST("updateVideoServiceInquiry")
    Observable<BaseResponse> updateVideoServiceInquiry(@Field("token") String token, @Field("id") int id, @Field("service_price") String servicePrice, @Field("service_limit") int serviceLimit, @Field("is_enabled") int isEnabled, @Field("start_time") String startTime, @Field("end_time") String endTime, @Field("time_interval") int timeInterval, @Field("free_time") int freeTime, @Field("video_time") String videoTime, @Field("call_remind") int callRemind, @Field("appoint_time_limit") int appointTimeLimit, @Field("call_inquiry") int callInquiry);

    /**
     * roomId and status strings.
     */
    @FormUrlEncoded
    @POST("updateVideoStatus")
    Observable<BaseResponse> updateVideoStatus(@Field("token") String token, @Field("roomId") String roomId, @Field("status") String status);

    /**
     * Map form answered by the envelope.
     */
    @FormUrlEncoded
    @POST("updateWorkRecord")
    Observable<BaseResponse> updateWorkRecord(@FieldMap Map<String, Object> map);
}
