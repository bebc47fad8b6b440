/*
 * Checks the medical courses screen of the content tab. Seeded clinic settings switch the courses
 * on. The test logs in and waits until the settings are stored. It then opens the content tab,
 * taps the courses tab and checks the course list and the request that fetched it. Last, it taps a
 * course and checks that the in-app browser is started with that course's address.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalCoursesFragment;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.ContentFragmentContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medical courses (医学课堂) of the content tab, shown when the clinic's settings switch them on. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void coursesAreListedUnderTheirSectionAndOneIsOpened() throws Exception {
        // With medical_case_show at 0 and course_show at 1, only the courses are switched on, so
        // the courses tab must come out visible.
        TestBackend.seed("getConsiliaDataV3", "{\"content\":{\"medical_case_show\":0,\"course_show\":1}}");
        TestBackend.seed("getCourseBanners", "{\"banners\":[]}");
        // The first entry has id -1 and only a title, so it is the section row. The second is a
        // course: its item_num and author name make the row's two captions, and its url is the
        // page opened on tap.
        TestBackend.seed("getCourses", "{\"list\":[{\"id\":-1,\"title\":\"经典研读\"},{\"id\":8,\"title\":\"伤寒论精讲\",\"cover_img\":\"\","
                + "\"item_num\":\"12\",\"author_name\":\"刘渡舟\",\"url\":\"https://m.example/course/8\"}]}");
        MainActivity main = TestSession.logIn();
        // the main tabs ask the clinic's settings before the content tab is built
        assertTrue(TestApp.waitFor(() -> UserConfig.getCourseShow() == 1));
        // The content tab is looked up only after the setting is stored, since the tab reads that
        // setting when it is built.
        View content = TestSession.tab(main, R.id.rb_project, ContentFragmentContainer.class);
        View coursesTab = content.findViewById(R.id.rb_medical_courses);
        assertEquals(View.VISIBLE, coursesTab.getVisibility());
        TestApp.tap(coursesTab);

        assertTrue(TestApp.waitFor(() -> fragment(main, MedicalCoursesFragment.class) != null));
        RecyclerView list = fragment(main, MedicalCoursesFragment.class).getView().findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "伤寒论精讲") != null));
        // The list is fetched as the first page with 20 entries per page; the second assertion
        // checks the page size.
        assertEquals("1", field("getCourses", "page"));
        assertEquals("20", field("getCourses", "page_size"));
        assertNotNull(item(list, "经典研读"));
        assertNotNull(TestSession.find(item(list, "伤寒论精讲"), "讲师:刘渡舟"));
        assertNotNull(TestSession.find(item(list, "伤寒论精讲"), "已更新12节"));

        // The tap starts the in-app browser. The browser gets the course's url under the extra key
        // pageUrl, not the cover or the title.
        TestApp.tap(item(list, "伤寒论精讲"));
        Intent open = TestApp.nextStarted(main);
        assertEquals(AppBrowser.class.getName(), open.getComponent().getClassName());
        assertEquals("https://m.example/course/8", open.getStringExtra("pageUrl"));
    }
}
