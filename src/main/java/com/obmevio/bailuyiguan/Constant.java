/*
 * Holds the app's shared constants: string keys for event messages, login modes and intent or
 * data-holder parameters, numeric codes for recipe sources and attachment kinds, page and image
 * addresses, and dosage-form label tables. Every field in an interface is implicitly public static
 * final. Primitive and String fields are compile-time constants that Java copies into each class
 * that reads them, so after changing a value those classes must be rebuilt as well. The nested
 * interfaces group the codes of one category.
 */
package com.obmevio.bailuyiguan;

public interface Constant {
    String CUSTOM_SERVICE_PHONE_NUMBER = "400-000-0000";

    /**
     * 切换登录方式
     */
    String RX_KEY_SWITCH_LOGIN_TYPE = "switch_login_type";
    /**
     * A sender and a receiver match only when they use the identical string, so every RX_KEY value
     * must stay distinct from the others.
     */
    String RX_KEY_IMPORT_IMG_FROM_CHAT_MSG_CHANGED = "import_img_from_chat_msg";
    String RX_KEY_UPDATE_CONVERSATION_UNREAD_COUNT_CHANGED = "update_conversation_unread_count_changed";
    String RX_KEY_UPDATE_HOME_ASSISTANT_MSG_UI_CHANGED = "update_home_assistant_msg_ui_changed";
    String RX_KEY_UPDATE_HOME_ASSISTANT_MSG_UNREAD_CHANGED = "update_home_assistant_msg_unread_changed";
    String RX_KEY_UPDATE_INTERFACE_CONSOLE_LOG_CHANGE = "update_interface_console_log_change";

    // 登录方式
    String LOGIN_BY_PASSWORD = "login_by_password";
    String LOGIN_BY_SMS = "login_by_sms";

    // 疾病进展的 DataHolder常量key
    String DATAHOLDER_PARAM_DISEASE_COURSE = "diseaseCourse";
    String DATAHOLDER_PARAM_DISEASE_COURSE_OP = "diseaseCourseOp";

    // Intent 参数 key
    String INTENT_PARAM_ADD_MEDICINE_LIST = "addMedicineList";
    String INTENT_PARAM_COMMON_RECIPE_ADD_MEDICINE_LIST = "commonAddMedicineList";

    String QUICK_LOGIN_YIDONG_POLICY = "https://wap.cmpassport.com/resources/html/contract.html";
    String QUICK_LOGIN_LIANTONG_POLICY = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?spm=a2c4g.11186623.0.0.5c774a3cDdsoMG&fromsdk=true";
    String QUICK_LOGIN_DIANXIN_POLICY = "https://e.189.cn/sdk/agreement/show.do?order=2&type=main&appKey=E_189&hidetop=true&returnUrl";

    // 开方、导入线下处方的来源
    int SOURCE_CODE_CREATE_RECIPE_FROM_INQUIRY = 1;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OFFLINE_RECIPE_DETAILS = 2;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_MED_SOLUTION_LIST = 3;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_PATIENT_ARCHIVES = 4;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OUTPATIENT_INQUIRY_RECORD = 5;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_DISEASE_COURSE_DETAILS = 6;
    int SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_ELECTRONIC_MEDICAL_RECORD = 7;
    String DOCTOR_POLICY = "https://api.host.example/mobile/doctor/policy"; // 隐私
    String GET_DOCTOR_INCOME = "https://api.host.example/mobile/doctor/income";
    String GUIDE = "https://api.host.example/mobile/doctor/guide"; // 使用说明
    boolean isShowAIHelper = false;
    /**
     * The string already ends with the query key, so the id value is appended directly to it.
     */
    String PHARMACY_INTRODUCTION = "https://api.host.example/mobile/pharmacy/intro?id="; // 药房介绍url
    // 获取奖励业务规则
    String GET_REWARD_RULE = "https://api.host.example/mobile/reward/getRewardRule";

    // 方案中的剂型分类
    String[] titles = {"", "中药饮片", "中药饮片", "颗粒剂", "定制丸剂", "打粉散剂", "滋补膏方", "中西成药", "经验方", "外治项目", "院内制剂", "特色剂型"};

    /**
     * Sizes rise in steps of 4, from 16 through 20 to 24.
     */
    int FONT_NORMAL = 16;
    int FONT_LARGE = 20;
    int FONT_VERY_LARGE = 24;

    interface RecipeType {
        int FEATURED_DOSAGE_FORM = 11; // 特色剂型ID
    }

    int FEATURED_DOSAGE_FORM_DEFAULT_MIN_DOSE_STANDARD = 14;

    int DISEASE_RECORD_VIDEO = 10000;

    String DOCTOR_AGREEMENT = "https://api.host.example/mobile/doctor/agreement"; // 医生协议
    /**
     * Codes run from 0 to 7 and are written in hex.
     */
    interface AttachmentType {
        int ADD = 0x0; // 添加
        int INQUIRY = 0x1; // 问诊
        int TRACE = 0x2; // 追迹
        int SOLUTION = 0x3; // 方案
        int PICTURE = 0x4; // 图片
        int AUDIO = 0x5; // 声音
        int VIDEO = 0x6; // 视频
        int VIDEO_FILE = 0x7; // 视频文件
    }

    String RX_KEY_UPDATE_RONGYUN_CONNECT_SUCCESS = "update_rongyun_connect_success";

    /**
     * Types are compared as exact strings, so AI_AGENT_VOICE_CALL and AI_AGENT_VOICE_CALL_OLD
     * never equal each other, even though both mark the same kind of record.
     */
    interface AiConsultRecordExtType {
        String DOCTOR = "doctor"; // 医生
        String DOCTOR_RECOMMEND = "doctor_recommend"; // 医生推荐
        String DOCTOR_VISIT_INFO = "doctor_visit_info";
        String HY_DOCTOR_RECOMMEND = "hy_doctor_recommend";
        String AI_AGENT_VOICE_CALL = "ai_agent_voice_call"; // AI电话
        String VOICE_INFORMATION = "voice_information";
        String VOICE_MESSAGE = "voice_message";
        String PERSON_QUESTIONNAIRE = "person_questionnaire"; // 人物画像问卷
        String VOICE_MESSAGE_EXT = "voice_message_ext";
        String ILLNESS_SUMMARY = "illness_summary"; // 病情概述
        String LINK = "link";
        String IMAGE = "image"; // 图片
        String DOCTOR_CLONE_PRE_DIAGNOSIS_V2 = "doctor_clone_pre_diagnosis_v2";
        String DOCTOR_CLONE_PRE_DIAGNOSIS_CHAT_END = "doctor_clone_pre_diagnosis_chat_end";
        String DOCTOR_CLONE_PRESCRIPTION_BUY = "doctor_clone_prescription_buy"; // 处方购买
        String DOCTOR_CLONE_FOLLOW_UP_FORM = "doctor_clone_follow_up_form"; // 复诊问卷
        String DOCTOR_CLONE_FOLLOW_UP_RETURN_VISIT = "doctor_clone_follow_up_return_visit"; // 复诊回访
        String DOCTOR_CLONE_TONGUE_ANALYSIS = "doctor_clone_tongue_analysis"; // 舌诊报告
        String AI_AGENT_VOICE_CALL_OLD = "AiAgentVoiceCall"; // AI电话老版本
    }

    /**
     * The default of 0.5 lies inside the range 0.3 to 0.6. Stepping up from the minimum by 0.1
     * gives 0.3, 0.4, 0.5 and 0.6, but adding doubles is not exact: 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    double n_convert_rate_default = 0.5;
    double n_convert_rate_step_default = 0.1;
    double n_convert_min_rate_default = 0.3;
    double n_convert_max_rate_default = 0.6;

    int SOURCE_CODE_CREATE_RECIPE_FROM_TEL_CONSULTATION = 0x8;
    int SOURCE_CODE_CREATE_RECIPE_FROM_VIDEO_CONSULTATION = 0x9;

    /**
     * This array has the same 12 indexes as titles, with a shorter label at each index, so the two
     * arrays must be edited together.
     */
    String[] titles2 = {"", "饮片", "饮片", "颗粒", "丸剂", "打粉", "膏方", "成药", "经验方", "外治", "院内制剂", "特色剂型"};

    int PIC_NUM_16 = 16;
    int PIC_NUM_64 = 64;
    int VIDEO_NUM_4 = 4;

    /**
     * The user id is appended after the trailing query key.
     */
    String AI_TONGUE_WEBSITE = "https://tongue.example/bootPage?token=YOUR_TOKEN&source=83&type=1&env=production&user_id=";
    String ZHEN = "https://static.host.example/common/v2/inquiry.png";
    String MIAN_ZHEN = "https://static.host.example/common/v2/visit.png";
    String FANG = "https://static.host.example/common/v2/recipe.png";

}
