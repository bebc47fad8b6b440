/*
 * Shows a patient's earlier disease course records in a paged, pull-to-refresh list, lets one be
 * picked, and returns its detail to the caller as the extra "loadDiseaseCourse" with RESULT_OK.
 * initialData wires the list and the refresh callbacks, then starts the first load, fetching the
 * gst patient id first when it is missing. Refresh replaces the shared diseaseCourses list with
 * page 1, and load-more appends the next page of 20. The adapter keeps the selected record inside
 * that same list, and the confirm handler fetches the selected record's detail from one of two
 * endpoints, chosen by its clinic id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.CheckInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.DiseaseCourseDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 选择引用病历
 */
public class LoadDiseaseCourseAct extends BaseActivity {
    /**
     * Adapter over diseaseCourses; it is created in initialData only when the intent extras are
     * present.
     */
    private Adpt adpt;
    /**
     * Backing list shared by the adapter, the refresh and load-more callbacks and the confirm
     * handler. It is final, so the adapter keeps the same instance while the callbacks clear,
     * refill or append to it.
     */
    private final List<DiseaseCourseDetailResp.DiseaseCourseBean> diseaseCourses = new ArrayList<>();

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private String patientId;
    private String gstPatientId;
    /**
     * Set to 1 by refreshLoad and pre-incremented before each load-more request, so the first
     * request after a refresh asks for page 2.
     */
    private int page; // 历史病历页数

    @Override
    protected int getLayout() {
        return R.layout.activity_load_disease_course;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        Bundle extras = mExtras;
        // Without extras nothing below runs: no adapter is set, no refresh listener is added and
        // no request is made.
        if (extras != null) {
            patientId = extras.getString("patientId");
            gstPatientId = extras.getString("gstPatientId");

            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new Adpt(R.layout.item_load_disease_course, diseaseCourses);
            // The adapter shows this view while diseaseCourses is empty, for example when page 1
            // comes back with no records.
            adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null));
            rvContent.setAdapter(adpt);

            // Pull-down refresh reloads from page 1 and discards the records loaded before.
            myRefreshLayout.setOnRefreshListener(layout -> {
                refreshLoad();
            });
            // Load-more bumps page before sending, so with page at 1 this requests page 2 with 20
            // rows. The response is appended, and its row count is passed to LoadResultUtils
            // together with the layout.
            myRefreshLayout.setOnLoadMoreListener(layout -> {
                Req.get(mActivity, DiseaseCoursePresenter.class)
                        .getDiseaseCourseV3(
                                mActivity, UserConfig.getUserSessionId(), patientId, gstPatientId, ++page, 20, data -> {
                                    DiseaseCourseResp resp = (DiseaseCourseResp) data;
                                    diseaseCourses.addAll(resp.getList());
                                    adpt.notifyDataSetChanged();
                                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getList().size());
                                });
            });

            // A null, empty or literal "0" id counts as missing. Both branches end in refreshLoad,
            // but the first reaches it only after the id request returns.
            if (TextUtils.isEmpty(gstPatientId) || TextUtils.equals("0", gstPatientId))
                getGstPatientId(); // 如果获取不到 gstPatientId 要先获取一遍
            else
                refreshLoad();
        }


    }

    /**
     * Requests the gst patient id for patientId and stores it in the field before calling
     * refreshLoad, so the list query is built with the fetched id.
     */
    private void getGstPatientId() {
        Req.get(mActivity, DiseaseCoursePresenter.class)
                .getGstPatientId(mActivity, UserConfig.getUserSessionId(), patientId, resp -> {
                    gstPatientId = resp.getGst_patient_id();
                    refreshLoad();
                });
    }

    private void refreshLoad() {
        Req.get(mActivity, DiseaseCoursePresenter.class)
                .getDiseaseCourseV3(mActivity, UserConfig.getUserSessionId(), patientId, gstPatientId, page = 1, 20, data -> {
                    DiseaseCourseResp resp = (DiseaseCourseResp) data;
                    List<DiseaseCourseDetailResp.DiseaseCourseBean> list = resp.getList();
                    // Clearing before adding makes the result replace the list instead of
                    // extending it, and the selection flags of the old records go with them.
                    diseaseCourses.clear();
                    diseaseCourses.addAll(list);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, list.size());
                });
    }

    @OnClick(R.id.tv_load_confirm)
    public void onClick() {
        // Yields the index of the first record whose selected flag is set, or -1 when none is set.
        // Tapping a row clears the other flags before setting its own.
        int selectedPos = ConvertUtils.contains(diseaseCourses, null,
                (bean, t) -> bean.isSelected());
        if (selectedPos == -1) {
            UiUtils.showToast("请选择历史记录");
        } else {
            DiseaseCourseDetailResp.DiseaseCourseBean bean = diseaseCourses.get(selectedPos);
            // Records with a positive clinic id take their detail from OmoV5Presenter and convert
            // it with convertClinicData; all others use getDiseaseCourseDetail. In both cases the
            // result is set and the screen finishes only inside the response callback, so it stays
            // open until the reply arrives.
            if (bean.getClinic_id() > 0) { // 门诊
                Req.get(mActivity, OmoV5Presenter.class)
                        .getMedicDetail(String.valueOf(bean.getId()), bean.getUser_id(), (resp) -> {
                            setResult(RESULT_OK, new Intent().putExtra("loadDiseaseCourse",
                                    bean.convertClinicData(resp.getData())));
                            finish();
                        });
            } else {
                Req.get(mActivity, DiseaseCoursePresenter.class)
                        .getDiseaseCourseDetail(mActivity, UserConfig.getUserSessionId(),
                                bean.getId(), resp -> {
                                    setResult(RESULT_OK, new Intent().putExtra("loadDiseaseCourse",
                                            resp.getDisease_course()));
                                    finish();
                                });
            }

        }
    }

    @Override
    protected String getActTitle() {
        return "历史病历";
    }

    /**
     * Inner class, so each binding can read patientId, diseaseCourses and mActivity from the
     * activity.
     */
    private class Adpt extends BaseQuickAdapter<DiseaseCourseDetailResp.DiseaseCourseBean, BaseViewHolder> {
        /**
         * One 73dp-square layout params instance is reused for every attachment thumbnail added
         * below.
         */
        private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_73),
                UiUtils.getDimens(R.dimen.dp_73));

        public Adpt(int layoutResId, List<DiseaseCourseDetailResp.DiseaseCourseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, DiseaseCourseDetailResp.DiseaseCourseBean item) {
            // Puts the date, the day and the status description on one line, separated by single
            // spaces.
            holder.setText(R.id.tv_course_date, String.format("%s %s %s", item.getDiagnosed_date(), item.getDiagnosed_day(),
                    item.getDiagnosis_status_desc()));
            holder.setText(R.id.tv_diagnosis, item.getDiagnosis().trim());
            holder.setText(R.id.tv_therapeutic_solutions, item.getSolution().trim());
            holder.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_load_disease_course_sel :
                    R.drawable.bg_shape_load_disease_course_nor));
            holder.setText(R.id.tv_patient_name_sex_age, String.format("%s %s %s", item.getPatient_name(),
                    item.getPatient_sex_desc(), item.getPatient_age()));
            holder.setText(R.id.tv_current_disease, item.getPresent_history());
            holder.setText(R.id.tv_tcm_diagnosis, item.getTcm_diagnosis());
            holder.setText(R.id.tv_tcm_syndrome, item.getTcm_syndrome());
            // Each title and its value share one condition, a non-empty field, so a label is never
            // shown or hidden apart from its text.
            holder.setGone(R.id.tv_diagnosis_title, !TextUtils.isEmpty(item.getDiagnosis()));
            holder.setGone(R.id.tv_diagnosis, !TextUtils.isEmpty(item.getDiagnosis()));
            holder.setGone(R.id.tv_current_disease_title, !TextUtils.isEmpty(item.getPresent_history()));
            holder.setGone(R.id.tv_current_disease, !TextUtils.isEmpty(item.getPresent_history()));
            holder.setGone(R.id.tv_tcm_diagnosis_title, !TextUtils.isEmpty(item.getTcm_diagnosis()));
            holder.setGone(R.id.tv_tcm_diagnosis, !TextUtils.isEmpty(item.getTcm_diagnosis()));
            holder.setGone(R.id.tv_tcm_syndrome_title, !TextUtils.isEmpty(item.getTcm_syndrome()));
            holder.setGone(R.id.tv_tcm_syndrome, !TextUtils.isEmpty(item.getTcm_syndrome()));
            // A positive clinic id decides three views at once: the outpatient tag and the
            // check-recipe row follow it, and the therapeutic solution block gets the opposite
            // value.
            holder.setGone(R.id.tv_outpatient_type, item.getClinic_id() > 0);
            holder.setGone(R.id.cl_therapeutic_solutions, !(item.getClinic_id() > 0));
            holder.setGone(R.id.rl_check_recipe, item.getClinic_id() > 0);
            holder.setText(R.id.tv_recipe_num, String.format("共开具 %s 张处方", item.getGst_recipe_num()));

            // 复制一份，避免每次绑定都把视频重复追加到条目的附件列表里
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment = new ArrayList<>(item.getAttachment());
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> video_url = item.getVideo_url();
            // Holds only the type 4 attachments, in display order. It is filled during the loop
            // but read later in click handlers, so a tap sees the full list.
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> imgLst = new ArrayList<>();
            // 视频附件统一标记为类型 10000
            ConvertUtils.list(video_url, bean -> {
                // Retypes each video entry so the loop below loads its cover and sends its click
                // to the video player.
                bean.setType(Constant.DISEASE_RECORD_VIDEO);
                return false;
            });
            // Videos are appended after the other attachments, so their thumbnails come last in
            // the row.
            attachment.addAll(video_url);
            // True when there is at least one attachment or video; it drives the visibility of the
            // horizontal attachment strip.
            boolean hasImg = !attachment.isEmpty();
            holder.setGone(R.id.hslv_medical_course_attachment, hasImg);
            if (hasImg) {
                LinearLayout ll_medical_course_attachment = holder.getView(R.id.ll_medical_course_attachment);
                // Row views are reused, so thumbnails left from an earlier binding must be removed
                // before this item's thumbnails are added.
                ll_medical_course_attachment.removeAllViews();

                for (int i = 0; i < attachment.size(); i++) {
                    final DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBean = attachment.get(i);
                    RoundedImageView iv = new RoundedImageView(mActivity);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setCornerRadius(UiUtils.getDimens(R.dimen.dp_2));
                    // Video entries show their cover image. Other types show getImg, which for
                    // videos holds the playable URL that the click handler reads.
                    AppImageLoader.loadImg(mActivity, attachmentBean.getType() == Constant.DISEASE_RECORD_VIDEO
                            ? attachmentBean.getVideoCover() : attachmentBean.getImg(), iv);

                    // Type 4 entries are the ones that open in the image viewer.
                    if (attachmentBean.getType() == 4) {
                        imgLst.add(attachmentBean);
                    }

                    iv.setOnClickListener(v -> {
                        // Types not listed below do nothing when tapped.
                        switch (attachmentBean.getType()) {
                            case 4: {
                                // The index is within imgLst, not within attachment: for
                                // attachments [type 1, image A, image B], tapping B gives 1. A
                                // result of -1 falls back to the first image.
                                int clickedIndex = imgLst.indexOf(attachmentBean);
                                // Each viewer entry gets an id made from the current time plus a
                                // random int.
                                CustomTransitionHelper.show(
                                        v,
                                        ConvertUtils.convertList(imgLst, imgBean -> new ImageViewerData(
                                                System.currentTimeMillis() + CommonUtil.getRandomInt(),
                                                imgBean.getImg(),
                                                false,
                                                "")),
                                        clickedIndex == -1 ? 0 : clickedIndex);
                                break;
                            }

                            // Type 1 opens CheckInquiryDetailsAct, passing the id parsed to int
                            // and the patient as targetId.
                            case 1: {
                                Intent intent = new Intent(mActivity, CheckInquiryDetailsAct.class);
                                intent.putExtra("inquiry_id", ConvertUtils.getInt(attachmentBean.getId()));
                                intent.putExtra("targetId", patientId);
                                intent.putExtra("ignoreFyFormat", true);
                                startActivity(intent);
                                break;
                            }
                            // Type 3 opens ShowNormalPre, passing the id parsed to int as
                            // medicineCaseId.
                            case 3:
                                Intent intent = new Intent(mActivity, ShowNormalPre.class);
                                intent.putExtra("medicineCaseId", ConvertUtils.getInt(attachmentBean.getId()));
                                startActivity(intent);
                                break;
                            // Type 5 passes the id unconverted as callId.
                            case 5: {
                                Intent ii = new Intent(mActivity, TelConsultationAct.class);
                                ii.putExtra("callId", attachmentBean.getId());
                                startActivity(ii);
                                break;
                            }
                            // Type 6 passes the id as an int orderId through startNewAct.
                            case 6: {
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", ConvertUtils.getInt(attachmentBean.getId()));
                                startNewAct(VideoInquiryDetailAct.class, bundle);
                                break;
                            }
                            // Video entries hand their getImg value to the player as videoUrl.
                            case Constant.DISEASE_RECORD_VIDEO: {
                                Bundle bundle = new Bundle();
                                bundle.putString("videoUrl", attachmentBean.getImg());
                                startNewAct(GstVideoMessagePlayerAct.class, bundle);
                                break;
                            }
                            // Type 2 passes the id as a string together with patientId.
                            case 2: {
                                Bundle bundle = new Bundle();
                                bundle.putString("inquiryTraceId", String.valueOf(attachmentBean.getId()));
                                bundle.putString("patientId", patientId);
                                UiUtils.startNewAct(mActivity, TraceInquiryDetailAct.class, bundle);
                                break;
                            }
                        }
                    });
                    ll_medical_course_attachment.addView(iv, lp);
                }
            }

            // Single selection: clear the flag on every record, set it on this one, and redraw all
            // rows so the backgrounds chosen from isSelected update.
            holder.itemView.setOnClickListener(v -> {
                for (DiseaseCourseDetailResp.DiseaseCourseBean courseBean : diseaseCourses) {
                    courseBean.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            });
            // Opens DiseaseCourseDetailsAct for this record, passing its id as a string under
            // deal_id and its user id under patient_phone.
            holder.getView(R.id.rl_check_recipe).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, DiseaseCourseDetailsAct.class);
                    intent.putExtra("deal_id", String.valueOf(item.getId()));
                    intent.putExtra("patient_phone", item.getUser_id());
                    startActivity(intent);
                }
            });
        }
    }
}
