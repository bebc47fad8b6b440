/*
 * Exercises two flows from the Me tab. One edits the clinic page's intro and saves it with
 * updateProfile. The other draws a handwritten signature, uploads it to storage and registers it
 * with saveRecipeDoctorSign. meTab waits for the doctor's name so that taps land on a filled tab.
 * The intro editor's result is delivered by hand through receiveResult. For the signature, storage
 * permissions are granted and an upload credential is seeded whose endpoint is BackendStandIn's
 * port, so the uploaded file shows up in the same request log.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.king.signature.view.PaintView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorSignManagementAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditPersonalProfileAct;
import com.obmevio.bailuyiguan.ui.activities.MyHospital;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/** The doctor's own clinic page and handwritten signature, from the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    private static View meTab(MainActivity main) {
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // The doctor's name appearing shows the tab's data has loaded and its rows are ready to
        // tap.
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        return me;
    }

    @Test
    public void introTextIsEditedAndSavedWithTheClinicPage() throws Exception {
        // The office has an intro, a feature and one disease, id 12. The save must send the
        // feature unchanged and the diseases as "12".
        TestBackend.seed("getDoctorOffice", "{\"doctor\":{\"name\":\"王明\",\"avatar_url\":\"\",\"level_desc\":\"主治医师\","
                + "\"hospital_name\":\"示例中医医院\",\"feature\":\"针药并用\",\"intro\":\"从事中医内科十余年。\","
                + "\"diseases\":[{\"id\":12,\"name\":\"失眠\"}]},\"doctor_service\":{}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(meTab(main).findViewById(R.id.cl_edit_doc_info));
        MyHospital hospital = TestApp.start(TestApp.nextStarted(main), MyHospital.class);
        TextView intro = hospital.findViewById(R.id.et_personal_profile);
        assertTrue(TestApp.waitFor(() -> "从事中医内科十余年。".equals(intro.getText().toString())));

        TestApp.tap(hospital.findViewById(R.id.tv_edit_personal_profile));
        Intent open = TestApp.nextStarted(hospital);
        EditPersonalProfileAct editor = TestApp.start(open, EditPersonalProfileAct.class);
        EditText text = editor.findViewById(R.id.et_personal_profile_text);
        assertEquals("从事中医内科十余年。", text.getText().toString());
        text.setText("擅长脾胃病与失眠的调理。");
        TestApp.tap(editor.findViewById(R.id.tv_save));
        // Saving the text finishes the editor right away, and sends no request of its own.
        assertTrue(editor.isFinishing());
        // The editor's result goes back to the clinic page by hand, which then shows the new
        // intro.
        shadowOf(hospital).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(TestApp.waitFor(() -> "擅长脾胃病与失眠的调理。".equals(intro.getText().toString())));

        // Its message is the toast checked after the clinic page is saved.
        TestBackend.seed("updateProfile", "{\"message\":\"保存成功\"}");
        TestApp.tap(hospital.findViewById(R.id.tv_save_my_hospital));
        assertTrue(TestApp.waitFor(hospital::isFinishing));
        assertEquals("保存成功", TestApp.lastToast());
        JsonObject sent = lastRequest("updateProfile");
        assertEquals("擅长脾胃病与失眠的调理。", sent.get("intro").getAsString());
        assertEquals("针药并用", sent.get("feature").getAsString());
        // Diseases are sent by id; with the single seeded disease the string is "12".
        assertEquals("12", sent.get("diseases").getAsString());
        // The session token from logIn goes with the profile update.
        assertEquals("sess-demo-0001", sent.get("accessToken").getAsString());
    }

    @Test
    public void handwrittenSignatureIsUploadedAndSaved() throws Exception {
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"\","
                + "\"doctor_sign_example_img\":\"https://img.example/sign/example.png\"}}");
        // the upload credential names the storage host; here it is the backend stand-in
        TestBackend.seed("getUploadCredential", "{\"AccessKeyId\":\"key\",\"AccessKeySecret\":\"secret\",\"SecurityToken\":\"sts\","
                + "\"Endpoint\":\"http://127.0.0.1:" + BackendStandIn.port() + "\",\"BucketName\":\"signs\","
                + "\"filenames\":[\"doctor/sign/10001.png\"],\"urls\":[\"https://img.example/doctor/sign/10001.png\"]}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(meTab(main).findViewById(R.id.ll_doctor_sign_management));
        DoctorSignManagementAct sign = TestApp.start(TestApp.nextStarted(main), DoctorSignManagementAct.class);
        TextView write = sign.findViewById(R.id.tv_handwrite_sign);
        assertTrue(TestApp.waitFor(() -> "手写签名".equals(write.getText().toString())));

        // Permissions are granted before the tap, because the test cannot answer a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tap(write);
        Dialog pad = TestApp.dialog(sign, DoctorSignManagementAct.class.getSimpleName());
        PaintView paint = pad.findViewById(R.id.paint_view);
        // One stroke, down at (10,10), moving to (60,30) and lifting at (90,20), 10 ms apart,
        // gives the pad something drawn to save.
        long t = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        // Seeded again before saving, so the reload after upload returns the uploaded image and
        // the label changes to 重新手写签名.
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"https://img.example/doctor/sign/10001.png\","
                + "\"doctor_sign_example_img\":\"https://img.example/sign/example.png\"}}");
        TestApp.tap(pad.findViewById(R.id.tv_save));

        assertTrue(TestApp.waitFor(() -> "重新手写签名".equals(write.getText().toString())));
        assertEquals("上传成功", TestApp.lastToast());
        assertTrue(TestApp.waitFor(() -> !pad.isShowing()));
        // the drawn image went to the storage host under the credential's name, and that name to the backend
        assertNotNull(lastRequest("signs/doctor/sign/10001.png"));
        assertEquals("doctor/sign/10001.png", lastRequest("saveRecipeDoctorSign").get("sign").getAsString());
        // Once a signature exists, the title also switches to 我的手写签名.
        assertEquals("我的手写签名", ((TextView) sign.findViewById(R.id.iv_handwrite_sign_title)).getText().toString());
    }
}
