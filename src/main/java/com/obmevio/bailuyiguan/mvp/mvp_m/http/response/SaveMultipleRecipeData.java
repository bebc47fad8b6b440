/*
 * Collects the values for one prescription save in a mutable object. Each setter stores its
 * argument unchanged and returns the same instance, so a caller can build the object in one
 * chained expression such as new SaveMultipleRecipeData().setPatient_id(id).setDays(3). No setter
 * checks or converts its input. Fields that are never set keep the Java defaults: 0 for int, 0.0
 * for the double and null for String. The class's own methods let callers read back only three of
 * the stored values.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field keeps its default until a setter runs.
 */
public class SaveMultipleRecipeData {

	private String patient_id;  //用户id
	private int inquiry_id;  //问诊单id
	/**
	 * An int field starts at 0, so leaving setIs_common uncalled gives the stated default of 0;
	 * the same holds for has_diabetes, doctor_service_discount and buy_only_once.
	 */
	private int is_common;  //是否使用皮肤诊所分润 (1是,默认0)
	private String name;  //处方名
	private String complaint;  //病症
	private int num;  //煎数
	private int days;  //购买盒数
	private int daily_num;  //每日次数
	private int daily_dose;  //  每次服用剂量
	private String take_time;  //   服用时间
	private String take_method;  //   服用方法
	private String notes;  //  更多说明
	private String revisited_at;  //   复诊日期
	private String revisited_week;  //   复诊星期
	private String medicine;  //  药物
	private int medicine_num;  //  药物包数
	private String medicine_weight;  //    药物重量 10G, 10ml

	private String consultation_fee;  //    咨询费
	/**
	 * Unlike the int flags nearby, is_merged and is_visible are strings, so the 0 or 1 must be
	 * passed as text, and an unset value is null rather than 0.
	 */
	private String is_merged;  //    是否合并 0:否, 1:是
	private String is_visible;  //   是否显示 0:否, 1:是
	private String ingredients;  //   成分
	private String patient_name;  //   患者姓名
	/**
	 * An unset sex stays 0, which is neither of the two listed codes; dosage_form and take_mode
	 * behave the same way, since their listed codes also start at 1.
	 */
	private int sex;  //    患者性别 1:男, 2:女
	private String age;  //   患者年龄
	private String mobile;    //患者联系方式
	/**
	 * Since 0 means supported, a turn_type that was never set reads as supported.
	 */
	private int turn_type;  //   快递和自取 是否支持 : 0支持,1不支持
	private int pharmacy_id;  //   诊所id
	/**
	 * The listed codes 1 and 2 are held as a String, so they are passed as "1" or "2", not as
	 * ints.
	 */
	private String recipe_type;  //   处方类型 1:经方, 2:院中制剂
	private int dosage_form;  //   处方剂型 1:普通, 2:浸膏块, 3:免煎颗粒
	/**
	 * Kept as an int like price_version and assigned nowhere in this class except
	 * setRecipe_version, so it is 0 until that setter is called.
	 */
	private int recipe_version;
	private String traced_at;  //   开方时间
	private int price_version;  //   处方价格版本
	private int doctor_service_money;  //   复诊远程指导服务费用
	private String disease;  //   病名
	private String spec;  //   规格
	private int classical_recipe_id;  //   经方id
	private int daily_days;  //   每日剂数
	private int send_msg;  //  是否发消息
	private String pharmacy_remark;  //    处方备注
	private int take_mode;  //   服药模式 1:普通, 2:随症加减
	private String disease_desc;  //    病种描述
	private String disease_img;  //   病种图片
	private int area_id;  //   区域id
	private int disease_course_id;  //   病程 id
	/**
	 * A single int carries one of the codes in the comment; the setter accepts any int without
	 * checking it against those codes.
	 */
	private int buy_only_once;  //   1.1成人/2.2儿童,限制患者只能首单购买处方,3:普通,限制只能购买一次且首单新用户+付过款(1是,默认0)
	private int has_diabetes;  //   是否有糖尿病史(0无,1有 默认0)
	private int doctor_service_discount;  //   复诊远程指导是否使用处方优惠(1是,默认0)
	/**
	 * The only floating-point field; setMed_discount_rate stores the double as given, and an unset
	 * value reads 0.0.
	 */
	private double med_discount_rate;  //   处方医生使用折扣率
	private String present_history;  //   现病史
	private String tongue_img;  //   舌面照片图片地址
	private String wm_diagnosis;  //   西医诊断
	private String coated_tongue;  //   舌苔
	private String allergy_history;  //   过敏史
	private String medical_history;  //   既往史
	private String physical_exam;  //   体格检查
	private String medical_img;  //   皮肤病历图片
	/**
	 * att_recipe_id is a String while its neighbour att_inquiry_id is an int, so callers pass the
	 * two in different types; unset, the first is null and the second is 0.
	 */
	private String att_recipe_id;
	private int att_inquiry_id;
	private int trace_id;
	private int call_id;
	private int video_id;
	private String disease_video;
	private int ai_pre_id;  //  AI处方id
	private int recipe_id;  //  草稿id

	/**
	 * Every setter from here on follows one pattern: assign the field, then return this so the
	 * next setter can be called on the result. Calling a setter twice keeps only the last value.
	 */
	public SaveMultipleRecipeData setPatient_id(String patient_id) {
		this.patient_id = patient_id;
		return this;
	}

	public SaveMultipleRecipeData setInquiry_id(int inquiry_id) {
		this.inquiry_id = inquiry_id;
		return this;
	}

	public SaveMultipleRecipeData setIs_common(int is_common) {
		this.is_common = is_common;
		return this;
	}

	public SaveMultipleRecipeData setName(String name) {
		this.name = name;
		return this;
	}

	public SaveMultipleRecipeData setComplaint(String complaint) {
		this.complaint = complaint;
		return this;
	}

	public SaveMultipleRecipeData setNum(int num) {
		this.num = num;
		return this;
	}

	public SaveMultipleRecipeData setDays(int days) {
		this.days = days;
		return this;
	}

	public SaveMultipleRecipeData setDaily_num(int daily_num) {
		this.daily_num = daily_num;
		return this;
	}

	public SaveMultipleRecipeData setDaily_dose(int daily_dose) {
		this.daily_dose = daily_dose;
		return this;
	}

	public SaveMultipleRecipeData setTake_time(String take_time) {
		this.take_time = take_time;
		return this;
	}

	public SaveMultipleRecipeData setTake_method(String take_method) {
		this.take_method = take_method;
		return this;
	}

	public SaveMultipleRecipeData setNotes(String notes) {
		this.notes = notes;
		return this;
	}

	public SaveMultipleRecipeData setRevisited_at(String revisited_at) {
		this.revisited_at = revisited_at;
		return this;
	}

	public SaveMultipleRecipeData setRevisited_week(String revisited_week) {
		this.revisited_week = revisited_week;
		return this;
	}

	public SaveMultipleRecipeData setMedicine(String medicine) {
		this.medicine = medicine;
		return this;
	}

	public SaveMultipleRecipeData setMedicine_num(int medicine_num) {
		this.medicine_num = medicine_num;
		return this;
	}

	public SaveMultipleRecipeData setMedicine_weight(String medicine_weight) {
		this.medicine_weight = medicine_weight;
		return this;
	}

	public SaveMultipleRecipeData setConsultation_fee(String consultation_fee) {
		this.consultation_fee = consultation_fee;
		return this;
	}

	/**
	 * Takes the flag as a String, and nothing limits it to "0" or "1".
	 */
	public SaveMultipleRecipeData setIs_merged(String is_merged) {
		this.is_merged = is_merged;
		return this;
	}

	public SaveMultipleRecipeData setIs_visible(String is_visible) {
		this.is_visible = is_visible;
		return this;
	}

	public SaveMultipleRecipeData setIngredients(String ingredients) {
		this.ingredients = ingredients;
		return this;
	}

	public SaveMultipleRecipeData setPatient_name(String patient_name) {
		this.patient_name = patient_name;
		return this;
	}

	/**
	 * Any int is accepted, and a value other than 1 or 2 is stored as is.
	 */
	public SaveMultipleRecipeData setSex(int sex) {
		this.sex = sex;
		return this;
	}

	public SaveMultipleRecipeData setAge(String age) {
		this.age = age;
		return this;
	}

	public SaveMultipleRecipeData setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public SaveMultipleRecipeData setTurn_type(int turn_type) {
		this.turn_type = turn_type;
		return this;
	}

	public SaveMultipleRecipeData setPharmacy_id(int pharmacy_id) {
		this.pharmacy_id = pharmacy_id;
		return this;
	}

	public SaveMultipleRecipeData setRecipe_type(String recipe_type) {
		this.recipe_type = recipe_type;
		return this;
	}

	public SaveMultipleRecipeData setDosage_form(int dosage_form) {
		this.dosage_form = dosage_form;
		return this;
	}

	public SaveMultipleRecipeData setRecipe_version(int recipe_version) {
		this.recipe_version = recipe_version;
		return this;
	}

	public SaveMultipleRecipeData setTraced_at(String traced_at) {
		this.traced_at = traced_at;
		return this;
	}

	public SaveMultipleRecipeData setPrice_version(int price_version) {
		this.price_version = price_version;
		return this;
	}

	public SaveMultipleRecipeData setDoctor_service_money(int doctor_service_money) {
		this.doctor_service_money = doctor_service_money;
		return this;
	}

	public SaveMultipleRecipeData setDisease(String disease) {
		this.disease = disease;
		return this;
	}

	public SaveMultipleRecipeData setSpec(String spec) {
		this.spec = spec;
		return this;
	}

	public SaveMultipleRecipeData setClassical_recipe_id(int classical_recipe_id) {
		this.classical_recipe_id = classical_recipe_id;
		return this;
	}

	public SaveMultipleRecipeData setDaily_days(int daily_days) {
		this.daily_days = daily_days;
		return this;
	}

	public SaveMultipleRecipeData setSend_msg(int send_msg) {
		this.send_msg = send_msg;
		return this;
	}

	public SaveMultipleRecipeData setPharmacy_remark(String pharmacy_remark) {
		this.pharmacy_remark = pharmacy_remark;
		return this;
	}

	public SaveMultipleRecipeData setTake_mode(int take_mode) {
		this.take_mode = take_mode;
		return this;
	}

	public SaveMultipleRecipeData setDisease_desc(String disease_desc) {
		this.disease_desc = disease_desc;
		return this;
	}

	public SaveMultipleRecipeData setDisease_img(String disease_img) {
		this.disease_img = disease_img;
		return this;
	}

	public SaveMultipleRecipeData setArea_id(int area_id) {
		this.area_id = area_id;
		return this;
	}

	public SaveMultipleRecipeData setDisease_course_id(int disease_course_id) {
		this.disease_course_id = disease_course_id;
		return this;
	}

	public SaveMultipleRecipeData setBuy_only_once(int buy_only_once) {
		this.buy_only_once = buy_only_once;
		return this;
	}

	public SaveMultipleRecipeData setHas_diabetes(int has_diabetes) {
		this.has_diabetes = has_diabetes;
		return this;
	}

	public SaveMultipleRecipeData setDoctor_service_discount(int doctor_service_discount) {
		this.doctor_service_discount = doctor_service_discount;
		return this;
	}

	public SaveMultipleRecipeData setMed_discount_rate(double med_discount_rate) {
		this.med_discount_rate = med_discount_rate;
		return this;
	}

	public SaveMultipleRecipeData setPresent_history(String present_history) {
		this.present_history = present_history;
		return this;
	}

	public SaveMultipleRecipeData setTongue_img(String tongue_img) {
		this.tongue_img = tongue_img;
		return this;
	}

	public SaveMultipleRecipeData setWm_diagnosis(String wm_diagnosis) {
		this.wm_diagnosis = wm_diagnosis;
		return this;
	}

	public SaveMultipleRecipeData setCoated_tongue(String coated_tongue) {
		this.coated_tongue = coated_tongue;
		return this;
	}

	public SaveMultipleRecipeData setAllergy_history(String allergy_history) {
		this.allergy_history = allergy_history;
		return this;
	}

	public SaveMultipleRecipeData setMedical_history(String medical_history) {
		this.medical_history = medical_history;
		return this;
	}

	public SaveMultipleRecipeData setPhysical_exam(String physical_exam) {
		this.physical_exam = physical_exam;
		return this;
	}

	public SaveMultipleRecipeData setMedical_img(String medical_img) {
		this.medical_img = medical_img;
		return this;
	}

	public SaveMultipleRecipeData setAtt_recipe_id(String att_recipe_id) {
		this.att_recipe_id = att_recipe_id;
		return this;
	}

	public SaveMultipleRecipeData setAtt_inquiry_id(int att_inquiry_id) {
		this.att_inquiry_id = att_inquiry_id;
		return this;
	}

	public SaveMultipleRecipeData setTrace_id(int trace_id) {
		this.trace_id = trace_id;
		return this;
	}

	public SaveMultipleRecipeData setCall_id(int call_id) {
		this.call_id = call_id;
		return this;
	}

	public SaveMultipleRecipeData setVideo_id(int video_id) {
		this.video_id = video_id;
		return this;
	}

	public SaveMultipleRecipeData setDisease_video(String disease_video) {
		this.disease_video = disease_video;
		return this;
	}

	public SaveMultipleRecipeData setAi_pre_id(int ai_pre_id) {
		this.ai_pre_id = ai_pre_id;
		return this;
	}

	public SaveMultipleRecipeData setRecipe_id(int recipe_id) {
		this.recipe_id = recipe_id;
		return this;
	}

	/**
	 * patient_id, turn_type and mobile are the only fields with getters. Each returns the stored
	 * value, so getPatient_id and getMobile return null if their setters were never called.
	 */
	public String getPatient_id() {
		return patient_id;
	}

	/**
	 * Returns the raw int, or 0 when never set, with no mapping to the supported or unsupported
	 * meaning.
	 */
	public int getTurn_type() {
		return turn_type;
	}

	/**
	 * Returns whatever string setMobile last stored, without formatting.
	 */
	public String getMobile() {
		return mobile;
	}
}
