package com.obmevio.bailuyiguan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupQrCodeActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupSceneQrCodeActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupWelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's own patient-group pages, which TUIKit's group profile page opens (that page is TUIKit's, not served, and
 * the IM refuses the SDKAppID placeholder 0): this example does the profile page's part and no more. With the backend
 * stand-in and its seed and a logged-in doctor, it opens each page with the extras it reads, saves a welcome text,
 * and prints what each page shows. Run with {@code mvn -B -q test -Dtest=GroupPagesExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPagesExample {
    private static final String GROUP_ID = "g20001";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("backend stand-in: " + TestBackend.start());
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void openPages() throws Exception {
        TestSession.logIn();
        // the IM user the profile page passes on is the doctor's (TUILogin's login user)
        String member = String.valueOf(UserConfig.getGDoctorId());

        Activity qrcode = open(GroupQrCodeActivity.class, new Intent().putExtra("group_id", GROUP_ID)
                .putExtra("group_name", "王明医生的患者群").putExtra("group_member_id", member).putExtra("group_face_url", ""));
        ImageView code = qrcode.findViewById(R.id.iv_doctor_group_qrcode);
        TestApp.waitFor(() -> code.getDrawable() != null);
        show(qrcode, "getDoctorGroupCode");
        System.out.println("  group QR code: " + code.getDrawable().getIntrinsicWidth() + "x" + code.getDrawable().getIntrinsicHeight());

        Activity scenes = open(GroupSceneQrCodeActivity.class, new Intent().putExtra("group_id", GROUP_ID)
                .putExtra("group_name", "王明医生的患者群").putExtra("group_member_id", member).putExtra("group_face_url", ""));
        RecyclerView list = scenes.findViewById(R.id.rv_scene);
        TestApp.waitFor(() -> list.getChildCount() > 0);
        show(scenes, "getSGroupCode");

        GroupInfo group = new GroupInfo();
        group.setId(GROUP_ID);
        Activity welcome = open(GroupWelcomeActivity.class, new Intent().putExtra("groupInfo", group));
        TextView status = welcome.findViewById(R.id.tv_status);
        TestApp.waitFor(() -> status.getText().length() > 0);
        show(welcome, "queryGroupInfo");
        TestApp.tap(welcome.findViewById(R.id.tv_confirm));
        ((EditText) welcome.findViewById(R.id.group_welcome_text)).setText("欢迎加入，就诊问题请在群内留言");
        TestApp.tap(welcome.findViewById(R.id.tv_confirm));
        TestApp.waitFor(() -> "欢迎加入，就诊问题请在群内留言".equals(group.welcome));
        System.out.println("  toast: " + TestApp.lastToast());
        show(welcome, "updateTencentImGroup");
    }

    private static Activity open(Class<? extends Activity> page, Intent extras) {
        System.out.println("=== " + page.getSimpleName() + " " + extras.getExtras());
        return Robolectric.buildActivity(page, extras.setClass(RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    /** Prints what the backend stand-in received on the path and the page's views. */
    private static void show(Activity page, String path) {
        System.out.println("  " + path + " received: " + TestSession.lastRequest(path));
        StartApp.print(page.getWindow().getDecorView(), "  ");
    }
}
