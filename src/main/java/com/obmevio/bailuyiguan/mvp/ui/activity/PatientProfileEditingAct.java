/*
 * Edits a patient's profile that arrives as a serialized ChatBriefResp in the launch extras: name,
 * sex, age from birthday, alias, group tags, life habits, past medical history and a grid of
 * medical-history photos. initialData wires every widget and writes picker choices back into the
 * patient and doc beans taken from that response, so those beans hold the edit state until save.
 * Group tags come from a server group list that showOptionsView renders as toggle CheckBoxes,
 * which add to or remove from the response's group list in place. Photos live in diseaseImgList,
 * which ends with an add-photo placeholder while it holds fewer than PIC_NUM entries, and an
 * adapter observer shows or hides the reminder prompt as photos change. The title-bar save action
 * checks three fields, sends everything through ChatPresenter, posts a PatientInfo on RxBus and
 * finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroup_GroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.PatientDocPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.PatientInfoUtil;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PatientProfileEditingAct extends BaseActivity {
    /**
     * Upper bound on photo grid entries, placeholder included; it also caps how many images the
     * selector lets the user pick.
     */
    private static final int PIC_NUM = 64;
    /**
     * Kept as a field so onDestroy can unregister it from the adapter.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    private GeneralRvAdapter<ChatBriefResp.DocBean.DiseaseImgListBean> adapter;
    /**
     * Holds the chosen birthday. It is seeded from the patient's birthday string and is the date
     * the picker opens on.
     */
    private Calendar calendar;
    /**
     * The list backing the photo grid, taken from the doc bean, or created and set on it when the
     * bean has none.
     */
    private List<ChatBriefResp.DocBean.DiseaseImgListBean> diseaseImgList;

    @BindView(R.id.et_patient_name) EditText etPatientName;
    @BindView(R.id.tv_user_verified) TextView tvUserVerified;
    @BindView(R.id.tv_patient_sex) TextView tvPatientSex;
    @BindView(R.id.tv_patient_age) TextView tvPatientAge;
    @BindView(R.id.et_patient_alias) EditText etPatientAlias;
    @BindView(R.id.slv_group_tags) NestedScrollView slvGroupTags;
    @BindView(R.id.flex_group_tags) FlexboxLayout flexGroupTags;
    @BindView(R.id.tv_add_tag) TextView tvAddTag;
    @BindView(R.id.et_life_habit) EditText etLifeHabit;
    @BindView(R.id.et_past_disease) EditText etPastDisease;
    @BindView(R.id.tv_remind_complete_disease_rec) TextView tvRemindCompleteDiseaseRec;
    @BindView(R.id.rv_history_photos) RecyclerView rvHistoryPhotos;
    @BindView(R.id.tv_confirm_save) TextView tvConfirmSave;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "编辑患者资料";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_profile_editing;
    }

    @Override
    protected void initialData(Intent intent) {
        calendar = Calendar.getInstance();
        // All setup depends on the launch extras; without them no view gets data or listeners and
        // no save menu is added.
        if (mExtras != null) {
            ChatBriefResp serializable = (ChatBriefResp) mExtras.getSerializable("chatBriefResp");
            ChatBriefResp.PatientBean patient = serializable.getPatient();

            // A positive id_card_type marks a verified identity: the badge shows, the name can't
            // be typed (TYPE_NULL) but stays selectable, and the sex and age pickers are disabled.
            // Any value of zero or below leaves all of them editable.
            int idCardType = patient.getId_card_type();
            tvUserVerified.setVisibility(idCardType > 0 ? View.VISIBLE : View.GONE);
            etPatientName.setInputType(idCardType > 0 ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT);
            etPatientName.setTextIsSelectable(true);

            tvPatientSex.setEnabled(idCardType <= 0);
            tvPatientAge.setEnabled(idCardType <= 0);
            etPatientName.setText(patient.getBase_name());
            tvPatientSex.setText(patient.getSex());
            // A sex choice updates both the label and the patient bean, storing the description
            // and its numeric code mapped through GenderUtil.
            tvPatientSex.setOnClickListener(v -> {
                new UiBuilder().showDropDownSelector(mActivity, tvPatientSex, position -> {
                    String gender = PatientInfoUtil.getSexDesc().get(position);
                    tvPatientSex.setText(gender);
                    patient.setSex(gender);
                    patient.setSex_num(GenderUtil.getCodeByGender(gender));
                }, PatientInfoUtil.getSexDesc());
            });

            // Parses the birthday as yyyy-MM-dd. Any parse failure, such as a null, empty or
            // differently formatted string, falls back to today so the picker still opens on a
            // valid date.
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(patient.getBirthday()));
            } catch (Exception e) {
                calendar.setTime(new Date());
            }


            // Starts with the server's age text; it is only recomputed after a new date is picked.
            tvPatientAge.setText(patient.getAge());
            tvPatientAge.setOnClickListener(v -> {
                // The picker's lower bound is 1 Jan 1900 and its upper bound is now, so a future
                // birthday can't be chosen.
                Calendar c = Calendar.getInstance();
                c.set(1900, 0, 1);
                new TimePickerBuilder(mActivity, (date, v1) -> {
                    // The picked date goes into calendar and into the patient's birthday as
                    // yyyy-MM-dd, the value save later sends.
                    calendar.setTime(date);
                    patient.setBirthday(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    try {
                        // Age uses rough arithmetic: whole days since the birthday, months as
                        // days/30, years as months/12. Example: 400 days gives 13 months and 1
                        // year, shown as 1 with the year suffix; 45 days gives 1 month and 0
                        // years, shown with the month suffix; 10 days gives 0 months, raised to 1
                        // by Math.max.
                        long mi = Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis();
                        long days = Math.abs(mi) / (1000 * 60 * 60 * 24);
                        long months = days / 30;
                        long years = months / 12;
                        UiUtils.showTestToast(String.format("%s-%s-%s", years, months, days));
                        tvPatientAge.setText(String.format("%s%s", years > 0 ? years : Math.max(1, months), years > 0 ? "岁" : "个月"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }).setDate(calendar).setRangDate(c, Calendar.getInstance()).build().show();
            });

            etPatientAlias.setText(patient.getAlias());
            // This one list is the initial selection for the tag views, is changed in place by tag
            // toggles, and is joined into ids on save.
            List<ChatGroup_GroupsResp.GroupsBean> chatGroup_groups = serializable.getChatGroup_Groups();
            updateGroupTags(chatGroup_groups);
            // The add-tag dialog rejects an empty name with a toast before any request is sent.
            tvAddTag.setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_add_patient_tag)
                        .setShowKeyboard(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            EditText etPatientTag = dialog.findViewById(R.id.et_patient_tag);
                            // Each dialog gets its own presenter, which the dismiss listener below
                            // detaches.
                            ChatGroupPresenter presenter = new ChatGroupPresenter();
                            dialog.findViewById(R.id.tv_confirm_patient_tag).setOnClickListener(v1 -> {
                                String tagName = ConvertUtils.getString(etPatientTag);
                                if (tagName.isEmpty()) {
                                    UiUtils.showToast("请输入标签名称");
                                    return;
                                }
                                // After the server adds the group, the dialog closes and the group
                                // list is fetched again so the new tag appears. Existing
                                // selections carry over because the same list is passed in.
                                presenter.addGroup(UserConfig.getUserSessionId(), "", tagName, response -> {
                                    UiUtils.showToast(response.getMessage());
                                    dialog.dismiss();
                                    updateGroupTags(chatGroup_groups);
                                });
                            });
                            dialog.setOnDismissListener(dialog1 -> presenter.detachView());

                        })
                        .setDispatchTouchEvent(true)
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });

            ChatBriefResp.DocBean doc = serializable.getDoc();
            etLifeHabit.setText(doc.getHabit());
            etPastDisease.setText(doc.getMedical_history());
            // Asks the server to send this patient a message to complete their records. The button
            // is visible only while no real photos exist; see the visibility rule below.
            tvRemindCompleteDiseaseRec.setOnClickListener(v -> {
                Req.get(mActivity, PatientDocPresenter.class)
                        .sendPerfectArchiveMessage(UserConfig.getUserSessionId(), patient.getId(), response -> {
                            UiUtils.showToast(response.getMessage());
                        });
            });
            // Four columns with 9dp gaps; each cell's size, set in onCreateViewHolder, subtracts
            // the three 9dp gaps between the four columns.
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
            GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mActivity)
                    .setHorizontalSpan(R.dimen.dp_9)
                    .setVerticalSpan(R.dimen.dp_9)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build();
            rvHistoryPhotos.addItemDecoration(gridItemDecoration);
            rvHistoryPhotos.setLayoutManager(layoutManager);

            // Placeholder rule: an entry flagged true is the add-photo cell. A null list becomes a
            // list holding only the placeholder and is set on the doc. A shorter list gets one
            // placeholder appended at its end. A list already at PIC_NUM gets none.
            diseaseImgList = doc.getDisease_img_list();
            if (diseaseImgList == null) {
                diseaseImgList = new ArrayList<>();
                diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
                doc.setDisease_img_list(diseaseImgList);
            } else if (diseaseImgList.size() < PIC_NUM) {
                diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
            }

            adapter = new GeneralRvAdapter<ChatBriefResp.DocBean.DiseaseImgListBean>(diseaseImgList) {
                @Override
                public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                    VH vh = super.onCreateViewHolder(parent, viewType);
                    UiUtils.setItemSize(rvHistoryPhotos, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_9) * 3, 4);
                    return vh;
                }

                @Override
                public int getLayoutId(int viewType) {
                    // View type 0 is the add-photo cell and 1 is a photo cell, matching
                    // getItemViewType below.
                    return viewType == 0 ? R.layout.item_add_medical_history : R.layout.item_medical_history;
                }

                // 区分什么布局
                @Override
                public int getItemViewType(int position) {
                    return !diseaseImgList.get(position).isAddPhoto() ? 1 : 0;
                }

                @Override
                public void convert(VH holder, ChatBriefResp.DocBean.DiseaseImgListBean data, int position) {
                    if (getItemViewType(position) == 0) {
                        holder.getView(R.id.iv_add_medical_history).setOnClickListener(v -> {
                            // The selection limit is PIC_NUM minus the doc's current image count.
                            // Example: with 60 images the user may pick up to 4.
                            ImageSelector2.selectPhoto(ImageSelectorConfig.get(mActivity)
                                    .setOpenCamera(false)
                                    .setGalleryWithCamera(true)
                                    .setCrop(false)
                                    .setMaxSelectNum(PIC_NUM - doc.getDiseaseImgs().size()), new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each uploaded image is inserted just before the placeholder
                                    // at index size-1 while the list is below PIC_NUM. At PIC_NUM
                                    // the last slot is overwritten instead. Example: 62 photos
                                    // plus placeholder (size 63) inserts at 62, giving size 64;
                                    // the next upload sets index 63, replacing the placeholder.
                                    Req.uploadSelectedImages(ConvertUtils.convertList(result, localMedia -> localMedia.getAvailablePath()), mActivity, (diseaseImgs, medicalHistoryImgs, uri) -> {
                                        int size = diseaseImgList.size();
                                        if (size < PIC_NUM) {
                                            diseaseImgList.add(size - 1, new ChatBriefResp.DocBean.DiseaseImgListBean(uri, medicalHistoryImgs, false));
                                        } else {
                                            diseaseImgList.set(PIC_NUM - 1, new ChatBriefResp.DocBean.DiseaseImgListBean(uri, medicalHistoryImgs, false));
                                        }
                                        // A full data-set change also fires the observer's
                                        // onChanged, which updates the reminder's visibility.
                                        adapter.notifyDataSetChanged();
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        });
                    } else {
                        ImageView ivDipImgs = holder.getView(R.id.iv_medical_history);
                        AppImageLoader.loadImg(mActivity, data.getImg(), ivDipImgs);
                        ivDipImgs.setOnClickListener(v -> {
                            // The viewer gets only real photos, with the placeholder filtered out,
                            // each keyed by the current time plus a random int. The start index is
                            // the adapter position, which lines up with the filtered list because
                            // the placeholder is only ever at the end.
                            CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), integer -> !getDataList().get(integer).isAddPhoto(), bean -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), bean.getImg(), false, "")), holder.getBindingAdapterPosition());
                        });

                        holder.getView(R.id.tv_del_img).setOnClickListener(v -> {
                            // Removes the tapped photo. If the new last entry is not the
                            // placeholder, as at capacity where it was overwritten, a placeholder
                            // is appended so the add cell comes back. Example: 64 photos, delete
                            // one, 63 photos, append placeholder, 64 entries.
                            diseaseImgList.remove(position);
                            if (!diseaseImgList.get(diseaseImgList.size() - 1).isAddPhoto()) {
                                diseaseImgList.add(new ChatBriefResp.DocBean.DiseaseImgListBean("", "", true));
                            }
                            adapter.notifyDataSetChanged();
                        });
                    }
                }
            };

            // The reminder is visible only when filtering out placeholders leaves an empty list,
            // that is, when the patient has no real photos.
            tvRemindCompleteDiseaseRec.setVisibility(ConvertUtils.filterList(diseaseImgList, (diseaseImgListBean, o) -> !diseaseImgListBean.isAddPhoto()).isEmpty() ? View.VISIBLE : View.GONE);
            adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (tvRemindCompleteDiseaseRec != null) {
                        tvRemindCompleteDiseaseRec.setVisibility(ConvertUtils.filterList(diseaseImgList, (diseaseImgListBean, o) -> !diseaseImgListBean.isAddPhoto()).isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
            };
            // The observer is registered before the adapter is attached, so every later
            // notifyDataSetChanged reaches it.
            adapter.registerAdapterDataObserver(adapterDataObserver);
            rvHistoryPhotos.setAdapter(adapter);
            // Save checks name, life habits and past history in that order and stops at the first
            // empty one with a toast.
            UiUtils.addTitlebarMenu(this, "保存", v -> {
                if (ConvertUtils.getString(etPatientName).isEmpty()) {
                    UiUtils.showToast("请填写患者姓名");
                    return;
                }
                if (ConvertUtils.getString(etLifeHabit).isEmpty()) {
                    UiUtils.showToast("请填写生活习惯");
                    return;
                }
                if (ConvertUtils.getString(etPastDisease).isEmpty()) {
                    UiUtils.showToast("请填写既往病史");
                    return;
                }
                // The doc payload is serialized to JSON; its images come from
                // doc.getMedicalHistoryImgs(), not from diseaseImgList directly.
                PatientDoc docReq = new PatientDoc(ConvertUtils.getString(etLifeHabit), ConvertUtils.getString(etPastDisease), doc.getMedicalHistoryImgs());

                // Group ids are joined by commas, so ids 3 and 7 give "3,7". The sex code is
                // derived again from the displayed text, and the birthday comes from the patient
                // bean.
                Req.get(mActivity, ChatPresenter.class).savePatientAlias(UserConfig.getUserSessionId(), patient.getId(), ConvertUtils.getString(etPatientAlias), ConvertUtils.join(",", chatGroup_groups, groupsBean -> String.valueOf(groupsBean.getId())), ConvertUtils.getString(etPatientName), GenderUtil.getCodeByGender(ConvertUtils.getString(tvPatientSex)), patient.getBirthday(), ConvertUtils.toJson(docReq), response -> {
                    // On success, broadcasts the edited name, alias and selected groups tagged
                    // "AliasChanged" for this patient id, then closes the screen.
                    RxBus.get().post(new PatientInfo(ConvertUtils.getString(etPatientName), ConvertUtils.getString(etPatientAlias), chatGroup_groups, "AliasChanged", patient.getId()));
                    finish();
                });
            });
        }
    }

    private void updateGroupTags(List<ChatGroup_GroupsResp.GroupsBean> chatGroup_groups) {
        // Renders all of the user's groups as options. Every comparator matches by name, and the
        // conversion is identity because option and selection share the same bean type.
        Req.get(mActivity, ChatGroupPresenter.class).getChatGroup_Groups(UserConfig.getUserSessionId(), response -> showOptionsView(response.getGroups(), chatGroup_groups, groupsBean -> groupsBean.getName(), (t, y) -> t.getName().equals(y.getName()), (y, t) -> y.getName().equals(t.getName()), (t, y) -> t.getName().equals(y.getName()), t -> t, flexGroupTags));
    }

    /**
     * Request body for the doc fields; after JSON conversion the field names serve as the keys.
     */
    class PatientDoc {
        private final String habit;
        private final String medical_history;
        private final String disease_img;

        public PatientDoc(String life, String medical_history, String disease_img) {
            this.habit = life;
            this.medical_history = medical_history;
            this.disease_img = disease_img;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are only created inside initialData's extras branch, so either may be null here.
        if (adapter != null && adapterDataObserver != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    //数据可以由点击产生
    private <T, Y> void showOptionsView(List<T> options, List<Y> selectedOptions, ConvertUtils.ConversionDelegator<T, String> delegator,
                                        ConvertUtils.Comparator<T, Y> comparator, ConvertUtils.Comparator<Y, T> comparator2,
                                        ConvertUtils.Comparator<T, Y> selectedComparator, ConvertUtils.ConvertType<Y, T> convertType,
                                        FlexboxLayout flOptionsTags) {
        // Drops selections whose name is no longer among the options. The i-- makes up for the
        // shift after removal. Example: with [A,B,C] and B missing, B is removed at i=1, i drops
        // to 0, and the next pass checks C at index 1.
        if (selectedOptions != null && selectedOptions.size() > 0) {//存在已选择的数据，检查已选数据是否需要移除
            for (int i = 0; i < selectedOptions.size(); i++) {
                Y y = selectedOptions.get(i);
                int contains = ConvertUtils.contains(options, y, comparator);
                if (contains == -1) {//不存在，移除
                    selectedOptions.remove(y);
                    i--;
                }
            }
        }
        // Rebuilds from scratch each time, so calling again after adding a tag doesn't duplicate
        // views.
        flOptionsTags.removeAllViews();
        for (T t : options) {
            CheckBox checkBoxMarketing = new CheckBox(mActivity);
            checkBoxMarketing.setSingleLine();
            checkBoxMarketing.setEllipsize(TextUtils.TruncateAt.END);
            checkBoxMarketing.setText(delegator.getProperty(t));
            checkBoxMarketing.setGravity(Gravity.CENTER_VERTICAL);
            checkBoxMarketing.setHeight(UiUtils.getDimens(R.dimen.dp_30));
            checkBoxMarketing.setTextSize(2, 14);
            checkBoxMarketing.setButtonDrawable(null);
            checkBoxMarketing.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            // Starts unchecked, then checks the box if any selected item matches this option.
            setChecked(checkBoxMarketing, false);
            if (selectedOptions != null && selectedOptions.size() > 0) {
                for (Y y : selectedOptions) {
                    if (selectedComparator.onCompare(t, y)) {
                        setChecked(checkBoxMarketing, true);
                    }
                }
            }
            // Attached after the initial state is set, so that first setChecked can't add entries.
            // Checking adds the converted option only if it is absent; unchecking removes it at
            // the index comparator2 finds.
            checkBoxMarketing.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (selectedOptions != null) {
                    int contains = ConvertUtils.contains(selectedOptions, t, comparator2);
                    if (isChecked) {
                        setChecked(checkBoxMarketing, true);
                        if (contains == -1) {
                            selectedOptions.add(convertType.convert(t));
                        }
                    } else {
                        setChecked(checkBoxMarketing, false);
                        if (contains != -1) {
                            selectedOptions.remove(contains);//移除选择项
                        }
                    }
                }
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_10), UiUtils.getDimens(R.dimen.dp_8));
            flOptionsTags.addView(checkBoxMarketing, lp);
        }
        flOptionsTags.post(() -> {//只显示四行
            // Posted so it runs after layout has measured the flexbox. The cap is four rows of
            // 30dp plus three 8dp gaps. Beyond it the NestedScrollView scrolls; the height is only
            // set when exceeded and is never set back.
            int height = UiUtils.getDimens(R.dimen.dp_30) * 4 + UiUtils.getDimens(R.dimen.dp_8) * 3;
            if (flOptionsTags.getHeight() > height) {
                ViewGroup.LayoutParams layoutParams = slvGroupTags.getLayoutParams();
                layoutParams.height = height;
                slvGroupTags.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Sets checked state, background and text color together so the look always matches the state.
     */
    private void setChecked(CheckBox cb, boolean isChecked) {
        cb.setChecked(isChecked);
        cb.setBackground(UiUtils.getDrawable(isChecked ? R.drawable.bg_shape_red_radius_dp16 : R.drawable.bg_shape_f3f3f3_radius_dp16));
        cb.setTextColor(isChecked ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#666666"));
    }

    /**
     * Event posted on RxBus after a successful save, carrying the edited name, alias, selected
     * groups, an event tag and the patient id.
     */
    public static class PatientInfo {
        private String patientName;
        private String patientAlias;
        private List<ChatGroup_GroupsResp.GroupsBean> selectedGroups;
        private String tag;
        private String patientId;

        public PatientInfo(String patientName, String patientAlias, List<ChatGroup_GroupsResp.GroupsBean> selectedGroups, String tag, String patientId) {
            this.patientName = patientName;
            this.patientAlias = patientAlias;
            this.selectedGroups = selectedGroups;
            this.tag = tag;
            this.patientId = patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientAlias() {
            return patientAlias;
        }

        public void setPatientAlias(String patientAlias) {
            this.patientAlias = patientAlias;
        }

        public List<ChatGroup_GroupsResp.GroupsBean> getSelectedGroups() {
            return selectedGroups;
        }

        public void setSelectedGroups(List<ChatGroup_GroupsResp.GroupsBean> selectedGroups) {
            this.selectedGroups = selectedGroups;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }
    }
}
