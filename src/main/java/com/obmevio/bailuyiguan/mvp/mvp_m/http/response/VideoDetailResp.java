/*
 * Models a video consultation reply in two parts: a detail tree and a set of booking options. In
 * the detail tree, nested beans hold the doctor, the patient, the inquiry answers and the
 * recording list. OptionsBean turns its list of dates into the three levels of a cascading picker:
 * the dates themselves via getPickerViewText, each date's children from getDays, and for each
 * child a list of HH:mm strings from getTimes. getTimes builds each string list by expanding that
 * child's start, end and step in minutes. getDays and getTimes walk getDate() in the same order,
 * so index i in each result belongs to the i-th date and index j to its j-th child.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Adds video_detail and options to the fields of BaseResponse; both stay null until set.
 */
public class VideoDetailResp extends BaseResponse {

	private VideoDetailBean video_detail;
	private OptionsBean options;

	public VideoDetailBean getVideo_detail() {
		return video_detail;
	}

	public void setVideo_detail(VideoDetailBean video_detail) {
		this.video_detail = video_detail;
	}

	public OptionsBean getOptions() {
		return options;
	}

	public void setOptions(OptionsBean options) {
		this.options = options;
	}

	/**
	 * Declared static, so it can be built without a VideoDetailResp instance; its own nested beans
	 * are static too, unlike the option beans further down.
	 */
	public static class VideoDetailBean {
		private int id;
		private int video_status;
		private String appointed_at;
		private String refund_at;
		private DoctorBean doctor;
		private PatientBean patient;
		private InquiryBean inquiry;
		/**
		 * Stored as separate text; nothing here derives it from video_status.
		 */
		private String video_status_str;
		//录屏列表
		private List<RecordsBean> records;
		private int appointed_from;
		private int room_status;//0-无直播间,1-直播中

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getVideo_status() {
			return video_status;
		}

		public void setVideo_status(int video_status) {
			this.video_status = video_status;
		}

		public String getAppointed_at() {
			return appointed_at;
		}

		public void setAppointed_at(String appointed_at) {
			this.appointed_at = appointed_at;
		}

		public DoctorBean getDoctor() {
			return doctor;
		}

		public void setDoctor(DoctorBean doctor) {
			this.doctor = doctor;
		}

		public PatientBean getPatient() {
			return patient;
		}

		public void setPatient(PatientBean patient) {
			this.patient = patient;
		}

		public InquiryBean getInquiry() {
			return inquiry;
		}

		public void setInquiry(InquiryBean inquiry) {
			this.inquiry = inquiry;
		}

		public String getVideo_status_str() {
			return video_status_str;
		}

		public void setVideo_status_str(String video_status_str) {
			this.video_status_str = video_status_str;
		}

		public String getRefund_at() {
			return refund_at;
		}

		public void setRefund_at(String refund_at) {
			this.refund_at = refund_at;
		}

		/**
		 * Has no backing field. It reports true when appointed_at is neither null nor empty, so
		 * setting appointed_at to "" or null makes it false.
		 */
		public boolean getIs_appointed() {
			return !TextUtils.isEmpty(appointed_at);
		}

		public List<RecordsBean> getRecords() {
			return records;
		}

		public void setRecords(List<RecordsBean> records) {
			this.records = records;
		}

		/**
		 * The only bean in this file that implements Serializable, so records can be passed where
		 * a Serializable is required; all four fields are strings, including the duration and the
		 * start time.
		 */
		public static class RecordsBean implements Serializable {
			private String patient_name;
			private String record_duration;
			private String started_at;
			private String video_url;

			public String getVideo_url() {
				return video_url;
			}

			public void setVideo_url(String video_url) {
				this.video_url = video_url;
			}

			public String getRecord_duration() {
				return record_duration;
			}

			public void setRecord_duration(String record_duration) {
				this.record_duration = record_duration;
			}

			public String getStarted_at() {
				return started_at;
			}

			public void setStarted_at(String started_at) {
				this.started_at = started_at;
			}

			public String getPatient_name() {
				return patient_name;
			}

			public void setPatient_name(String patient_name) {
				this.patient_name = patient_name;
			}
		}

		public static class DoctorBean {
			private String id;
			private String name;
			private String avatar_url;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getAvatar_url() {
				return avatar_url;
			}

			public void setAvatar_url(String avatar_url) {
				this.avatar_url = avatar_url;
			}
		}

		public static class PatientBean {
			private String name;
			private String avatar;
			private String id;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}
		}

		public int getAppointed_from() {
			return appointed_from;
		}

		public void setAppointed_from(int appointed_from) {
			this.appointed_from = appointed_from;
		}

		public int getRoom_status() {
			return room_status;
		}

		public void setRoom_status(int room_status) {
			this.room_status = room_status;
		}

		/**
		 * Holds the inquiry answers. Some string getters turn null into an empty string, while the
		 * others, and every list getter, pass null straight through.
		 */
		public static class InquiryBean {
			private int id;
			private String name;
			private String age;
			private String complaint;
			private int sex;
			private String sex_desc;
			private String created_at;
			private String height;
			private String weight;
			private String medical_history;
			/**
			 * disease_img and disease_img_2 are plain string lists, while the _arr pair hold
			 * DiseaseImgBean objects; the two forms are stored independently of each other.
			 */
			private List<String> disease_img;
			private List<String> disease_img_2;
			private List<PrescriptionBean.DiseaseImgBean> disease_img_arr;//新图片格式
			private List<PrescriptionBean.DiseaseImgBean> disease_img_2_arr;
			private List<CallVideoInquiryQuestionBean> question;

			/**
			 * Stored apart from age and set separately; no method here derives one from the
			 * others.
			 */
			private String age_num;
			private String age_unit;
			private int inquiry_version;
			private int tpl_id;
			private List<String> tongue_labels;//舌苔标签
			private int tongue_feedback_enabled;//1:可以提交 对舌诊结果反馈

			public int getInquiry_version() {
				return inquiry_version;
			}

			public void setInquiry_version(int inquiry_version) {
				this.inquiry_version = inquiry_version;
			}

			public int getTpl_id() {
				return tpl_id;
			}

			public void setTpl_id(int tpl_id) {
				this.tpl_id = tpl_id;
			}

			/**
			 * getName, getAge, getSex_desc and getCreated_at return "" in place of null, so
			 * callers can display them without a null check; getComplaint, getHeight, getWeight,
			 * getMedical_history, getAge_num and getAge_unit do not.
			 */
			public String getName() {
				return name == null ? "" : name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getAge() {
				return age == null ? "" : age;
			}

			public void setAge(String age) {
				this.age = age;
			}

			public String getComplaint() {
				return complaint;
			}

			public void setComplaint(String complaint) {
				this.complaint = complaint;
			}

			public String getMedical_history() {
				return medical_history;
			}

			public void setMedical_history(String medical_history) {
				this.medical_history = medical_history;
			}

			public String getSex_desc() {
				return sex_desc == null ? "" : sex_desc;
			}

			public void setSex_desc(String sex_desc) {
				this.sex_desc = sex_desc;
			}

			public List<String> getDisease_img() {
				return disease_img;
			}

			public void setDisease_img(List<String> disease_img) {
				this.disease_img = disease_img;
			}

			public List<String> getDisease_img_2() {
				return disease_img_2;
			}

			public void setDisease_img_2(List<String> disease_img_2) {
				this.disease_img_2 = disease_img_2;
			}

			public List<CallVideoInquiryQuestionBean> getQuestion() {
				return question;
			}

			public void setQuestion(List<CallVideoInquiryQuestionBean> question) {
				this.question = question;
			}

			public int getSex() {
				return sex;
			}

			public void setSex(int sex) {
				this.sex = sex;
			}

			public String getCreated_at() {
				return created_at == null ? "" : created_at;
			}

			public void setCreated_at(String created_at) {
				this.created_at = created_at;
			}

			public String getHeight() {
				return height;
			}

			public void setHeight(String height) {
				this.height = height;
			}

			public String getWeight() {
				return weight;
			}

			public void setWeight(String weight) {
				this.weight = weight;
			}

			public List<String> getTongue_labels() {
				return tongue_labels;
			}

			public void setTongue_labels(List<String> tongue_labels) {
				this.tongue_labels = tongue_labels;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public int getTongue_feedback_enabled() {
				return tongue_feedback_enabled;
			}

			public void setTongue_feedback_enabled(int tongue_feedback_enabled) {
				this.tongue_feedback_enabled = tongue_feedback_enabled;
			}

			public List<PrescriptionBean.DiseaseImgBean> getDisease_img_arr() {
				return disease_img_arr;
			}

			public void setDisease_img_arr(List<PrescriptionBean.DiseaseImgBean> disease_img_arr) {
				this.disease_img_arr = disease_img_arr;
			}

			public List<PrescriptionBean.DiseaseImgBean> getDisease_img_2_arr() {
				return disease_img_2_arr;
			}

			public void setDisease_img_2_arr(List<PrescriptionBean.DiseaseImgBean> disease_img_2_arr) {
				this.disease_img_2_arr = disease_img_2_arr;
			}

			public String getAge_num() {
				return age_num;
			}

			public void setAge_num(String age_num) {
				this.age_num = age_num;
			}

			public String getAge_unit() {
				return age_unit;
			}

			public void setAge_unit(String age_unit) {
				this.age_unit = age_unit;
			}

			//病历辅助字段-start
			private IntelligentMedicalRecordsResp medical_record_result;//病历辅助结果
			private int medical_record_enable;//1:可以提交 对病历辅助识别结果反馈
			/**
			 * Stored as the raw string code, and the setter does not check it against the listed
			 * set.
			 */
			private String medical_record_accuracy;//准确性滑块 accurate准确 too_few词太少 find_illogical无逻辑未匹配
			private String medical_record_feedback;//反馈内容

			public IntelligentMedicalRecordsResp getMedical_record_result() {
				return medical_record_result;
			}

			public void setMedical_record_result(IntelligentMedicalRecordsResp medical_record_result) {
				this.medical_record_result = medical_record_result;
			}

			public int getMedical_record_enable() {
				return medical_record_enable;
			}

			public void setMedical_record_enable(int medical_record_enable) {
				this.medical_record_enable = medical_record_enable;
			}

			public String getMedical_record_accuracy() {
				return medical_record_accuracy;
			}

			public void setMedical_record_accuracy(String medical_record_accuracy) {
				this.medical_record_accuracy = medical_record_accuracy;
			}

			public String getMedical_record_feedback() {
				return medical_record_feedback;
			}

			public void setMedical_record_feedback(String medical_record_feedback) {
				this.medical_record_feedback = medical_record_feedback;
			}
		}
	}

	public static class OptionsBean {

		/**
		 * Must be non-null before getDays or getTimes is called, since both loop over it directly
		 * and a null list throws NullPointerException.
		 */
		private List<DateBean> date;//日期

		public List<DateBean> getDate() {
			return date;
		}

		public void setDate(List<DateBean> date) {
			this.date = date;
		}

		/**
		 * @return 获取日期二级列表
		 */
		public List<List<DateBean.ChildrenBean>> getDays() {
			// Adds each date's children list itself, not a copy, so the result has one entry per
			// date, and a date with null children contributes a null entry rather than an empty
			// list.
			List<List<DateBean.ChildrenBean>> list = new ArrayList<>();
			for (DateBean dateBean : getDate()) {
				list.add(dateBean.getChildren());
			}
			return list;
		}

		/**
		 * @return 获取时间三级列表
		 */
		public List<List<List<String>>> getTimes() {
			// Builds one list per date and, inside it, one time list per child, so
			// result.get(i).get(j) lines up with getDays().get(i).get(j); a null children list
			// throws here, unlike in getDays.
			List<List<List<String>>> list = new ArrayList<>();
			for (DateBean dateBean : getDate()) {
				List<List<String>> list2 = new ArrayList<>();
				for (DateBean.ChildrenBean childrenBean : dateBean.getChildren()) {
					List<String> list3 = getTime(childrenBean.getStart_time(), childrenBean.getEnd_time(), childrenBean.getTime_interval());
					list2.add(list3);
				}
				list.add(list2);
			}
			return list;
		}

		//按开始时间、结束时间和间隔分钟数分解时间列表
		private List<String> getTime(String start_time, String end_time, int time_interval) {
			// Only the first two parts of each split are used, so "08:00:00" reads as 08:00; both
			// strings must be non-null, or split throws before the try is reached.
			String[] startTimes = start_time.split(":");
			String[] endTimes = end_time.split(":");
			int start_h = 0;
			int start_m = 0;
			int end_h = 0;
			int end_m = 0;
			// Any parse failure is printed and swallowed, and parts parsed before it keep their
			// values. For example, with "8" as start_time, start_h becomes 8, then startTimes[1]
			// is out of range, so start_m, end_h and end_m stay 0 and the list holds just "08:00".
			try {
				start_h = Integer.parseInt(startTimes[0]);
				start_m = Integer.parseInt(startTimes[1]);
				end_h = Integer.parseInt(endTimes[0]);
				end_m = Integer.parseInt(endTimes[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			List<String> list = new ArrayList<>();
			//开始时间
			Calendar calendar = Calendar.getInstance();
			// clear() wipes every field, milliseconds included, before set, so start and end
			// differ only in hour and minute, and compareTo compares them exactly.
			calendar.clear();
			// Both times sit on the same fixed day (month index 0 is the first month), so an end
			// earlier than the start, such as 22:00 to 02:00, gives only the start entry.
			calendar.set(2000, 0, 1, start_h, start_m, 0);
			//结束时间
			Calendar calendarEnd = Calendar.getInstance();
			calendarEnd.clear();
			calendarEnd.set(2000, 0, 1, end_h, end_m, 0);

			// The start is always the first entry, even when it lies after the end. HH:mm pads
			// both parts to two digits, so "8:5" comes out as "08:05".
			list.add(new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime()));
			// The loop steps, then stops before adding any entry past the end. For example, 08:00
			// to 20:00 every 30 gives 08:00, 08:30 … 20:00, 25 entries in all. 08:00 to 09:10
			// every 30 ends at 09:00, and a start equal to the end gives one entry. time_interval
			// must be positive, or the end is never reached.
			while (true) {
				calendar.add(Calendar.MINUTE, time_interval);
				if (calendar.compareTo(calendarEnd) > 0) {
					break;
				}
				list.add(new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime()));
			}
			return list;
		}

		/**
		 * An inner class, not static, so code that builds one directly needs an OptionsBean
		 * instance, as in options.new DateBean(); the same holds for ChildrenBean inside DateBean.
		 */
		public class DateBean implements IPickerViewData {
			private String id;
			private String name;
			private List<ChildrenBean> children;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public List<ChildrenBean> getChildren() {
				return children;
			}

			public void setChildren(List<ChildrenBean> children) {
				this.children = children;
			}

			/**
			 * The first picker level is labelled with name; id is not used for display here.
			 */
			@Override
			public String getPickerViewText() {
				return name;
			}

			public class ChildrenBean implements IPickerViewData {
				/**
				 * id : 08:00:00
				 * name : 08:00
				 * start_time : 08:00
				 * end_time : 20:00
				 * time_interval : 30
				 */
				private String id;
				private String name;
				private String start_time;
				private String end_time;
				/**
				 * getTimes passes this value, together with start_time and end_time, to getTime as
				 * the step in minutes.
				 */
				private int time_interval;

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getName() {
					return name;
				}

				public void setName(String name) {
					this.name = name;
				}

				/**
				 * The second-level label comes from name, so "08:00" shows rather than the id
				 * "08:00:00".
				 */
				@Override
				public String getPickerViewText() {
					return name;
				}

				public String getStart_time() {
					return start_time;
				}

				public void setStart_time(String start_time) {
					this.start_time = start_time;
				}

				public String getEnd_time() {
					return end_time;
				}

				public void setEnd_time(String end_time) {
					this.end_time = end_time;
				}

				public int getTime_interval() {
					return time_interval;
				}

				public void setTime_interval(int time_interval) {
					this.time_interval = time_interval;
				}
			}
		}
	}
}
