/*
 * Robolectric tests that drive the doctor app's patient screens from end to end against a local
 * test backend. Each test seeds a canned JSON reply per request name, logs in, taps its way
 * through the activities and then checks both the rendered text and the last request recorded for
 * each name. Every launch goes the same way: the test takes the Intent that the current activity
 * recorded with TestApp.nextStarted and then starts the target itself with TestApp.start. The
 * helpers openArchive, header, laidOut and openStoreRecipe are shared. openArchive reseeds the
 * group, list and family replies, so a test using it only seeds the other request names.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BlockPatientAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ConversationMsgAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.FitnessTestResutlAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientProfileEditingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PennantContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PerformanceDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RelatedPatientAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TodayPatientByScanningAct;
import com.obmevio.bailuyiguan.ui.activities.GroupMembersList;
import com.obmevio.bailuyiguan.ui.activities.ImportOfflineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.Setting;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;

/**
 * Patients: the list the home tab's patient count opens (groups, search, archive), the archive's profile editing,
 * related patients, constitution test and chat history, a store recipe written again, blocked patients, comments and
 * thanks, pennants.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobTest {
    /**
     * Static, so one backend serves every test of the class, and each test seeds the replies it
     * relies on before the screen that sends that request.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void searchedPatientOpensTheArchive() throws Exception {
        // One named group is seeded so that its name on the list screen shows the groups reply has
        // been rendered.
        TestBackend.seed("getChat_Groups", "{\"groups\":[{\"id\":7,\"name\":\"高血压复诊\",\"num\":\"3\"}],\"stats_groups\":[]}");
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"P301\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"created_at\":\"2026-11-02\"}]}");
        TestBackend.seed("getPatientsByUserIdV3", "{\"patients\":[{\"patient_id\":\"P301\",\"patient_name\":\"李华\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"45岁\",\"patient_age_num\":45,\"patient_age_unit\":\"岁\",\"is_self\":1},"
                + "{\"patient_id\":\"P302\",\"patient_name\":\"李小华\",\"patient_sex\":\"男\",\"patient_age\":\"12岁\",\"is_self\":0}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The patient count on the home tab opens the patient list, whose Intent is taken at the
        // next line.
        TestApp.tap(home.findViewById(R.id.ll_patient_num));

        PatientListAct list = TestApp.start(TestApp.nextStarted(main), PatientListAct.class);
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "高血压复诊") != null));
        // The groups request is expected to carry the user id string in its userId field.
        assertEquals("sess-demo-0001", lastRequest("getChat_Groups").get("userId").getAsString());

        ((EditText) list.findViewById(R.id.et_search_keyword)).setText("李");
        // Typing the keyword triggers a search, and the test waits until the seeded row appears.
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "李华") != null));
        JsonObject search = lastRequest("getChatList");
        // The code under test sends the keyword in the field named groupId, and a fresh search
        // asks for page "1".
        assertEquals("李", search.get("groupId").getAsString());
        assertEquals("1", search.get("requestPage").getAsString());

        // The text view that find returns sits inside the row, and the click listener is on the
        // ancestor with id rl_item_patient_click. The climb assumes that ancestor exists.
        View row = find(list.getWindow().getDecorView(), "李华");
        while (row.getId() != R.id.rl_item_patient_click) row = (View) row.getParent();
        TestApp.tap(row);
        Intent open = TestApp.nextStarted(list);
        // The patientId extra is the id from the list reply, not the name that was searched.
        assertEquals("P301", open.getStringExtra("patientId"));
        PatientArchivesAct archive = TestApp.start(open, PatientArchivesAct.class);
        assertTrue(TestApp.waitFor(() -> lastRequest("getPatientsByUserIdV3") != null));
        // The archive asks for the account's patients using the opened patient's id as patient_id.
        assertEquals("P301", lastRequest("getPatientsByUserIdV3").get("patient_id").getAsString());
        // the patients of the same account: the opened one and a relative
        assertTrue(TestApp.waitFor(() -> find(archive.getWindow().getDecorView(), "女｜45岁") != null));
        // The relative (is_self 0) is listed next to the opened patient.
        assertNotNull(find(archive.getWindow().getDecorView(), "李小华"));
    }

    @Test
    public void commentsAndThanksShowOnTheirTabs() throws Exception {
        // One comment with a single tag, so both its content and its tag can be checked on the
        // first tab.
        TestBackend.seed("getComments", "{\"comments\":[{\"nick_name\":\"王**\",\"created_at\":\"2026-12-01\",\"score\":5,"
                + "\"content\":\"医生很耐心\",\"tags\":[\"回复及时\"]}]}");
        TestBackend.seed("getPatientThankList", "{\"thanks\":[{\"patient_name\":\"陈静\",\"created_at\":\"2026-12-02\",\"name\":\"锦旗\","
                + "\"thank\":\"妙手回春\"}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The thanks count on the home tab opens the comment screen, which shows comments first.
        TestApp.tap(home.findViewById(R.id.ll_thanks_num));

        PatientCommentAct comments = TestApp.start(TestApp.nextStarted(main), PatientCommentAct.class);
        View screen = comments.getWindow().getDecorView();
        assertTrue(TestApp.waitFor(() -> find(screen, "医生很耐心") != null));
        assertNotNull(find(screen, "回复及时"));
        // The first load of comments asks for page "1".
        assertEquals("1", lastRequest("getComments").get("page").getAsString());
        // the thanks load when their tab is shown
        ((ViewPager) comments.findViewById(R.id.vp_patient_comment)).setCurrentItem(1);
        // Moving the ViewPager to index 1 is what makes the thanks request go out, so the thanks
        // text only appears after that.
        assertTrue(TestApp.waitFor(() -> find(screen, "妙手回春") != null));
        assertNotNull(find(screen, "锦旗"));
    }

    @Test
    public void profileEditingSavesTheAliasAndGroups() throws Exception {
        // The brief has an empty alias, belongs only to group 7 and has an empty habit, so the
        // first save below fails on the habit check.
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\","
                + "\"user_name\":\"lihua\",\"user_mobile\":\"13800000000\",\"alias\":\"\",\"birthday\":\"1981-03-02\"},"
                + "\"groups\":[{\"group_id\":7,\"group_name\":\"高血压复诊\"}],\"doc\":{\"habit\":\"\",\"medical_history\":\"高血压\"}}");
        // All the doctor's groups, 7 and 8; group 8 is the one the test adds.
        TestBackend.seed("getChatGroup_Groups", "{\"groups\":[{\"id\":7,\"name\":\"高血压复诊\"},{\"id\":8,\"name\":\"糖尿病\"}]}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        // header waits for the click listener, which is set only after the brief has loaded.
        TestApp.tap(header(archive, R.id.tv_modify_patient_alias));

        PatientProfileEditingAct editing = TestApp.start(TestApp.nextStarted(archive), PatientProfileEditingAct.class);
        View screen = editing.getWindow().getDecorView();
        // Waiting for the second group's name shows that the full group list has been drawn.
        assertTrue(TestApp.waitFor(() -> find(screen, "糖尿病") != null));
        ((EditText) editing.findViewById(R.id.et_patient_alias)).setText("老李");
        TestApp.tap(find(screen, "糖尿病"));
        // Group 7 starts out checked because the brief lists it, so after the tap both 7 and 8 are
        // checked.
        assertTrue(((CheckBox) find(screen, "高血压复诊")).isChecked());
        // The first child of the title bar's menu container is taken to be the save action.
        ViewGroup menu = editing.findViewById(R.id.rl_act_titlebar_menu_container);
        // the life habits are asked for before anything is sent
        JsonObject before = lastRequest("savePatientAlias");
        // With the habit empty the save stops with a toast and sends nothing.
        TestApp.tap(menu.getChildAt(0));
        assertEquals("请填写生活习惯", TestApp.lastToast());
        // The last recorded request is unchanged. If none was ever sent, both sides are null and
        // the check still holds.
        assertEquals(before, lastRequest("savePatientAlias"));

        ((EditText) editing.findViewById(R.id.et_life_habit)).setText("少眠");
        // With the habit filled in, the save goes through and the screen closes.
        TestApp.tap(menu.getChildAt(0));
        assertTrue(TestApp.waitFor(editing::isFinishing));
        String sent = lastRequest("savePatientAlias").toString();
        // The checks run on the serialized request, so field names do not matter: the patient id,
        // the new alias, the groups joined as "7,8" and the habit must all be in it.
        assertTrue(sent, sent.contains("\"P301\"") && sent.contains("\"老李\"") && sent.contains("\"7,8\"") && sent.contains("少眠"));
    }

    @Test
    public void pennantsFromPatientsAndTheClinicOpenAPennantsLevels() throws Exception {
        TestBackend.seed("getPatientPennantList", "{\"pennants\":[{\"patient_name\":\"陈静\",\"created_at\":\"2026-12-03\",\"name\":\"锦旗\","
                + "\"thank\":\"医者仁心\"}]}");
        TestBackend.seed("getDoctorPennantList", "{\"count\":2,\"pennants\":[{\"id\":12,\"is_level\":0,\"level_desc\":\"仁心锦旗\"}]}");
        // An empty levels list is enough for the detail screen to send its request.
        TestBackend.seed("getDoctorPennantDetail", "{\"levels\":[]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestApp.tap(home.findViewById(R.id.ll_pennant_num));

        PennantContainerAct pennants = TestApp.start(TestApp.nextStarted(main), PennantContainerAct.class);
        View screen = pennants.getWindow().getDecorView();
        assertTrue(TestApp.waitFor(() -> find(screen, "医者仁心") != null));
        assertEquals("1", lastRequest("getPatientPennantList").get("page").getAsString());
        ((ViewPager) pennants.findViewById(R.id.vp_pennant_container)).setCurrentItem(1);
        // The second page's rows are bound only after a layout pass, which is why laidOut is
        // called before searching. The total text reads the count field: 2 becomes "共获得 2面".
        assertTrue(TestApp.waitFor(() -> find(laidOut(screen), "共获得 2面") != null));
        // The climb stops at the RecyclerView's direct child, which is the item view that takes
        // the tap.
        View row = find(laidOut(screen), "仁心锦旗");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        Intent open = TestApp.nextStarted(pennants);
        assertEquals(12, open.getIntExtra("pennantId", 0));
        TestApp.start(open, PerformanceDetailAct.class);
        assertTrue(TestApp.waitFor(() -> lastRequest("getDoctorPennantDetail") != null));
        assertEquals("12", lastRequest("getDoctorPennantDetail").get("id").getAsString());
    }

    @Test
    public void todaysScannedPatientsFloatOpensTheirList() throws Exception {
        // three patients scanned the doctor's code today: the home tab pops the float
        JsonObject home = JsonParser.parseString(new String(Files.readAllBytes(TestBackend.SEED.toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("getHome");
        // The base seed file's getHome reply is kept as it is, and only patient_scan_stats is
        // added under its data object, so the rest of the home screen still loads.
        home.getAsJsonObject("data").add("patient_scan_stats", JsonParser.parseString("{\"scan_date\":\"2026-12-17\",\"scan_num\":3}"));
        TestBackend.seed("getHome", home.toString());
        // One scanning user carrying one patient with inquiry_num 2, medicine_num 1 and
        // recipe_status 2.
        TestBackend.seed("getTodayScannedUsers", "{\"users\":[{\"nickname\":\"小周\",\"scanned_at\":\"09:12\",\"patients\":["
                + "{\"id\":\"P311\",\"name\":\"周强\",\"sex\":\"男\",\"age\":\"33岁\",\"inquiry_num\":\"2\",\"medicine_num\":\"1\",\"recipe_status\":2}]}]}");
        MainActivity main = TestSession.logIn();
        TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // A one-element array lets the lambda store the view it finds, since a lambda can only
        // capture effectively final locals.
        TextView[] count = new TextView[1];
        // The float shows scan_num, so the wait ends once the count reads "3".
        assertTrue(TestApp.waitFor(() -> (count[0] = main.findViewById(R.id.tv_patient_scan_stats)) != null
                && "3".equals(count[0].getText().toString())));
        View float_ = count[0];
        while (!float_.hasOnClickListeners()) float_ = (View) float_.getParent();
        TestApp.tap(float_);

        TodayPatientByScanningAct scanned = TestApp.start(TestApp.nextStarted(main), TodayPatientByScanningAct.class);
        View screen = scanned.getWindow().getDecorView();
        // The summary line combines inquiry_num 2 and medicine_num 1.
        assertTrue(TestApp.waitFor(() -> find(laidOut(screen), "咨询 2 次 开方 1 次") != null));
        // The scanned list is asked for in one page of 100.
        assertEquals("100", lastRequest("getTodayScannedUsers").get("page_size").getAsString());
        // recipe_status 2 is expected to show as the 已开方 label.
        assertNotNull(find(screen, "已开方"));
        View row = find(laidOut(screen), "周强");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        // Tapping a scanned patient passes that patient's id, not the scanning user's.
        assertEquals("P311", TestApp.nextStarted(scanned).getStringExtra("patientId"));
    }

    @Test
    public void blockedPatientOpensTheArchive() throws Exception {
        // A blocked patient with empty revisited_at and chat_status, so the row is drawn only from
        // name, sex, age and source.
        TestBackend.seed("getBlackList", "{\"black_list\":[{\"id\":\"P309\",\"name\":\"吴刚\",\"sex\":\"男\",\"age\":\"60岁\","
                + "\"revisited_at\":\"\",\"chat_status\":\"\",\"source\":\"扫码\"}]}");
        TestBackend.seed("getPatientsByUserIdV3", "{\"patients\":[{\"patient_id\":\"P309\",\"patient_name\":\"吴刚\",\"is_self\":1}]}");
        MainActivity main = TestSession.logIn();
        // Blocked patients are reached through the Me tab, then the settings entry, then the block
        // list entry.
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        TestApp.tap(me.findViewById(R.id.ll_app_setting));
        Setting setting = TestApp.start(TestApp.nextStarted(main), Setting.class);
        TestApp.tap(setting.findViewById(R.id.rl_block_patient));

        BlockPatientAct blocked = TestApp.start(TestApp.nextStarted(setting), BlockPatientAct.class);
        assertTrue(TestApp.waitFor(() -> find(blocked.getWindow().getDecorView(), "吴刚") != null));
        // The block list's first load asks for page "1".
        assertEquals("1", lastRequest("getBlackList").get("page").getAsString());
        View row = find(laidOut(blocked.getWindow().getDecorView()), "吴刚");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        Intent open = TestApp.nextStarted(blocked);
        assertEquals("P309", open.getStringExtra("patientId"));
        TestApp.start(open, PatientArchivesAct.class);
        // The wait ends only when the family request carries P309, not merely when any request of
        // that name has been recorded.
        assertTrue(TestApp.waitFor(() -> lastRequest("getPatientsByUserIdV3") != null
                && "P309".equals(lastRequest("getPatientsByUserIdV3").get("patient_id").getAsString())));
    }

    @Test
    public void relatedPatientsOfTheAccountOpenTheirArchive() throws Exception {
        // user_id U55 is what the related-patients screen queries by.
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\","
                + "\"user_name\":\"lihua\",\"user_id\":\"U55\",\"sibling_num\":2}}");
        // Relatives come from getPatientsByUserId, a different request name from the archive's V3
        // one.
        TestBackend.seed("getPatientsByUserId", "{\"patients\":[{\"id\":\"P302\",\"name\":\"李小华\",\"sex\":\"男\",\"age\":\"12岁\",\"medicine_num\":1}]}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        TestApp.tap(header(archive, R.id.tv_related_patient));

        Intent open = TestApp.nextStarted(archive);
        // The header passes the account's user_id, not the patient id, as userId.
        assertEquals("U55", open.getStringExtra("userId"));
        RelatedPatientAct relatives = TestApp.start(open, RelatedPatientAct.class);
        // Sex and age are joined with two spaces in the relative's row.
        assertTrue(TestApp.waitFor(() -> find(relatives.getWindow().getDecorView(), "男  12岁") != null));
        assertEquals("U55", lastRequest("getPatientsByUserId").get("userId").getAsString());
        View row = find(laidOut(relatives.getWindow().getDecorView()), "李小华");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        // Tapping a relative opens that relative's archive, P302.
        assertEquals("P302", TestApp.nextStarted(relatives).getStringExtra("patientId"));
    }

    @Test
    public void constitutionTestResultShowsFromTheArchive() throws Exception {
        // fitness_id 5 together with fitness_desc is what makes the header show the test result
        // and link to it.
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\","
                + "\"user_name\":\"lihua\",\"fitness_id\":5,\"fitness_desc\":\"气虚质\"}}");
        TestBackend.seed("getFitnessTestDetail", "{\"fitness\":{\"created_at\":\"2026-11-20\",\"fitness_desc\":\"气虚质\","
                + "\"intro\":\"易疲乏，气短\",\"score\":[],\"content\":[]}}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        View fitness = header(archive, R.id.tv_patient_fitness_desc);
        // The header shows fitness_desc as it is.
        assertEquals("气虚质", ((TextView) fitness).getText().toString());
        TestApp.tap(fitness);

        Intent open = TestApp.nextStarted(archive);
        assertEquals(5, open.getIntExtra("fitnessId", 0));
        FitnessTestResutlAct result = TestApp.start(open, FitnessTestResutlAct.class);
        // The result screen prefixes created_at with "测试时间:".
        assertTrue(TestApp.waitFor(() -> find(result.getWindow().getDecorView(), "测试时间:2026-11-20") != null));
        assertEquals("5", lastRequest("getFitnessTestDetail").get("userMeasureId").getAsString());
        assertNotNull(find(result.getWindow().getDecorView(), "易疲乏，气短"));
    }

    @Test
    public void chatHistoryOfThePatientOffersItsDates() throws Exception {
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"},"
                + "\"doc\":{\"habit\":\"\",\"medical_history\":\"\"}}");
        TestBackend.seed("getMessageDates", "{\"dates\":[{\"id\":1765900800,\"date\":\"2026-12-17\"}]}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        TestApp.tap(header(archive, R.id.tv_conversation_msg));

        Intent open = TestApp.nextStarted(archive);
        // The chat history is keyed by the patient id in targetId.
        assertEquals("P301", open.getStringExtra("targetId"));
        ConversationMsgAct history = TestApp.start(open, ConversationMsgAct.class);
        // The picker label shows that the dates reply has been handled.
        assertTrue(TestApp.waitFor(() -> find(history.getWindow().getDecorView(), "选择时间") != null));
        // The check runs on the serialized request, so it only needs the patient id to appear
        // somewhere in it.
        assertTrue(lastRequest("getMessageDates").toString().contains("\"P301\""));
    }

    @Test
    public void chatHistoryOfAPickedDateScrollsToItsLastMessage() throws Exception {
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"},"
                + "\"doc\":{\"habit\":\"\",\"medical_history\":\"\"}}");
        TestBackend.seed("getMessageDates", "{\"dates\":[{\"id\":1765900800,\"date\":\"2026-12-17\"}]}");
        // Thirty text messages u1 to u30. sent_at is the date's id times 1000 plus i seconds, so
        // message 1 is 1765900801000 and message 30 is 1765900830000.
        StringBuilder messages = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            messages.append(i > 1 ? "," : "").append("{\"msg_type\":\"RC:TxtMsg\",\"msg_uid\":\"u").append(i).append("\",\"sent_at\":\"")
                    .append(1765900800000L + i * 1000L).append("\",\"target_type\":1,\"target_id\":\"P301\",\"content\":{\"content\":\"第")
                    .append(i).append("条\"}}");
        }
        // All thirty messages are returned in one reply, so the list should hold exactly 30 items.
        TestBackend.seed("getHistoryMessages", "{\"chat_messages\":[" + messages + "]}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        TestApp.tap(header(archive, R.id.tv_conversation_msg));
        ConversationMsgAct history = TestApp.start(TestApp.nextStarted(archive), ConversationMsgAct.class);
        assertTrue(TestApp.waitFor(() -> find(history.getWindow().getDecorView(), "选择时间") != null));

        // the doctor picks the date: the list of that day opens at its last message
        ViewGroup menu = history.findViewById(R.id.rl_act_titlebar_menu_container);
        // The last child of the menu container opens the date picker.
        TestApp.tap(menu.getChildAt(menu.getChildCount() - 1));
        // Confirming takes the single seeded date.
        TestApp.tap(history.getWindow().getDecorView().findViewById(R.id.tv_pv_commit));
        // Runs main-looper tasks that are posted up to 300 ms ahead, so the delayed load after the
        // pick takes place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = history.findViewById(R.id.rc_message_list);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 30));
        // maxCreatedAt is the picked date's id, in seconds as seeded.
        assertEquals("1765900800", lastRequest("getHistoryMessages").get("maxCreatedAt").getAsString());
        // A layout pass is needed before the layout manager can report which rows are visible.
        laidOut(history.getWindow().getDecorView());
        // Position 29 is the thirtieth message, so the list ends at the day's last message.
        assertEquals(29, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        // A first visible position above 0 shows that the list was scrolled, not just short enough
        // to show everything.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void storeRecipeReissuedFromTheArchiveGoesToTheEditorWithTheConfirmedHerbs() throws Exception {
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"}}");
        // A record of type "100" titled 门店处方 is the row openStoreRecipe looks for.
        TestBackend.seed("getRecordList3", "{\"inquiry_id\":0,\"recipe_id\":0,\"deal_id\":0,\"list\":[{\"id\":77,\"type\":\"100\",\"user_id\":\"u9\","
                + "\"name\":\"李华\",\"title\":\"门店处方\",\"recipe_type\":\"1\",\"recipe_money\":\"30.5\",\"created_at\":\"2026-11-30\"}]}");
        TestBackend.seed("getRecipeDetail", "{\"recipe\":{\"id\":\"77\",\"user_id\":\"u9\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"recipe_type\":1,"
                + "\"num\":7,\"total_num\":2,\"match_num\":2,\"unmatch_num\":0,\"medicines2\":[{\"medicine_id\":11,\"medicine_name\":\"酸枣仁\","
                + "\"medicine_dose\":\"15\",\"unit\":\"g\"},{\"medicine_id\":12,\"medicine_name\":\"茯神\",\"medicine_dose\":\"10\",\"unit\":\"g\"}]}}");
        // Seeded so the archive can resolve the patient once the store screen returns.
        TestBackend.seed("getChatPatient", "{\"patient\":{\"id\":\"P301\"}}");
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        ImportOfflineRecipeAct store = openStoreRecipe(archive);
        assertNotNull(find(store.getWindow().getDecorView(), "共识别2味药材，已匹配2味，未匹配0味"));
        // The record id 77 is sent in the isCheck field.
        assertEquals("77", lastRequest("getRecipeDetail").get("isCheck").getAsString());
        ViewGroup menu = store.findViewById(R.id.rl_act_titlebar_menu_container);
        // The last child of the menu container confirms the herbs.
        TestApp.tap(menu.getChildAt(menu.getChildCount() - 1));
        assertTrue(TestApp.waitFor(store::isFinishing));

        // the archive takes the confirmed herbs (its source) and opens the editor for its patient
        Intent open = TestApp.nextStarted(archive);
        // The editor is launched by the archive, not by the store screen, so its Intent is taken
        // from the archive.
        assertEquals(CompoundMedicamentAct.class.getName(), open.getComponent().getClassName());
        assertEquals("P301", open.getStringExtra("targetId"));
        // The archive looks up the chat patient with the recipe's user_id in chatId.
        assertEquals("u9", lastRequest("getChatPatient").get("chatId").getAsString());
    }

    @Test
    public void lackingStoreHerbTakesThePickedMethod() throws Exception {
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"}}");
        TestBackend.seed("getRecordList3", "{\"inquiry_id\":0,\"recipe_id\":0,\"deal_id\":0,\"list\":[{\"id\":77,\"type\":\"100\",\"user_id\":\"u9\","
                + "\"name\":\"李华\",\"title\":\"门店处方\",\"recipe_type\":\"1\",\"recipe_money\":\"30.5\",\"created_at\":\"2026-11-30\"}]}");
        // One herb marked is_lack 1 with medicine_id 0 and two candidate replacements, so its row
        // offers a choice of method.
        TestBackend.seed("getRecipeDetail", "{\"recipe\":{\"id\":\"77\",\"user_id\":\"u9\",\"name\":\"李华\",\"recipe_type\":1,\"num\":7,\"medicines2\":[{\"medicine_id\":0,"
                + "\"medicine_name\":\"酸枣仁\",\"medicine_dose\":\"15\",\"unit\":\"g\",\"is_lack\":1,\"relation_medicines\":[{\"medicine_id\":21,\"medicine_name\":\"炒酸枣仁\"},"
                + "{\"medicine_id\":22,\"medicine_name\":\"生酸枣仁\"}]}]}}");
        ImportOfflineRecipeAct store = openStoreRecipe(openArchive(TestSession.logIn()));
        // The herb row is found after layout and climbed to its item view, so that its toggle can
        // be reached inside it.
        View herb = find(laidOut(store.getWindow().getDecorView()), "酸枣仁");
        while (!(herb.getParent() instanceof RecyclerView)) herb = (View) herb.getParent();
        TestApp.tap(herb.findViewById(R.id.ll_toggle_view));
        // shown from the row listener, an anonymous class: its tag is the empty simple name
        Dialog methods = TestApp.dialog(store, "");
        RecyclerView list = methods.findViewById(R.id.rv_medicine_manufacture_method);
        // Picking the second candidate, then tapping replace, is expected to put its name into the
        // herb row.
        TestApp.tap(find(laidOut(list), "生酸枣仁"));
        TestApp.tap(methods.findViewById(R.id.tv_replace_medicine));
        assertTrue(TestApp.waitFor(() -> find(laidOut(store.getWindow().getDecorView()), "生酸枣仁") != null));
    }

    /** The store recipe row of the archive → 再次开方 (the seeded 门店处方). */
    private static ImportOfflineRecipeAct openStoreRecipe(PatientArchivesAct archive) throws Exception {
        // A one-element array lets the waiting lambda hand the found row back.
        View[] row = new View[1];
        // Each attempt lays the archive out again, since the record list binds its rows only on
        // layout.
        assertTrue(TestApp.waitFor(() -> (row[0] = find(laidOut(archive.getWindow().getDecorView()), "门店处方")) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        // The re-issue button lives inside the record's item view.
        TestApp.tap(row[0].findViewById(R.id.tv_revisit_recipe));
        return TestApp.start(TestApp.nextStarted(archive), ImportOfflineRecipeAct.class);
    }

    /** The view of the archive's header once the patient's brief has set its listener. */
    private static View header(PatientArchivesAct archive, int id) {
        View[] view = new View[1];
        // Finding the view is not enough; the wait also requires a click listener, which is set
        // only after the brief has loaded.
        assertTrue(TestApp.waitFor(() -> (view[0] = laidOut(archive.getWindow().getDecorView()).findViewById(id)) != null
                && view[0].hasOnClickListeners()));
        return view[0];
    }

    /** Lays the screen out at phone size (list headers are attached on layout). */
    static View laidOut(View view) {
        // Both sides are measured EXACTLY at 1080 by 1920, so every screen gets the same
        // phone-size layout whatever its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The view is returned so that the call can be wrapped around a find.
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Home → patient list → search → the patient's archive (the patient 李华, P301). */
    static PatientArchivesAct openArchive(MainActivity main) throws Exception {
        // Empty groups, one patient for the search and a family of just that patient. This
        // overwrites any earlier seed of these three names.
        TestBackend.seed("getChat_Groups", "{\"groups\":[],\"stats_groups\":[]}");
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"P301\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"created_at\":\"2026-11-02\"}]}");
        TestBackend.seed("getPatientsByUserIdV3", "{\"patients\":[{\"patient_id\":\"P301\",\"patient_name\":\"李华\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"45岁\",\"patient_age_num\":45,\"patient_age_unit\":\"岁\",\"is_self\":1}]}");
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestApp.tap(home.findViewById(R.id.ll_patient_num));
        PatientListAct list = TestApp.start(TestApp.nextStarted(main), PatientListAct.class);
        ((EditText) list.findViewById(R.id.et_search_keyword)).setText("李");
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "李华") != null));
        View row = find(list.getWindow().getDecorView(), "李华");
        while (row.getId() != R.id.rl_item_patient_click) row = (View) row.getParent();
        TestApp.tap(row);
        PatientArchivesAct archive = TestApp.start(TestApp.nextStarted(list), PatientArchivesAct.class);
        // A ViewPager adapter shows the archive has built its pages, which is the point at which
        // callers start using header().
        assertTrue(TestApp.waitFor(() -> ((ViewPager) archive.findViewById(R.id.vp_patient_archives)).getAdapter() != null));
        return archive;
    }

    @Test
    public void searchInAGroupListsOnlyItsMembers() throws Exception {
        // The group has one member, P301.
        TestBackend.seed("getChat_Groups", "{\"groups\":[{\"id\":7,\"name\":\"高血压复诊\",\"num\":\"1\"}],\"stats_groups\":[]}");
        TestBackend.seed("getChatGroupMembers", "{\"group\":{\"id\":\"7\",\"name\":\"高血压复诊\",\"num\":\"1\"},"
                + "\"list\":[{\"id\":\"P301\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"created_at\":\"2026-11-02\"}]}");
        // The doctor's full list holds a different patient whose name also matches the keyword, so
        // a search outside the group would show them.
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"P309\",\"name\":\"李明\",\"sex\":\"男\",\"age\":\"30岁\",\"created_at\":\"2026-11-05\"}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestApp.tap(home.findViewById(R.id.ll_patient_num));
        PatientListAct list = TestApp.start(TestApp.nextStarted(main), PatientListAct.class);
        View[] group = new View[1];
        // The group row is found as soon as the groups reply is drawn, and the climb reaches its
        // item view for the tap.
        assertTrue(TestApp.waitFor(() -> (group[0] = find(list.getWindow().getDecorView(), "高血压复诊")) != null));
        while (!(group[0].getParent() instanceof RecyclerView)) group[0] = (View) group[0].getParent();
        TestApp.tap(group[0]);

        GroupMembersList members = TestApp.start(TestApp.nextStarted(list), GroupMembersList.class);
        assertTrue(TestApp.waitFor(() -> find(members.getWindow().getDecorView(), "李华") != null));
        ((EditText) members.findViewById(R.id.et_search_keyword)).setText("李");
        // the search stays in the group: its members that match, not every patient of the doctor
        assertTrue(TestApp.waitFor(() -> lastRequest("getChatGroupMembers") != null
                && "李".equals(lastRequest("getChatGroupMembers").get("key_word").getAsString())));
        // The group id 7 is sent in the type field of the members request.
        assertEquals("7", lastRequest("getChatGroupMembers").get("type").getAsString());
        assertTrue(TestApp.waitFor(() -> find(members.getWindow().getDecorView(), "李华") != null));
        // The patient from the full list never appears, so the search stayed within the group.
        assertNull(find(members.getWindow().getDecorView(), "李明"));
    }
}
