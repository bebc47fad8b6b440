package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.CheckInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyInquirySettingsAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My inquiry forms (问诊单) that the home grid opens: the doctor's templates and their sending settings. */
@RunWith(RobolectricTestRunner.class)
public class InquiryFormJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void formsListSavesTheSendSettingAndOpensATemplate() throws Exception {
        TestBackend.seed("getInquiryConf", "{\"inquiry_config\":{\"id\":4,\"is_send\":2,\"is_required\":1}}");
        TestBackend.seed("getInquiryTplList", "{\"inquiry_list\":[{\"id\":21,\"name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"tpl_type\":1,\"inquiry_types\":[1]}]}");
        TestBackend.seed("getInquiryTplDetails", "{\"inquiry_detail\":{\"name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"content\":["
                + "{\"title\":\"食欲如何\",\"type\":1,\"typeDesc\":\"单选\",\"options\":[\"好\",\"差\"]},"
                + "{\"title\":\"其他不适\",\"type\":3,\"typeDesc\":\"填空\",\"placeholder\":\"请描述\"}]}}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        View[] nav = new View[1];
        assertTrue(TestApp.waitFor(() -> (nav[0] = ServiceSettingsJobTest.navItem(home, "问诊单")) != null));
        TestApp.tap(nav[0]);

        MyInquirySettingsAct forms = TestApp.start(TestApp.nextStarted(main), MyInquirySettingsAct.class);
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "脾胃调理问诊单") != null));
        assertNotNull(item(list, "共2题"));
        assertNotNull(item(list, "男性默认"));
        // sending the form by default: the switch saves both settings of the config
        CheckBox send = forms.findViewById(R.id.cb_default_send_inquiry);
        assertTrue(TestApp.waitFor(() -> field("getInquiryConf", "instanceId") != null));
        TestApp.tap(send);
        assertTrue(TestApp.waitFor(() -> field("setInquiryConfig", "key") != null));
        assertEquals("4", field("setInquiryConfig", "key"));
        assertEquals("1", field("setInquiryConfig", "value"));
        assertEquals("1", field("setInquiryConfig", "updateMode"));

        TestApp.tap(item(list, "脾胃调理问诊单"));
        Intent open = TestApp.nextStarted(forms);
        assertEquals(21, open.getIntExtra("tplId", 0));
        CheckInquiryTemplateAct template = TestApp.start(open, CheckInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(template.getWindow().getDecorView(), "共2题") != null));
        assertEquals("21", field("getInquiryTplDetails", "type"));
        View sample = template.findViewById(R.id.ll_inquir_sample_container);
        assertNotNull(find(sample, "1.食欲如何（单选）"));
        assertNotNull(find(sample, "请描述"));
    }
}
