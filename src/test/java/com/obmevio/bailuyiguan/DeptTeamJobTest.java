/*
 * Checks the department team screens reached from the home page. Covered are creating a team, the
 * owner's team detail with income per member and per month, inviting a doctor by phone, and
 * handling an invitation that was accepted or withdrawn. The home answer's team part is changed
 * per test through seedHome, and the other answers are seeded before the screens that load them.
 * tapHomeEntry and tapRow find a text on screen and tap the enclosing list row. openOwnedTeam is
 * the shared path into an owned team that three tests build on.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.ui.activity.AddDeptTeamMemberAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CreateDeptTeamAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamIncomeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamIntroAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamInvitingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.IncomeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.JoinedDeptTeamDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MemberDetailOfOwnedDeptTeamAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OwnedDeptTeamDetailAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.function.Consumer;

/** Department teams from the home page: create, own (members' and the team's income), add a member, join by invitation. */
@RunWith(RobolectricTestRunner.class)
public class DeptTeamJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Taps the home page's grid entry. The entries the server switches on show once the home tab is shown again
     * (the home data reloads then), as when the doctor comes back to it.
     */
    static void tapHomeEntry(MainActivity main, String entry) {
        // Switching home, then "Me", then home again makes the home tab show anew and reload its
        // data. Only then do the entries switched on by the seeded answer appear.
        TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestSession.tab(main, R.id.rb_me, MeFrag.class);
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> find(home, entry) != null));
        View nav = find(home, entry);
        while (!(nav.getParent() instanceof RecyclerView)) nav = (View) nav.getParent();
        // The walk up the parents stops at the direct child of a RecyclerView, the row view. The
        // tap goes to the row rather than to the text inside it.
        TestApp.tap(nav);
    }

    /** Taps the list row (a RecyclerView child) that shows the text. */
    static void tapRow(Activity screen, String text) {
        // Searches the whole window, so dialogs and headers in the same window are found too. It
        // waits first, because rows appear only after their data loads.
        assertTrue(TestApp.waitFor(() -> find(screen.getWindow().getDecorView(), text) != null));
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
    }

    /** The seed's home page, its team part changed as the test needs (the stand-in keeps seeds between tests). */
    private static void seedHome(Consumer<JsonObject> team) throws Exception {
        // Each call starts again from the seed file's home answer. A test passing an empty change
        // therefore undoes what an earlier test in the class seeded.
        JsonObject home = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("getHome");
        // The consumer edits data.team of that copy in place before it is seeded.
        team.accept(home.getAsJsonObject("data").getAsJsonObject("team"));
        TestBackend.seed("getHome", home.toString());
    }

    @Test
    public void createATeamThenOpenItFromTheList() throws Exception {
        // With the file's team part unchanged, the home entry opens the team intro page rather
        // than a team list.
        seedHome(team -> { });
        TestBackend.seed("getDoctorTeamOptions", "{\"options\":{\"intro_imgs\":[],\"commission_mode\":["
                + "{\"id\":1,\"name\":\"平均分配\",\"desc\":\"收入平均分配\",\"highlights\":[]},"
                + "{\"id\":2,\"name\":\"按比例分成\",\"desc\":\"按比例分成\",\"highlights\":[\"比例\"]}]}}");
        MainActivity main = TestSession.logIn();
        tapHomeEntry(main, "科室团队");
        DeptTeamIntroAct intro = TestApp.start(TestApp.nextStarted(main), DeptTeamIntroAct.class);
        assertTrue(TestApp.waitFor(() -> intro.findViewById(R.id.tv_create_dept_team).hasOnClickListeners()));
        TestApp.tap(intro.findViewById(R.id.tv_create_dept_team));

        CreateDeptTeamAct create = TestApp.start(TestApp.nextStarted(intro), CreateDeptTeamAct.class);
        // The first confirm, with no name typed, gives a toast asking for the name and sends no
        // request.
        TestApp.tap(create.findViewById(R.id.tv_confirm_create_team));
        assertEquals("请输入科室or团队名称", TestApp.lastToast());
        ((EditText) create.findViewById(R.id.et_dept_team_name)).setText("中医内科团队");
        // Picks the commission mode with id 2. That id is what the create request carries.
        tapRow(create, "按比例分成");
        TestBackend.seed("createTeam", "{\"message\":\"创建成功\",\"team_id\":9}");
        TestBackend.seed("getTeams", "{\"members\":[{\"team_id\":9,\"team_name\":\"中医内科团队\",\"leader_name\":\"王明\","
                + "\"member_num\":\"1\",\"member_avatars\":[],\"owner\":true}]}");
        TestApp.tap(create.findViewById(R.id.tv_confirm_create_team));
        assertTrue(TestApp.waitFor(() -> lastRequest("createTeam") != null));
        JsonObject sent = lastRequest("createTeam");
        assertEquals("中医内科团队", sent.get("name").getAsString());
        // The chosen mode's id goes out in the field named price, so mode 2 is sent as "2".
        assertEquals("2", sent.get("price").getAsString());

        // After creating, the team list starts. It shows the seeded getTeams answer, with the
        // leader's name after the prefix text.
        DeptTeamListAct list = TestApp.start(TestApp.nextStarted(create), DeptTeamListAct.class);
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "负责人：王明") != null));
        tapRow(list, "中医内科团队");
        Intent open = TestApp.nextStarted(list);
        assertEquals(OwnedDeptTeamDetailAct.class.getName(), open.getComponent().getClassName());
        // Tapping an owned team passes its team_id 9 as the int extra teamId to the owner's detail
        // screen.
        assertEquals(9, open.getIntExtra("teamId", 0));
    }

    /** A doctor who owns a team: the home page's entry → the team list → the team's detail. */
    private static OwnedDeptTeamDetailAct openOwnedTeam() throws Exception {
        // With team_num at 1, the home entry opens the team list rather than the intro page.
        seedHome(team -> team.addProperty("team_num", 1));
        TestBackend.seed("getTeams", "{\"members\":[{\"team_id\":9,\"team_name\":\"中医内科团队\",\"leader_name\":\"王明\","
                + "\"member_num\":\"2\",\"member_avatars\":[],\"owner\":true}]}");
        TestBackend.seed("getDetail", "{\"team\":{\"name\":\"中医内科团队\",\"total_amount\":\"8600.00\",\"current_amount\":\"1200.00\"},"
                + "\"leader\":{\"name\":\"王明\",\"level_desc\":\"主治医师\"}}");
        // The member with id 31 is the row later tapped; its id is what the member requests carry.
        TestBackend.seed("getMembers", "{\"members\":[{\"id\":31,\"doctor_name\":\"赵琳\",\"doctor_level\":\"住院医师\","
                + "\"member_status\":3,\"member_status_str\":\"已加入\"}]}");
        MainActivity main = TestSession.logIn();
        tapHomeEntry(main, "科室团队");
        DeptTeamListAct list = TestApp.start(TestApp.nextStarted(main), DeptTeamListAct.class);
        tapRow(list, "中医内科团队");
        OwnedDeptTeamDetailAct team = TestApp.start(TestApp.nextStarted(list), OwnedDeptTeamDetailAct.class);
        // The team total of 8600.00 showing means the detail answer has been used. The detail was
        // asked for team_id 9, the team_id of the tapped list row.
        assertTrue(TestApp.waitFor(() -> find(team.getWindow().getDecorView(), "8600.00") != null));
        assertEquals("9", lastRequest("getDetail").get("team_id").getAsString());
        return team;
    }

    @Test
    public void ownerSeesTheTeamsAndEachMembersIncome() throws Exception {
        OwnedDeptTeamDetailAct team = openOwnedTeam();

        // a member's income by month, then one month's entries
        TestBackend.seed("getMember", "{\"member\":{\"member_status\":3,\"member_status_str\":\"已加入\",\"commission_rate_str\":\"20%\","
                + "\"doctor\":{\"name\":\"赵琳\",\"level_desc\":\"住院医师\"}}}");
        TestBackend.seed("getMemberMonthIncomes", "{\"month_incomes\":[{\"current_month\":\"2026-11-01\",\"current_month_str\":\"2026年11月\","
                + "\"total_amount\":\"500.00\",\"doctor_amount\":\"400.00\",\"member_amount\":\"100.00\"}]}");
        TestBackend.seed("getMemberIncomeLogs", "{\"income_logs\":[{\"trans_sn\":\"T7001\",\"title\":\"图文问诊\",\"total_amount\":\"50.00\","
                + "\"trade_status\":\"已入账\",\"trade_time\":\"2026-11-12 10:00\",\"doctor_amount\":\"40.00\",\"team_amount\":\"10.00\"}]}");
        tapRow(team, "赵琳");
        MemberDetailOfOwnedDeptTeamAct member = TestApp.start(TestApp.nextStarted(team), MemberDetailOfOwnedDeptTeamAct.class);
        // 400.00 is the member month's doctor_amount, shown once the member's month list has
        // loaded.
        assertTrue(TestApp.waitFor(() -> find(member.getWindow().getDecorView(), "400.00") != null));
        assertEquals("31", lastRequest("getMember").get("member_id").getAsString());
        View month = find(member.getWindow().getDecorView(), "2026年11月");
        while (!(month.getParent() instanceof RecyclerView)) month = (View) month.getParent();
        // Each month row has its own button to see that month's entries. It is tapped inside the
        // row found by its month text.
        TestApp.tap(month.findViewById(R.id.tv_check_month_income));
        IncomeDetailAct income = TestApp.start(TestApp.nextStarted(member), IncomeDetailAct.class);
        // Each entry shows its doctor_amount and team_amount in one text: 40.00 and 10.00 from the
        // seeded log.
        assertTrue(TestApp.waitFor(() -> find(income.getWindow().getDecorView(), "个人:40.00 团队:10.00") != null));
        assertEquals("31", lastRequest("getMemberIncomeLogs").get("member_id").getAsString());
    }

    @Test
    public void ownerSeesTheTeamsIncomeOfEachMonth() throws Exception {
        // Seeded before openOwnedTeam, so the answer is in place before any screen of that path
        // asks for it.
        TestBackend.seed("getMonthIncomes", "{\"month_incomes\":[{\"current_month\":\"2026-11-01\",\"current_month_str\":\"2026年11月\","
                + "\"member_amount\":\"1200.00\"}]}");
        OwnedDeptTeamDetailAct team = openOwnedTeam();
        // The row holding the team total is the list header. Its info block opens the month list
        // of the team's income.
        View header = find(team.getWindow().getDecorView(), "8600.00");
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        TestApp.tap(header.findViewById(R.id.cl_owned_dept_team_info));
        DeptTeamIncomeListAct incomes = TestApp.start(TestApp.nextStarted(team), DeptTeamIncomeListAct.class);
        assertTrue(TestApp.waitFor(() -> find(incomes.getWindow().getDecorView(), "2026年11月") != null));
        // The month list is requested for the same team_id 9 that the detail used.
        assertEquals("9", lastRequest("getMonthIncomes").get("team_id").getAsString());
    }

    @Test
    public void ownerFindsADoctorByPhoneAndAsksThemToJoin() throws Exception {
        // One rate option with id 3 and the name 20%. The rules text shows after a label and a
        // line break, as the wait below expects.
        TestBackend.seed("getMemberOptions", "{\"options\":{\"commission_mode\":1,\"commission_rates\":[{\"id\":3,\"name\":\"20%\"}],"
                + "\"remark\":\"成员收入按比例计入团队\",\"rules\":\"对方同意后加入\"}}");
        // A code of 2 with a doctor object is the answer that shows a found doctor. The hospital
        // and department show joined by a space.
        TestBackend.seed("searchDoctor", "{\"code\":2,\"doctor\":{\"id\":77,\"name\":\"孙悦\",\"level_desc\":\"主治医师\","
                + "\"hospital_name\":\"市中医院\",\"department_name\":\"内科\",\"avatar_url\":\"\"}}");
        TestBackend.seed("addMember", "{\"message\":\"邀请已发送\"}");
        OwnedDeptTeamDetailAct team = openOwnedTeam();
        TestApp.tap(team.findViewById(R.id.tv_add_member));
        AddDeptTeamMemberAct add = TestApp.start(TestApp.nextStarted(team), AddDeptTeamMemberAct.class);
        assertTrue(TestApp.waitFor(() -> find(add.getWindow().getDecorView(), "绑定规则：\n对方同意后加入") != null));
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("13900000001");
        TestApp.tap(add.findViewById(R.id.tv_search_phone_number));
        assertTrue(TestApp.waitFor(() -> find(add.getWindow().getDecorView(), "市中医院 内科") != null));
        assertEquals("13900000001", lastRequest("searchDoctor").get("search").getAsString());

        // Sending before a rate is chosen gives the toast asking for the rate, and nothing is
        // sent.
        TestApp.tap(add.findViewById(R.id.tv_send_binding_request));
        assertEquals("请设置分成比例", TestApp.lastToast());
        TestApp.tap(add.findViewById(R.id.tv_team_income_rate));
        // Opening the rate field shows a picker in the same window. Committing it keeps the first
        // option, the only one seeded.
        TestApp.tap(add.getWindow().getDecorView().findViewById(R.id.tv_pv_commit));
        TestApp.tap(add.findViewById(R.id.tv_send_binding_request));
        assertTrue(TestApp.waitFor(() -> lastRequest("addMember") != null));
        JsonObject sent = lastRequest("addMember");
        assertEquals("9", sent.get("team_id").getAsString());
        assertEquals("77", sent.get("member_id").getAsString());
        // The rate is sent as its option id 3, not as the 20% shown. team_id and member_id come
        // from the owned team and the found doctor.
        assertEquals("3", sent.get("margin_percent").getAsString());
        assertTrue(TestApp.waitFor(add::isFinishing));
    }

    @Test
    public void aWithdrawnInvitationClosesWithTheServersMessage() throws Exception {
        // invite_status 2 with an inviting doctor and team_member_id 55 makes the home page show
        // an invitation banner with the doctor's name.
        seedHome(team -> {
            team.addProperty("invite_status", 2);
            team.addProperty("invite_doctor", "李华");
            team.addProperty("team_member_id", 55);
        });
        // A status of "0" with a message is the answer for an invitation that can no longer be
        // accepted.
        TestBackend.seed("getMemberTeam", "{\"status\":\"0\",\"message\":\"邀请已撤回\"}");
        try {
            MainActivity main = TestSession.logIn();
            View page = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
            assertTrue(TestApp.waitFor(() -> find(page, "李华医生邀请您加入团队") != null));
            TestApp.tap(page.findViewById(R.id.tv_check_inviting));
            DeptTeamInvitingAct inviting = TestApp.start(TestApp.nextStarted(main), DeptTeamInvitingAct.class);
            // The inviting screen closes itself and shows the server's message as the toast.
            assertTrue(TestApp.waitFor(inviting::isFinishing));
            assertEquals("邀请已撤回", TestApp.lastToast());
        } finally {
            // Reseeds getMemberTeam from the file even on failure, because the next test expects
            // the file's invitation answer.
            TestBackend.seed("getMemberTeam", JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().get("getMemberTeam").toString());
        }
    }

    @Test
    public void anInvitedDoctorJoinsTheTeam() throws Exception {
        seedHome(team -> {
            team.addProperty("invite_status", 2);
            team.addProperty("invite_doctor", "李华");
            team.addProperty("team_member_id", 55);
        });
        // getMemberTeam is not seeded here, so the inviting screen and the joined team show the
        // seed file's answer. The texts and the teamId checked below come from it.
        TestBackend.seed("joinMember", "{\"message\":\"已加入团队\"}");
        TestBackend.seed("getMemberMonthIncomes", "{\"month_incomes\":[{\"current_month\":\"2026-11-01\",\"current_month_str\":\"2026年11月\","
                + "\"total_amount\":\"500.00\"},{\"current_month\":\"2026-10-01\",\"current_month_str\":\"2026年10月\",\"total_amount\":\"300.00\"}]}");
        MainActivity main = TestSession.logIn();
        View page = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> find(page, "李华医生邀请您加入团队") != null));
        TestApp.tap(page.findViewById(R.id.tv_check_inviting));

        DeptTeamInvitingAct inviting = TestApp.start(TestApp.nextStarted(main), DeptTeamInvitingAct.class);
        assertTrue(TestApp.waitFor(() -> find(inviting.getWindow().getDecorView(), "主任医师") != null));
        TestApp.tap(inviting.findViewById(R.id.tv_accept_inviting));
        // Accepting starts the joined team's detail. The intent is taken first so that the request
        // and the toast can be checked before that screen starts.
        Intent joined = TestApp.nextStarted(inviting);
        // The acceptance sends the home answer's team_member_id 55 as relation_id.
        assertEquals("55", lastRequest("joinMember").get("relation_id").getAsString());
        assertEquals("已加入团队", TestApp.lastToast());
        JoinedDeptTeamDetailAct detail = TestApp.start(joined, JoinedDeptTeamDetailAct.class);
        // teamId 1 does not come from this test's seeds. It is the team id in the seed file's
        // answers.
        assertEquals(1, joined.getIntExtra("teamId", 0));
        assertTrue(TestApp.waitFor(() -> find(detail.getWindow().getDecorView(), "负责人：李华") != null));
        // each month's income is a row; a row's button opens that month's entries
        RecyclerView months = detail.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(months, "2026年11月") != null && item(months, "2026年10月") != null));
        View month = item(months, "2026年10月");
        // Each month row shows that month's total_amount: 300.00 for the October row.
        assertEquals("300.00", ((TextView) month.findViewById(R.id.tv_total_income)).getText().toString());
        TestApp.tap(month.findViewById(R.id.tv_check_month_income));
        // The month button passes that row's current_month as the string extra currentMonth, here
        // 2026-10-01.
        assertEquals("2026-10-01", TestApp.nextStarted(detail).getStringExtra("currentMonth"));
    }
}
