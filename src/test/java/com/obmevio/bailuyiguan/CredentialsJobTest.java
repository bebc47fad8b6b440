/*
 * Checks the doctor's credential and security screens, reached from the "Me" tab and, for the
 * floating button, by switching tabs. Each test logs in through TestSession against TestBackend,
 * whose seeded answers are set before the screens load them. The test then drives the screens with
 * taps, text input and synthetic touches. Checks cover the texts shown, the toasts and the fields
 * of the last request sent to each endpoint. The meTab helper waits until the profile has loaded,
 * so later taps hit a filled screen. The draw helper turns cell numbers into touches on the lock
 * view.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lzf.easyfloat.EasyFloat;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorMaterialAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorSignManagementAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ExclusiveConsultantAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.LicenseCheckingStatusAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatternLockerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PcWorkSpaceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PhoneAuth;
import com.obmevio.bailuyiguan.mvp.ui.activity.PwdSetPrompt;
import com.obmevio.bailuyiguan.mvp.ui.activity.ScanQrCodeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ScanSuccessAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ServiceSummaryAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;
import com.obmevio.bailuyiguan.utils.MD5Utils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

/** The doctor's credentials and security from the "Me" and home tabs: papers, licence review, PC login by QR, gesture lock, consultant. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Returns the "Me" tab only after the doctor's name from the seeded profile shows. A tap made
     * before the profile answer arrives could act on a screen that is not yet filled.
     */
    private static View meTab(MainActivity main) {
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        return me;
    }

    @Test
    public void credentialsShowTheLicenceUnderReview() throws Exception {
        // Starts from the seed file's own profile answer and changes only auth_status to 2. This
        // keeps every other field as the other tests expect it.
        JsonObject profile = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("getDocProfile");
        profile.getAsJsonObject("doctor").addProperty("auth_status", 2);
        TestBackend.seed("getDocProfile", profile.toString());
        // the home page's answer stores the doctor's state too
        JsonObject home = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("getHome");
        // The same auth_status is written into the home answer too, so that both answers report
        // the licence as under review.
        home.getAsJsonObject("data").getAsJsonObject("doctor").addProperty("auth_status", 2);
        TestBackend.seed("getHome", home.toString());
        // The finally block reseeds both endpoints from the file even when an assertion fails, so
        // later tests in this class see the unchanged doctor.
        try {
            MainActivity main = TestSession.logIn();
            TestApp.tap(meTab(main).findViewById(R.id.cl_certification));
            DoctorMaterialAct material = TestApp.start(TestApp.nextStarted(main), DoctorMaterialAct.class);
            assertTrue(TestApp.waitFor(() -> "证件已完善".equals(((TextView) material.findViewById(R.id.tv_my_papers_status)).getText().toString())));

            TestApp.tap(material.findViewById(R.id.cl_medical_license_verification));
            LicenseCheckingStatusAct review = TestApp.start(TestApp.nextStarted(material), LicenseCheckingStatusAct.class);
            assertEquals("资质审核中", ((TextView) review.findViewById(R.id.tv_license_checking_status)).getText().toString());
        } finally {
            TestBackend.seed("getDocProfile", JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().get("getDocProfile").toString());
            TestBackend.seed("getHome", JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().get("getHome").toString());
        }
    }

    @Test
    public void pcWorkspaceLogsInByScanningTheQrCode() throws Exception {
        MainActivity main = TestSession.logIn();
        TestApp.tap(meTab(main).findViewById(R.id.ll_pc_workspace));
        PcWorkSpaceAct pc = TestApp.start(TestApp.nextStarted(main), PcWorkSpaceAct.class);
        // the user has let the app use the camera and storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap comes after the camera and storage grants, so the next started screen is the
        // scanner.
        TestApp.tap(pc.findViewById(R.id.tv_scan_qrcode));
        ScanQrCodeAct scan = TestApp.start(TestApp.nextStarted(pc), ScanQrCodeAct.class);

        // the scanner hands in the code it read from the PC's screen
        scan.onScanResultCallback(new Result("{\"gst_doc_scan_type\":1,\"login_token\":\"scene-42\"}", null, null, BarcodeFormat.QR_CODE));
        // The scanned text carries a scan type of 1 and a login_token. That token is sent as the
        // sceneId of the status query and later of the login request.
        ScanSuccessAct confirm = TestApp.start(TestApp.nextStarted(scan), ScanSuccessAct.class);
        // The confirm button gets its listener only once the status answer is handled, so waiting
        // on it waits for that answer.
        assertTrue(TestApp.waitFor(() -> confirm.findViewById(R.id.tv_confirm_login).hasOnClickListeners()));
        assertEquals("scene-42", lastRequest("getScanStatus").get("sceneId").getAsString());

        // Seeded just before the tap, so the confirm request gets this message, which the test
        // then expects as the toast.
        TestBackend.seed("authScanLogin", "{\"message\":\"电脑端已登录\"}");
        TestApp.tap(confirm.findViewById(R.id.tv_confirm_login));
        assertTrue(TestApp.waitFor(confirm::isFinishing));
        assertEquals("电脑端已登录", TestApp.lastToast());
        JsonObject sent = lastRequest("authScanLogin");
        assertEquals("scene-42", sent.get("sceneId").getAsString());
        // The token sent is the logged-in session's token, the same value the other tests check as
        // accessToken.
        assertEquals("sess-demo-0001", sent.get("token").getAsString());
    }

    @Test
    public void gestureLockIsSetAfterAnSmsCheckAndOpensTheIncomeSummary() throws Exception {
        MainActivity main = TestSession.logIn();
        TestApp.tap(meTab(main).findViewById(R.id.ll_service_summary));
        // no lock pattern set yet (seed): the prompt to set one
        PwdSetPrompt prompt = TestApp.start(TestApp.nextStarted(main), PwdSetPrompt.class);
        // The income summary is locked behind a gesture pattern. With none set, the app shows the
        // prompt to set one, and setting one starts with an SMS check.
        TestApp.tap(prompt.findViewById(R.id.tv_set_pwd));

        PhoneAuth auth = TestApp.start(TestApp.nextStarted(prompt), PhoneAuth.class);
        TestBackend.seed("sendSmsWithoutPhone", "{\"message\":\"验证码已发送\"}");
        TestApp.tap(auth.findViewById(R.id.tv_get_sms_code));
        assertTrue(TestApp.waitFor(() -> "验证码已发送".equals(TestApp.lastToast())));
        ((EditText) auth.findViewById(R.id.et_auth_code)).setText("135790");
        TestApp.tap(auth.findViewById(R.id.tv_next_step));
        // The code typed in goes out as sms_token of checkSmsToken. Only after that does the
        // pattern screen start.
        PatternLockerAct locker = TestApp.start(TestApp.nextStarted(auth), PatternLockerAct.class);
        assertEquals("135790", lastRequest("checkSmsToken").get("sms_token").getAsString());

        PatternLockerView pattern = locker.findViewById(R.id.pattern_lock_view);
        // Cells 0, 1, 2 and 5 trace the top row, then drop to the middle right cell. The first
        // drawing only asks for the pattern again.
        draw(pattern, 0, 1, 2, 5);
        assertEquals("请再次绘制解锁图案", ((TextView) locker.findViewById(R.id.tv_pattern_locker_prompt)).getText().toString());
        // Seeded between the two drawings, because only the second, matching drawing sends
        // setLockPattern.
        TestBackend.seed("setLockPattern", "{\"message\":\"设置成功\"}");
        draw(pattern, 0, 1, 2, 5);
        // the income summary opens (IncomeJobTest covers its page)
        assertEquals(ServiceSummaryAct.class.getName(), TestApp.nextStarted(locker).getComponent().getClassName());
        // The pattern is sent as MD5Utils.encryption of the cell numbers joined in order: 0, 1, 2,
        // 5 gives "0125".
        assertEquals(MD5Utils.encryption("0125"), lastRequest("setLockPattern").get("lock_pattern").getAsString());
        assertEquals("设置成功", TestApp.lastToast());
    }

    @Test
    public void exclusiveConsultantOpensFromTheMeTabFloatButton() throws Exception {
        MainActivity main = TestSession.logIn();
        meTab(main);
        // the home tab takes its floats away when it is hidden; the "Me" tab puts the button up when it is shown again
        TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        meTab(main);
        assertTrue(TestApp.waitFor(() -> EasyFloat.getFloatView("exclusiveConsultant") != null));
        TestApp.tap(EasyFloat.getFloatView("exclusiveConsultant"));

        ExclusiveConsultantAct consultant = TestApp.start(TestApp.nextStarted(main), ExclusiveConsultantAct.class);
        assertEquals("客服小陈", ((TextView) consultant.findViewById(R.id.tv_exclusive_consultant_name)).getText().toString());
        assertEquals("服务3年", ((TextView) consultant.findViewById(R.id.tv_exclusive_consultant_working_time)).getText().toString());
        // The consultant's name and years of service come from the seeded getMaintainer answer,
        // which is requested with the session token.
        assertEquals("sess-demo-0001", lastRequest("getMaintainer").get("accessToken").getAsString());
    }

    @Test
    public void signatureShowsTheSavedSignAndRefusesAnEmptyPad() throws Exception {
        // With a saved signature image in the answer, the button reads as a redo of the signature
        // rather than a first signature.
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"https://img.example/sign/501.png\","
                + "\"doctor_sign_example_img\":\"https://img.example/sign/example.png\"}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(meTab(main).findViewById(R.id.ll_doctor_sign_management));
        DoctorSignManagementAct sign = TestApp.start(TestApp.nextStarted(main), DoctorSignManagementAct.class);
        TextView write = sign.findViewById(R.id.tv_handwrite_sign);
        assertTrue(TestApp.waitFor(() -> "重新手写签名".equals(write.getText().toString())));
        assertEquals("我的手写签名", ((TextView) sign.findViewById(R.id.iv_handwrite_sign_title)).getText().toString());
        assertEquals("sess-demo-0001", lastRequest("getRecipeDoctorSign").get("accessToken").getAsString());

        // The storage grants are made before the tap that opens the signature pad dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tap(write);
        Dialog pad = TestApp.dialog(sign, DoctorSignManagementAct.class.getSimpleName());
        assertEquals("请在下方手写【王明】签名", ((TextView) pad.findViewById(R.id.tv_handwrite_sign_tips)).getText().toString());
        // Saving with nothing drawn gives a toast, and the pad then closes rather than staying
        // open for another try.
        TestApp.tap(pad.findViewById(R.id.tv_save));
        assertEquals("没有写入任何文字", TestApp.lastToast());
        assertTrue(TestApp.waitFor(() -> !pad.isShowing()));
    }

    /** Draws a path through the cells (0..8, row by row) of the 3x3 lock. */
    private static void draw(PatternLockerView view, int... cells) {
        // Under the test runner the view may never have been laid out. Width 0 would put every
        // cell at 0, so it is measured and laid out at 900 by 900.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 900, 900);
        }
        // The side is split into thirds: 900 / 3 = 300 px per cell.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // A cell's column is cells[i] % 3 and its row is cells[i] / 3, and the touch goes to
            // the centre. Example: cell 5 is column 2, row 1, so x = 2.5 × 300 = 750 and y = 1.5 ×
            // 300 = 450.
            float x = (cells[i] % 3 + 0.5f) * size, y = (cells[i] / 3 + 0.5f) * size;
            // The first cell starts the gesture with ACTION_DOWN and the rest extend it with
            // ACTION_MOVE. Event times rise by 1 ms per cell.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP ends the gesture and completes the pattern. It gets the next time step after
        // the last move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
        // The condition holds at once, so the call is there only for what TestApp.waitFor does
        // before it returns. The callers read the lock screen's result right after.
        TestApp.waitFor(() -> true);
    }
}
