package com.obmevio.bailuyiguan.ui.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
	private final CpdMedVar medicamentVar = new CpdMedVar();
	@BindView(R.id.tv_cur_recipe_type_name)
	TextView tvCurSelRecipeTypeName;
	@BindView(R.id.recycler_chn_patent_med)
	RecyclerView rvChnPatentMed;
	@BindView(R.id.rv_list_medicines)
	RecyclerView rvListMedicines;
	@BindView(R.id.view_null_white)
	View viewNullWhite;
	@BindView(R.id.tv_add_medicines_introduction)
	TextView tvAddMedicinesIntroduction;
	@BindView(R.id.tv_medicine_total_weight)
	TextView tvMedicineTotalWeight;
	@BindView(R.id.tv_medicine_num)
	TextView tvMedicineNum;
	@BindView(R.id.tv_chn_patent_medicine_num)
	TextView tvChnPatentMedicneNum;
	@BindView(R.id.tv_adjust_medicines)
	TextView tvAdjustMedicines;
	private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
	private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
	private double singleMedicineWeight = 0.0;
	private double fullMedicineWeight;
	@BindView(R.id.iv_pharmacy_notice_icon)
	ImageView ivPharmacyNoticeIcon;
	@BindView(R.id.tv_pharmacy_notice)
	TextView tvPharmacyNotice;
	@BindView(R.id.tv_pharmacy_info)
	TextView tvPharmacyInfo;
	@BindView(R.id.tv_cur_sel_pharmacy_name)
	TextView tvCurSelPharmacyName;
	@BindView(R.id.iv_cur_sel_pharmacy_dot)
	View ivCurSelPharmacyDot;
	@BindView(R.id.tv_medicament_total_amount)
	TextView tvMedicamentTotalAmount;
	private PrescriptionBean.RecipeAddressBean recipeAddress;
	protected int doctorServiceMoney;
	private int doctorServiceMoneySetByUser;
	private int sysDefaultDoctorServiceMoney;
	private boolean showServiceFee;

	private List<String> serviceMoneyOptions = new ArrayList<>();
	private BaseOptionsResp mOptions;
	private MedicamentComponent medicamentComponent;
	private String globeMedDiscountRate;
	private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
	private CpdMedVar.SelectedItemCache selectedItem;
	private AiRecipeTypeInfo recipeTypeInfo;


	private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();

	private void refreshMedicnePeripherals() {
		// Both sums are reset first so that repeated refreshes do not accumulate weights from
		// earlier calls.
		singleMedicineWeight = 0;
		fullMedicineWeight = 0;
		int medicinesCount = medicineListData.size();
		// Both hints are hidden first so the switch shows at most one of them. Types not listed,
		// such as 2, show neither.
		UiUtils.setVisibility(viewNullWhite, GONE);
		UiUtils.setVisibility(tvAddMedicinesIntroduction, GONE);

		switch (medicamentVar.getIntRecipeType()) {
			case 1:
			case 8:
			case 11:
				UiUtils.setVisibility(viewNullWhite, medicinesCount > 0 ? GONE : VISIBLE);
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				UiUtils.setVisibility(tvAddMedicinesIntroduction, medicinesCount > 0 ? GONE : VISIBLE);
				List<BaseResponse> responseList3456 = Arrays.asList(
						new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
						new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
						new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
						new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
						);
				// The result is checked against -1, so a type with no matching status gets empty
				// text instead of an index error.
				int dx_title = ConvertUtils.contains(responseList3456, medicamentVar.getIntRecipeType(), (e, i) -> e.getStatus().equals(String.valueOf(i)));

				tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
				tvAddMedicinesIntroduction.setText(dx_title != -1 ? responseList3456.get(dx_title).getMessage() : "");

				break;
			case 7:
			case 9:
			case 10:
				UiUtils.setVisibility(tvAddMedicinesIntroduction, medicinesCount > 0 ? GONE : VISIBLE);

				List<BaseResponse> responseList7910 = Arrays.asList(
						new BaseResponse("7", "成药处方最多添加5种药材"),
						new BaseResponse("9", "外治项目需到店治疗"),
						new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : "")
						);
				int dx_title_2 = ConvertUtils.contains(responseList7910, medicamentVar.getIntRecipeType(), (e, i) -> e.getStatus().equals(String.valueOf(i)));  // 使用lambda表达式来比较两个对象

				tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
				tvAddMedicinesIntroduction.setText(dx_title_2 != -1 ? responseList7910.get(dx_title_2).getMessage() : "");

				break;
		}
		if (medicinesCount > 0) {
			for (MedicineSelectedUnit item : medicineListData) {
				String str_weight = item.getWeightRegardlessOfStd();
				// Items with an empty weight string add nothing to the sum.
				if (!str_weight.isEmpty()) {
					singleMedicineWeight += ConvertUtils.getDouble(str_weight);
				}
			}
			DecimalFormat decimalFormat = new DecimalFormat("#.##");

			// Types 6 to 10 count the weight once. Other types multiply by the total dose field,
			// and use 1 while the component is unbound. Example: items of 10, 12.5 and 8 make
			// 30.5; with a dose of 7 the full weight is 213.5.
			int multi =!medicamentVar.isOneOf(6,7,8,9,10)
			&& medicamentComponent != null
					? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
			// The weight is rounded to at most two decimals and parsed back, so a product like
			// 213.456 is stored as 213.46.
			fullMedicineWeight = ConvertUtils.getDouble(decimalFormat.format(singleMedicineWeight * multi));
			// Types not listed in either group leave both lists' visibility unchanged.
			switch (medicamentVar.getRecipeType()) {
				case "1":
				case "2":
				case "3":
				case "4":
				case "5":
				case "6":
				case "11":
					if (rvListMedicines != null) {
						UiUtils.setVisibility(rvListMedicines, VISIBLE);
					}
					if (rvChnPatentMed != null) {
						UiUtils.setVisibility(rvChnPatentMed, GONE);
					}
					break;
				case "7":
				case "8":
				case "9":
				case "10":
					if (rvListMedicines != null) {
						UiUtils.setVisibility(rvListMedicines, GONE);
					}
					if (rvChnPatentMed != null) {
						UiUtils.setVisibility(rvChnPatentMed, VISIBLE);
					}
					break;
			}
		} else {
			if (rvListMedicines != null) {
				UiUtils.setVisibility(rvListMedicines, GONE);
			}
			if (chnPatentMedAdpt != null) {
				chnPatentMedAdpt.notifyDataSetChanged();
			}
			if (rvChnPatentMed != null) {
				UiUtils.setVisibility(rvChnPatentMed, GONE);
			}
		}
		int fullMedicineWeightNum = (int)fullMedicineWeight;
		if(tvMedicineTotalWeight!=null){
			// Whole values are shown without a decimal part, so 214.0 displays as "214" while
			// 213.46 keeps its decimals.
			if(fullMedicineWeight == fullMedicineWeightNum){
				tvMedicineTotalWeight.setText(medicinesCount > 0 ? String.valueOf(fullMedicineWeightNum) : "0");
			} else {
				tvMedicineTotalWeight.setText(medicinesCount > 0 ? String.valueOf(fullMedicineWeight) : "0");
			}
		}
		String medicinesNum = medicinesCount > 0 ? String.format("%s", medicinesCount) : "0";
		if (tvMedicineNum != null) {
			tvMedicineNum.setText(medicinesNum);
		}
		if (tvChnPatentMedicneNum != null) {
			tvChnPatentMedicneNum.setText(medicinesNum);
		}
		if (tvAdjustMedicines != null) {
			if (medicamentVar.getIntRecipeType() == 9) {
				tvAdjustMedicines.setText(medicinesCount > 0 ? "修改项目" : "添加项目");
			} else {
				tvAdjustMedicines.setText(medicinesCount > 0 ? "编辑药材" : "添加药材");

			}
		}
	}

	private OnCompleteCallback onCompleteCallback;

	// 请求药房价格，刷新药房信息、所选药房、服务费及总价
	private void refreshPharmacyPrice(boolean refreshServiceFeeForRecip, CalculatePricesResult.PharmacyListBean.DataBean dataBean) {
		if (medicamentComponent == null) {
			return;
		}

		// The pharmacy price request is skipped while the dose field is empty, zero or negative.
		// Types 6 to 10 always request with a count of 1.
		final int num = medicamentVar.isOneOf(6,7,8,9,10)
				? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
		if (num <= 0) {
			return;
		}
		Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
				dataBean.getPharmacy_id(), num, fromChannel.getFrom_channel_id(), getMedicinesJson(),
				ConvertUtils.getDouble(globeMedDiscountRate), o -> {

					PharmacyPriceResp.PharmacyBean netData = ((PharmacyPriceResp) o).getPharmacy();
					String pharmacyNameOrDesc = netData.getDesc();
					// 视图已解绑（如页面已退出）时直接返回
					if (ivPharmacyNoticeIcon == null) {
						return;
					}

					if (tvCurSelPharmacyName != null) {
						// An empty description is treated as no pharmacy selected, even when a
						// name is returned.
						tvCurSelPharmacyName.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "请选择药房" : netData.getName());
					}

					if (tvCurSelRecipeTypeName != null) {
						tvCurSelRecipeTypeName.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
					}

					if (ivCurSelPharmacyDot != null) {
						ivCurSelPharmacyDot.setVisibility(TextUtils.isEmpty(pharmacyNameOrDesc) ? GONE : VISIBLE);
					}

					if (tvPharmacyInfo != null) {
						if (medicamentVar.getIntRecipeType() == 9) {
							tvPharmacyInfo.setText(netData.getAddress());
						} else {
							// Medicine price times the global discount rate, for example 100 × 0.9
							// = 90.
							double totalPrice1 = (Double) CommonUtil.nonNullCall(netData, 0.0, bean -> ConvertUtils.getDouble(bean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
							tvPharmacyInfo.setText(TextUtils.isEmpty(pharmacyNameOrDesc) ? "选择药房后即可查看服务或价格" : netData.getDesc_type() == 2 ? String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), netData.getProcess_price()) : netData.getDesc());
						}
					}

					String notice = netData.getPharmacy_notice();
					ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(notice) ? GONE : VISIBLE);
					tvPharmacyNotice.setVisibility(TextUtils.isEmpty(notice) ? GONE : VISIBLE);
					if (!TextUtils.isEmpty(notice)) {
						tvPharmacyNotice.setText(notice);
					}
					// 选择信息更新其实是在这里
					selectedItem.setSelPharmacy(TextUtils.isEmpty(pharmacyNameOrDesc) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>()) : new CalculatePricesResult.PharmacyListBean.DataBean(netData.getPharmacy_id(), netData.getName(), netData.getPrice(), netData.getMedicine_price(), netData.getProcess_price(), netData.getTotal_price(), dataBean.getDosage_form(), dataBean.getDosage_form_specs(), medicamentVar.getIntRecipeType() == 9 ? netData.getAddress() : pharmacyNameOrDesc));
					if (onCompleteCallback != null) {
						onCompleteCallback.onComplete("PharmacyUpdated");
					}
					// 更新服务费及其选项
					refreshServiceFee(refreshServiceFeeForRecip, netData);
					updateDiscountAndTotalAmount();
				});
	}

	/**
	 * This runs only when showServiceFee is set. doctorServiceMoneySetByUser uses >0 for a user
	 * amount, -1 for an explicit zero and 0 for not set.
	 */
	protected void refreshServiceFee(boolean ReChangeDoctorServiceFee, PharmacyPriceResp.PharmacyBean netData) {
		if (showServiceFee) {
			sysDefaultDoctorServiceMoney = netData.getDoctor_service_money();
			if (ReChangeDoctorServiceFee) {
				// 切换处方自动使用系统默认值，即此时需要做销售金额折扣处理
				doctorServiceMoney = sysDefaultDoctorServiceMoney;
				doctorServiceMoneySetByUser = 0;
				setDoctorMoneyReduction();
			} else {
				// 接口刷新价格则取成员变量，反之用系统默认；
				if (doctorServiceMoneySetByUser > 0) {
					// 用户操作过数据优先使用用户操作数据
					doctorServiceMoney = doctorServiceMoneySetByUser;
				} else if (doctorServiceMoneySetByUser == -1) {
					// 用户明确设置为不收服务费
					doctorServiceMoney = 0;
				} else {
					// 用户未操作服务费，使用默认兜底
					doctorServiceMoney = netData.getDoctor_service_money();
				}
				setDoctorMoneyReduction();
			}
			// The fee options are regenerated around the fee just chosen.
			serviceMoneyOptions = netData.generateService_money_options(doctorServiceMoney);
		}
	}

	// 获取选择的服务费金额比默认服务费类型金额低多少
	private int getDoctorMoneyReduciton() {
		// The result is positive when the chosen fee is below the default (default 30, chosen 20
		// gives 10) and negative when it is above.
		return sysDefaultDoctorServiceMoney - doctorServiceMoney;
	}

	protected void updateDiscountAndTotalAmount() {

		CalculatePricesResult.PharmacyListBean.DataBean dataBean = selectedItem.getSelPharmacy();
		// An empty bean stands in for a missing selection so the price calculation below can still
		// run.
		if (dataBean == null) {
			dataBean = new CalculatePricesResult.PharmacyListBean.DataBean();
		}

		double totalPrice1 = (Double) CommonUtil.nonNullCall(dataBean, 0.0, bean -> ConvertUtils.getDouble(bean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
		if (tvMedicamentTotalAmount != null) {
			// 选择药材的总价金额
			double MedicamentDiscount = ConvertUtils.getDouble(totalPrice1 * medicamentVar.getDiscountBean().getRate(), 3);
			String totalAmount = ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(dataBean.getProcess_price()) - MedicamentDiscount + getDoctorServiceMoneyForBizCalc(), 2);
			// The total is only posted as an event here. The bottom view is written through
			// updateShowTotalAmount.
			RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_price_change", recipeTypeInfo, recipeTypeList, totalAmount, recipeAddress));
		}

		//    不同的价格接口版本, 方案费弹框显示的加工费也不一样
		if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
			tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalPrice1 + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), dataBean.getProcess_price()));
		}
	}

	/**
	 * 更新buttom价格
	 */
	public void updateShowTotalAmount(String showPrice) {
		if (tvMedicamentTotalAmount != null) {
			tvMedicamentTotalAmount.setText(showPrice);
		}
	}

	/**
	 * 根据服务费店铺设置，获取应该传递给接口的服务费。（如果存店铺设置是不享受服务费，则传0）
	 */
	private int getDoctorServiceMoneyForBizCalc() {
		// A channel id above 0 marks an internal pharmacy. A fee-enabled value of 2 then removes
		// the service fee from all price figures.
		boolean isInternalPharmacy = fromChannel.getFrom_channel_id() > 0;
		boolean internalPharmacyNotGainFeeService = fromChannel.getDoctor_service_money_enabled() == 2;
		if (isInternalPharmacy && internalPharmacyNotGainFeeService) {
			return 0;
		}
		return showServiceFee ? doctorServiceMoney : 0;
	}


}
