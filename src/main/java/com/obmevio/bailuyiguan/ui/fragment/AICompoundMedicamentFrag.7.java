package com.obmevio.bailuyiguan.ui.fragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFrag extends BaseFragment {
	private PrescriptionBean.RecipeAddressBean recipeAddress;
	private int mAreaId;
	private CpdMedVar.SelectedItemCache selectedItem;
	
	private BaseOptionsResp mOptions;
	private int matchMethod;
	private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
	private String userId;
	
	private BaseQuickAdapter medicineAdpt;
	private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
	
	private MedicamentComponent medicamentComponent;
	private final CpdMedVar medicamentVar = new CpdMedVar();
	private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
	private double generalRecipeTagCache = 1.0;
	private int chnRecipeTagCache = 1;
	
	/**
	 * Types 1 to 6 and 11 show the general medicine list and 7 to 10 the patent or agreement list,
	 * so only the adapter of the current group is refreshed; other types refresh nothing.
	 */
	private void notifyAdapterDataSetChanged() {
		if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) {
                medicineAdpt.notifyDataSetChanged();
            }
        } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) {
                chnPatentMedAdpt.notifyDataSetChanged();
            }
        }
	}
	
	/**
	 * With emptyIsZero set, an empty field reads as "0" so numeric parsing gets a number.
	 */
	private String getTextContent(TextView tv, boolean emptyIsZero) {
		String content = ConvertUtils.getString(tv);
		if (emptyIsZero && TextUtils.isEmpty(content)) {
			content = "0";
		}
		return content;
	}
	
	private void adjustMedicines(List<MedicineSelectedUnit> medicines,
								 boolean newAddition) {
		adjustMedicines(medicines, newAddition, false);
	}
	
	/**
	 * Opens the add screen matching the recipe type, always with request code 0x453, so
	 * onActivityResult routes the result to dealIntentResult.
	 */
	private void adjustMedicines(List<MedicineSelectedUnit> origMedicines,
								 boolean newAddition,
								 boolean importCommonAndHistory) {
		// Nothing opens until a pharmacy is chosen; the check shows its own toast.
		if(!hasSelectedPharmacy()) {
			return;
		}
		switch (medicamentVar.getIntRecipeType()){
			case 8:
				startActivityForResult(AddAgreementMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel.getFrom_channel_id(),
						origMedicines, mAreaId, matchMethod, ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), medicamentVar.getTurnType()), 0x453);
				break;
			case 7:
			case 10:
				// Types 7 and 10 pass the options' medicine count, so without loaded options the
				// call ends silently.
				if(mOptions == null){
					return;
				}
				startActivityForResult(AddChnPatentMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel
								.getFrom_channel_id(), origMedicines, importCommonAndHistory, mAreaId,
						matchMethod, mOptions.getMedicine_num(), chnRecipeTagCache, userId,
						ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), false, medicamentVar.getTurnType()), 0x453);
				break;
			case 9:
				startActivityForResult(AddWaizhiMedicine.startAction(mActivity, newAddition, medicamentVar.getIntRecipeType(),
						medicamentVar.getTargetId(), medicamentVar.getDosageId(), selectedItem.getSelPharmacy(), 1, fromChannel.getFrom_channel_id(),
						origMedicines, mAreaId, matchMethod, ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
						getDoctorServiceMoneyForBizCalc(), medicamentVar.getTurnType()), 0x453);
				break;
			default:
				// Covers types 1 to 6, 11 and any other value.
				startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
						.setNewAddition(newAddition)
						.setRecipeType(medicamentVar.getIntRecipeType())
						.setPatientId(medicamentVar.getTargetId())
						.setDosageForm(medicamentVar.getDosageId())
						.setPharmacy(selectedItem.getSelPharmacy())
						.setTotalDose(
								medicamentVar.getIntRecipeType() == 6 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
						.setFromChannelId(fromChannel.getFrom_channel_id())
						.setMedicineListData(origMedicines)
						.setImportCommonAndHistory(importCommonAndHistory)
						.setAreaId(mAreaId)
						.setAddressAreaId(((Integer) CommonUtil.nonNullCall(recipeAddress, Integer.valueOf(0),
								PrescriptionBean.RecipeAddressBean::getAddressAreaId)).intValue())
						.setMatch_method(matchMethod)
						.setTagCache(generalRecipeTagCache)
						.setUserId(userId)
						.setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
						.setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
						.setAgreementRecipe(false)
						.setTurnType(medicamentVar.getTurnType())),
						0x453);
				break;
		}
	}
	
	private void dealIntentResult(Intent data) {
		if (data == null) {
			return;
		}
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// The tag cache is a double for types 1 to 6 and 11 and an int for 7 and 10; each read
			// must use the type the add screen wrote, or the default 1 comes back.
			if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) {
				generalRecipeTagCache = bundle.getDouble("tagCache", 1d);
			}
			if (medicamentVar.getIntRecipeType() == 7 ||
					medicamentVar.getIntRecipeType() == 10) {
				chnRecipeTagCache = bundle.getInt("tagCache", 1);
			}
			String takeTime = bundle.getString("takeTime");
			if (!TextUtils.isEmpty(takeTime)) {
				updateHowToTake(takeTime);
			}
			String takeMethod = bundle.getString("takeMethod");
			if (!TextUtils.isEmpty(takeMethod)) {
				setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
			}
			String notes = bundle.getString("notes");
			if (!TextUtils.isEmpty(notes)) {
				setDocNoteAndText(notes);
			}
			// Joins note, take time and take methods with commas, skipping empty parts, e.g. "A",
			// "" and ["x","y"] give "A,x,y".
			setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), selectedItem.getSelTakeTime(),
					ConvertUtils.join(",", selectedItem.getSelTakeMethod(), method -> method)),
					item -> !item.isEmpty(), item -> item));
			String pharmacyRemark = bundle.getString("pharmacyRemark");
			if (!TextUtils.isEmpty(pharmacyRemark)) {
				setPharmacyRemark(pharmacyRemark);
			}
			// A missing "areaId" resets the area to 0.
			mAreaId = bundle.getInt("areaId");
		}
		List<MedicineSelectedUnit> list;
		// The list comes through DataHolder and is cleared in finally, so a later result never
		// sees a stale list; a parse failure yields an empty list.
		try {
			list = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			list = new ArrayList<>();
		} finally {
			DataHolder.getInstance().setData("addMedicineList", null);
		}
		List<MedicineSelectedUnit> medicines = CommonUtil.formatList(list);
		// For type 10 each chosen indication is joined with a trailing ";", e.g. ["a","b"] gives
		// "a;b;".
		if (medicamentVar.getIntRecipeType() == 10) {
			for (MedicineSelectedUnit medicine : medicines) {
				if (CollectionUtils.isNotEmpty(medicine.getIndicationChooseList())) {
					StringBuilder sb = new StringBuilder();
					for (String value : medicine.getIndicationChooseList()) {
						sb.append(value).append(";");
					}
					if (sb.length() > 0) {
						medicine.setMedicine_indication(sb.toString());
					}
				}
			}
		}
		// The same list object is kept and only its contents replaced.
		medicineListData.clear();
		medicineListData.addAll(medicines);
		// Absent extra gives -1, so only a positive dosage form replaces the current one.
		int dosageForm = data.getIntExtra("dosageForm", -1);
		if (dosageForm > 0) {
			medicamentVar.setDosageId(dosageForm);
		}
		CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
		// Without a returned pharmacy the medicine list is still replaced but the pharmacy steps
		// below are skipped.
		if (curPharmacy == null) {
			return;
		}
		// Must run before setSelPharmacy, since it compares the old id with the returned one; a
		// first selection (null) never counts as changed.
		final boolean changed = selectedItem.getSelPharmacy() != null && (selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id());
		selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(curPharmacy.getPharmacy_id(),
				curPharmacy.getName(), curPharmacy.getPrice(),
				curPharmacy.getMedicine_price(),
				curPharmacy.getProcess_price(),
				curPharmacy.getTotal_price(),
				curPharmacy.getDosage_form(),
				curPharmacy.getDosage_form_specs()));
		dosageFormSelection(true,
				false,
				changed,
				true);
		updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicines);
		// Prices are refetched from the pharmacy only when there are medicines, and the selection
		// is refreshed again with the server's list.
		if (!medicines.isEmpty()) {
			Req.get(mActivity,
					RecipePresenter.class)
					.changePharmacy(mActivity,
							UserConfig.getUserSessionId(),
							medicamentVar.getRecipeType(),
							selectedItem.getSelPharmacy().getPharmacy_id(),
							getMedicinesJson(),
							matchMethod,
							2,
							2,
							resp -> {
								List<MedicineSelectedUnit> medicine = resp.getMedicine();
								setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicine,
										new ResultCallback.ResultCallbackWithFailMsg() {
											@Override
											public void success(Object result) {
												updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicine);
											}
											
											@Override
											public void fail(String msg) {
											
											}
										});
							});
		}
		// Usage comes from the returned pharmacy, not from the copy just stored.
		CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
		if (usage != null && usage.getDaily_dose() > 0) {
			// Types 7 to 10 have no daily dose field to fill.
			if (medicamentVar.isNot(7, 8, 9, 10)) {
				if (medicamentComponent != null) {
					medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
				}
			}
			
		} else {
			//set AvailableDays when no usage
			setAvailableDays(-1);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 0x453:
					dealIntentResult(data);
					break;
			}
		}
	}
	
	private boolean hasSelectedPharmacy() {
		// An id of 0 or below means no pharmacy is selected; getSelPharmacy is expected to be
		// non-null here.
		if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
			UiUtils.showToast("请先选择药房");
			return false;
		}
		return true;
	}
}
