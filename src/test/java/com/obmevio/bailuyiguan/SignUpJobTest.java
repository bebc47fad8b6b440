/*
 * Robolectric tests of signing up, started from the code-login page. A phone number is typed
 * there, the form is filled, a region is chosen in the picker, and the tests check toasts, the
 * register request and the screen opened next. The class-level backend is seeded with one province
 * holding one city, and with a register response. A test may reseed a path for its own case. The
 * picker helper depends on that seeded tree, because confirming the picker unchanged must give
 * that province and city.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.ui.activity.BasicInfoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectHospitalAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SignupAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.ui.fragment.CodeLoginFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new doctor signs up from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
        // A single province with a single city, so the picker's first position is the only choice
        // and pickRegion's expected label follows from it.
        TestBackend.seed("getRegions", "{\"regions\":[{\"id\":11,\"name\":\"浙江省\",\"children\":[{\"id\":1101,\"name\":\"杭州市\"}]}]}");
        // The register response carries the session id that the first test expects to be stored.
        TestBackend.seed("register", "{\"session_id\":\"sess-new-0002\",\"token\":\"omo-token-0002\",\"bl_doctor_id\":10002,\"g_doctor_id\":20002,\"gst_doctor_id\":0}");
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void newDoctorSignsUpWithTheTypedNumberAndFillsInTheBasics() throws Exception {
        SignupAct signup = openSignUp("13900139000");
        EditText phone = signup.findViewById(R.id.et_doc_phone_number);
        // The sign-up form takes over the number typed on the login page.
        assertEquals("the number typed on the login page", "13900139000", phone.getText().toString());
        TestApp.tap(signup.findViewById(R.id.tv_get_sms_code));
        assertTrue(TestApp.waitFor(() -> "验证码已发送".equals(TestApp.lastToast())));
        // The SMS request carries the phone number under the key "token".
        assertEquals("13900139000", lastRequest("sendSms").get("token").getAsString());

        ((EditText) signup.findViewById(R.id.et_doc_sms_token)).setText("654321");
        ((EditText) signup.findViewById(R.id.et_doc_name)).setText("李青");
        TestApp.tap(signup.findViewById(R.id.rb_new_doc_female));
        pickRegion(signup);
        TestApp.tap(signup.findViewById(R.id.civ_terms_of_service));
        // Ticking the terms box before submitting avoids the agreement dialog that the second test
        // triggers.
        TestApp.tap(signup.findViewById(R.id.tv_sign_up));

        // The next screen is only started after registering succeeds, so taking its intent also
        // shows that the request went out.
        Intent next = TestApp.nextStarted(signup);
        String sent = lastRequest("register").toString();
        // The request is checked as raw JSON text for each value, including city id 1101 from the
        // picker, without depending on the key names.
        assertTrue(sent, sent.contains("\"李青\"") && sent.contains("\"13900139000\"") && sent.contains("\"654321\"")
                && sent.contains("\"1101\""));
        assertEquals("sess-new-0002", UserConfig.getUserSessionId());
        BasicInfoAct basic = TestApp.start(next, BasicInfoAct.class);
        // The profile travels as the serializable extra "docProfile", and the basics screen
        // prefills the name from it.
        assertEquals("李青", ((DocProfileBean) next.getSerializableExtra("docProfile")).getDocName());
        assertEquals("李青", ((EditText) basic.findViewById(R.id.tv_doctor_name)).getText().toString());
    }

    @Test
    public void signUpFormAsksForNameSexRegionAndTheTerms() throws Exception {
        SignupAct signup = openSignUp("13900139000");
        ((EditText) signup.findViewById(R.id.et_doc_sms_token)).setText("654321");
        View submit = signup.findViewById(R.id.tv_sign_up);
        // Register calls are counted beforehand so the last assert shows that none of the taps
        // sent one.
        int registered = count("register");
        // Each tap fails on the first missing field, in the order name, sex, region. Each step
        // then fills that one field so the next tap reaches the next check.
        TestApp.tap(submit);
        assertEquals("姓名不能为空", TestApp.lastToast());
        ((EditText) signup.findViewById(R.id.et_doc_name)).setText("李青");
        TestApp.tap(submit);
        assertEquals("请选择性别", TestApp.lastToast());
        TestApp.tap(signup.findViewById(R.id.rb_new_doc_male));
        TestApp.tap(submit);
        assertEquals("区域不能为空", TestApp.lastToast());
        pickRegion(signup);

        // terms not ticked: the app asks to agree instead of signing up; agreeing ticks the box
        TestApp.tap(submit);
        // The agreement dialog is found under the sign-up activity's class name. Its confirm
        // button ticks the terms box rather than submitting.
        View agree = TestApp.dialog(signup, SignupAct.class.getName()).findViewById(R.id.tv_confirm_privacy_alert);
        TestApp.tap(agree);
        assertTrue(((AppCheckedImageView) signup.findViewById(R.id.civ_terms_of_service)).isChecked());
        assertEquals("nothing is sent", registered, count("register"));
    }

    @Test
    public void hospitalOfTheFormerCityIsNotSentWithAnotherCity() throws Exception {
        // Reseeds the regions with a second city, so moving the picker to index 1 selects city
        // 1102.
        TestBackend.seed("getRegions", "{\"regions\":[{\"id\":11,\"name\":\"浙江省\",\"children\":[{\"id\":1101,\"name\":\"杭州市\"},"
                + "{\"id\":1102,\"name\":\"宁波市\"}]}]}");
        TestBackend.seed("getHospitals", "{\"hospitals\":[{\"id\":501,\"name\":\"杭州市中医院\"}]}");
        SignupAct signup = openSignUp("13900139000");
        ((EditText) signup.findViewById(R.id.et_doc_sms_token)).setText("654321");
        ((EditText) signup.findViewById(R.id.et_doc_name)).setText("李青");
        TestApp.tap(signup.findViewById(R.id.rb_new_doc_female));
        pickRegion(signup);
        TestApp.tap(signup.findViewById(R.id.tv_doc_hospital));
        SelectHospitalAct select = TestApp.start(TestApp.nextStarted(signup), SelectHospitalAct.class);
        RecyclerView rows = select.findViewById(R.id.rv_content);
        // Hospitals load after the screen opens, so the test polls for the seeded row before
        // tapping it.
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(rows, "杭州市中医院") != null));
        TestApp.tap(ContentJobTest.item(rows, "杭州市中医院"));
        // Choosing a hospital returns to the form, which shows its name.
        assertEquals("杭州市中医院", ((TextView) signup.findViewById(R.id.tv_doc_hospital)).getText().toString());

        TestApp.tap(signup.findViewById(R.id.tv_doc_region));
        assertTrue(TestApp.waitFor(() -> signup.findViewById(R.id.tv_finish) != null));
        ((WheelView) signup.findViewById(R.id.options2)).setCurrentItem(1);
        TestApp.tap(signup.findViewById(R.id.tv_finish));
        assertEquals("浙江省 宁波市", ((TextView) signup.findViewById(R.id.tv_doc_region)).getText().toString());
        TestApp.tap(signup.findViewById(R.id.civ_terms_of_service));
        TestApp.tap(signup.findViewById(R.id.tv_sign_up));
        // Polls until a register request exists whose cityCode is the newly chosen city.
        assertTrue(TestApp.waitFor(() -> lastRequest("register") != null && "1102".equals(lastRequest("register").get("cityCode").getAsString())));
        // The hospital chosen under the former city is expected to be dropped, which the test
        // reads as countyCode "0".
        assertEquals("no hospital of Hangzhou", "0", lastRequest("register").get("countyCode").getAsString());
    }

    /** The login page's sign-up link, with the number typed there. */
    private static SignupAct openSignUp(String number) {
        // Consent is recorded as given before the login page is built.
        UserConfig.setPolicyAgreed(1);
        UserLoginAct login = Robolectric.buildActivity(UserLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginAct.class)).setup().get();
        // A one-element array lets the lambda store the fragment it finds, since a lambda cannot
        // assign a local variable. The wait ends only once the fragment tagged "CodeLoginFrag" has
        // created its view.
        Fragment[] code = new Fragment[1];
        assertTrue(TestApp.waitFor(() -> (code[0] = login.getSupportFragmentManager().findFragmentByTag("CodeLoginFrag")) != null
                && code[0].getView() != null));
        View page = code[0].getView();
        assertTrue(code[0] instanceof CodeLoginFrag);
        ((EditText) page.findViewById(R.id.et_phone_num)).setText(number);
        // The sign-up link is tapped after the number is typed, so the started intent carries that
        // number to the form.
        TestApp.tap(page.findViewById(R.id.tv_doc_reg));
        return TestApp.start(TestApp.nextStarted(login), SignupAct.class);
    }

    /**
     * Counts the backend log entries whose "path" equals the given path. Each entry is read as a
     * JSON object with that field.
     */
    private static int count(String path) throws Exception {
        int n = 0;
        for (JsonElement e : TestBackend.log()) if (path.equals(e.getAsJsonObject().get("path").getAsString())) n++;
        return n;
    }

    /** Picks the region in the app's picker. */
    private static void pickRegion(SignupAct signup) {
        // Opens the region picker, waits for its finish button and confirms without moving the
        // wheels. The default first province and first city must show as the region label.
        TestApp.tap(signup.findViewById(R.id.tv_doc_region));
        assertTrue(TestApp.waitFor(() -> signup.findViewById(R.id.tv_finish) != null));
        TestApp.tap(signup.findViewById(R.id.tv_finish));
        assertEquals("浙江省 杭州市", ((TextView) signup.findViewById(R.id.tv_doc_region)).getText().toString());
    }
}
