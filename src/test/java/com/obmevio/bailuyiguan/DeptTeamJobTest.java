package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.ui.activity.CreateDeptTeamAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamIntroAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamListAct;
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

/** Department teams from the home page's 科室团队 entry. */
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
        TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestSession.tab(main, R.id.rb_me, MeFrag.class);
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> find(home, entry) != null));
        View nav = find(home, entry);
        while (!(nav.getParent() instanceof RecyclerView)) nav = (View) nav.getParent();
        TestApp.tap(nav);
    }

    /** Taps the list row (a RecyclerView child) that shows the text. */
    static void tapRow(Activity screen, String text) {
        assertTrue(TestApp.waitFor(() -> find(screen.getWindow().getDecorView(), text) != null));
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
    }

    @Test
    public void createATeamThenOpenItFromTheList() throws Exception {
        TestBackend.seed("getDoctorTeamOptions", "{\"options\":{\"intro_imgs\":[],\"commission_mode\":["
                + "{\"id\":1,\"name\":\"平均分配\",\"desc\":\"收入平均分配\",\"highlights\":[]},"
                + "{\"id\":2,\"name\":\"按比例分成\",\"desc\":\"按比例分成\",\"highlights\":[\"比例\"]}]}}");
        MainActivity main = TestSession.logIn();
        tapHomeEntry(main, "科室团队");
        DeptTeamIntroAct intro = TestApp.start(TestApp.nextStarted(main), DeptTeamIntroAct.class);
        assertTrue(TestApp.waitFor(() -> lastRequest("getDoctorTeamOptions") != null));
        TestApp.tap(intro.findViewById(R.id.tv_create_dept_team));

        CreateDeptTeamAct create = TestApp.start(TestApp.nextStarted(intro), CreateDeptTeamAct.class);
        TestApp.tap(create.findViewById(R.id.tv_confirm_create_team));
        assertEquals("请输入科室or团队名称", TestApp.lastToast());
        ((EditText) create.findViewById(R.id.et_dept_team_name)).setText("中医内科团队");
        tapRow(create, "按比例分成");
        TestBackend.seed("createTeam", "{\"message\":\"创建成功\",\"team_id\":9}");
        TestBackend.seed("getTeams", "{\"members\":[{\"team_id\":9,\"team_name\":\"中医内科团队\",\"leader_name\":\"王明\","
                + "\"member_num\":\"1\",\"member_avatars\":[],\"owner\":true}]}");
        TestApp.tap(create.findViewById(R.id.tv_confirm_create_team));
        assertTrue(TestApp.waitFor(() -> lastRequest("createTeam") != null));
        JsonObject sent = lastRequest("createTeam");
        assertEquals("中医内科团队", sent.get("name").getAsString());
        assertEquals("2", sent.get("price").getAsString());

        DeptTeamListAct list = TestApp.start(TestApp.nextStarted(create), DeptTeamListAct.class);
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "负责人：王明") != null));
        tapRow(list, "中医内科团队");
        Intent open = TestApp.nextStarted(list);
        assertEquals(OwnedDeptTeamDetailAct.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getIntExtra("teamId", 0));
    }

    @Test
    public void ownerSeesTheTeamsAndEachMembersIncome() throws Exception {
        // the home page of a doctor who owns a team
        JsonObject home = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("getHome");
        home.getAsJsonObject("data").getAsJsonObject("team").addProperty("team_num", 1);
        TestBackend.seed("getHome", home.toString());
        TestBackend.seed("getTeams", "{\"members\":[{\"team_id\":9,\"team_name\":\"中医内科团队\",\"leader_name\":\"王明\","
                + "\"member_num\":\"2\",\"member_avatars\":[],\"owner\":true}]}");
        TestBackend.seed("getDetail", "{\"team\":{\"name\":\"中医内科团队\",\"total_amount\":\"8600.00\",\"current_amount\":\"1200.00\"},"
                + "\"leader\":{\"name\":\"王明\",\"level_desc\":\"主治医师\"}}");
        TestBackend.seed("getMembers", "{\"members\":[{\"id\":31,\"doctor_name\":\"赵琳\",\"doctor_level\":\"住院医师\","
                + "\"member_status\":3,\"member_status_str\":\"已加入\"}]}");
        MainActivity main = TestSession.logIn();
        tapHomeEntry(main, "科室团队");
        DeptTeamListAct list = TestApp.start(TestApp.nextStarted(main), DeptTeamListAct.class);
        tapRow(list, "中医内科团队");
        OwnedDeptTeamDetailAct team = TestApp.start(TestApp.nextStarted(list), OwnedDeptTeamDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(team.getWindow().getDecorView(), "8600.00") != null));
        assertEquals("9", lastRequest("getDetail").get("team_id").getAsString());

        // a member's income by month
        TestBackend.seed("getMember", "{\"member\":{\"member_status\":3,\"member_status_str\":\"已加入\",\"commission_rate_str\":\"20%\","
                + "\"doctor\":{\"name\":\"赵琳\",\"level_desc\":\"住院医师\"}}}");
        TestBackend.seed("getMemberMonthIncomes", "{\"month_incomes\":[{\"current_month\":\"2026-11-01\",\"current_month_str\":\"2026年11月\","
                + "\"total_amount\":\"500.00\",\"doctor_amount\":\"400.00\",\"member_amount\":\"100.00\"}]}");
        tapRow(team, "赵琳");
        MemberDetailOfOwnedDeptTeamAct member = TestApp.start(TestApp.nextStarted(team), MemberDetailOfOwnedDeptTeamAct.class);
        assertTrue(TestApp.waitFor(() -> find(member.getWindow().getDecorView(), "400.00") != null));
        assertEquals("31", lastRequest("getMember").get("member_id").getAsString());
    }
}
