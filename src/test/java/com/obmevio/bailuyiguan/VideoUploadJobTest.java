/*
 * Walks a doctor through publishing a video: picking a file, uploading it with the credential the
 * backend returns, then saving it with its intro, category and public status. The cloud store
 * endpoint in each credential points back at the test backend, so uploads are recorded like any
 * other request and can be checked by bucket and file path. The single test also covers a refused
 * next step before any upload, and a video whose first frame can't be read. It reuses
 * VideoJobTest.publicContent to reach the content tab.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorVideoSettingsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyMedicalCaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublicMedicalCaseFragment;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectContentTypeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UploadDoctorVideoAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Doctor videos (杏林医案): the doctor picks a video, it is uploaded to the cloud store with the credential the
 * backend hands out, and published with its intro and category.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadJobTest {
    /**
     * The backend's base address, kept from start() for building the store endpoint.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void pickedVideoIsUploadedAndPublishedWithItsIntroAndCategory() throws Exception {
        // Drops the base address's last character before it is used as the store endpoint in both
        // credentials.
        String store = base.substring(0, base.length() - 1);
        TestBackend.seed("getCmsVideos", "{\"videos\":[]}");
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        // The video credential sets the file's place in the bucket, and uploadAddress.fileName is
        // joined to video_host to make the remote video URL.
        TestBackend.seed("aliCloud/video/createUploadVideo", "{\"video_id\":\"vod-77\",\"video_host\":\"https://vod.example\","
                + "\"uploadAddress\":{\"fileName\":\"doc/vod-77.mp4\"},\"uploadCredential\":" + credential(store, "doc/vod-77.mp4") + "}");
        TestBackend.seed("aliCloud/video/createUploadImage", "{\"image_url\":\"https://img.example/cover-77.jpg\",\"uploadCredential\":"
                + credential(store, "cover/77.jpg") + "}");
        // One category, id 4. The settings screen is expected to show it in its category flex box,
        // and the save sends its id.
        TestBackend.seed("getCmsVideoCategories", "{\"categories\":[{\"category_id\":4,\"category_name\":\"养生功法\"}]}");
        TestBackend.seed("saveCmsVideo", "{\"message\":\"发布成功，等待审核\"}");
        PublicMedicalCaseFragment cases = VideoJobTest.publicContent();
        TestApp.tap(cases.getView().findViewById(R.id.rl_publish_content));
        MyMedicalCaseAct mine = TestApp.start(TestApp.nextStarted(cases.requireActivity()), MyMedicalCaseAct.class);
        TestApp.tap(mine.findViewById(R.id.tv_publish_content));
        SelectContentTypeAct type = TestApp.start(TestApp.nextStarted(mine), SelectContentTypeAct.class);
        TestApp.tap(type.findViewById(R.id.cl_publish_video));
        UploadDoctorVideoAct upload = TestApp.start(TestApp.nextStarted(type), UploadDoctorVideoAct.class);

        // nothing uploaded yet: the next step is refused
        TestApp.tap(upload.findViewById(R.id.tv_complete_video_settings));
        // Tapping next before any video is uploaded only toasts and starts nothing.
        assertEquals("请先上传视频", TestApp.lastToast());

        // A 2048-byte file of zeros is enough for the upload; its first frame can't be read until
        // one is registered below.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baduanjin.mp4");
        Files.write(video.toPath(), new byte[2048]);
        // the gallery takes a tap only once the phone has been up a moment (a guard against double taps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tap(upload.findViewById(R.id.iv_select_video));
        // Takes the gallery's start intent off the queue. The gallery is not run; its result is
        // delivered through the callback below.
        TestApp.nextStarted(upload);
        // the gallery hands back the video the doctor picked
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getAbsolutePath());
        picked.setFileName("baduanjin.mp4");
        picked.setSize(video.length());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Calls the picker's result listener the same way a finished gallery would, with the one
        // picked file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertTrue(TestApp.waitFor(() -> "上传成功".equals(TestApp.lastToast())));
        // the rebuilt interface names the file name's field fileSize
        assertEquals("baduanjin.mp4", field("aliCloud/video/createUploadVideo", "fileSize"));
        // The session token goes out in the amde field.
        assertEquals("sess-demo-0001", field("aliCloud/video/createUploadVideo", "amde"));
        // The upload landed in the seeded bucket under the file name from the credential.
        assertTrue(TestSession.lastRequest("video-bucket/doc/vod-77.mp4") != null);
        // After a successful upload the delete button is shown.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.iv_delete_video).getVisibility());

        // a video whose first frame can't be read still opens its settings, only without a cover
        TestApp.tap(upload.findViewById(R.id.tv_complete_video_settings));
        // The settings screen opens even with no cover, and it is finished so that only the next
        // one stays open.
        DoctorVideoSettingsAct noCover = TestApp.start(TestApp.nextStarted(upload), DoctorVideoSettingsAct.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(noCover.findViewById(R.id.flex_doctor_video_category), "养生功法") != null));
        noCover.finish();

        // Registers a 1920x1080 frame at time 0 for this path, so the next attempt has a cover to
        // upload.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getAbsolutePath()), 0, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        TestApp.tap(upload.findViewById(R.id.tv_complete_video_settings));
        Intent next = TestApp.nextStarted(upload);
        // video_host and uploadAddress.fileName joined with a slash.
        assertEquals("https://vod.example/doc/vod-77.mp4", next.getStringExtra("remoteVideoUrl"));
        DoctorVideoSettingsAct settings = TestApp.start(next, DoctorVideoSettingsAct.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(settings.findViewById(R.id.flex_doctor_video_category), "养生功法") != null));
        ((EditText) settings.findViewById(R.id.et_video_intro)).setText("八段锦第一式：两手托天理三焦");
        // Picks the seeded category and public visibility before completing.
        TestApp.tap(TestSession.find(settings.findViewById(R.id.flex_doctor_video_category), "养生功法"));
        TestApp.tap(settings.findViewById(R.id.rb_public_video));
        TestApp.tap(settings.findViewById(R.id.tv_complete_settings));

        // the cover frame goes to the cloud store, then the video is saved with what the doctor entered
        assertTrue(TestApp.waitFor(() -> "八段锦第一式：两手托天理三焦".equals(field("saveCmsVideo", "title"))));
        // The cover went to the bucket under the image credential's file name before the save.
        assertTrue(TestSession.lastRequest("video-bucket/cover/77.jpg") != null);
        // The saved record carries the remote video URL as description, the image_url as cover,
        // the category id 4 and the cloud video id as author.
        assertEquals("https://vod.example/doc/vod-77.mp4", field("saveCmsVideo", "description"));
        assertEquals("https://img.example/cover-77.jpg", field("saveCmsVideo", "cover"));
        assertEquals("4", field("saveCmsVideo", "categoryId"));
        assertEquals("vod-77", field("saveCmsVideo", "author"));
        // Public visibility is sent as status 1.
        assertEquals("1", field("saveCmsVideo", "status"));
        assertTrue(TestApp.waitFor(() -> "发布成功，等待审核".equals(TestApp.lastToast())));
        // After the save the app goes back to the doctor's own content list.
        assertEquals(MyMedicalCaseAct.class.getName(), TestApp.nextStarted(settings).getComponent().getClassName());
    }

    /** An upload credential whose store endpoint is the backend stand-in. */
    private static String credential(String endpoint, String file) {
        // Builds the JSON credential: placeholder key, secret and token, the given endpoint, a
        // fixed bucket name and the file name that the upload is written to.
        return "{\"AccessKeyId\":\"key\",\"AccessKeySecret\":\"secret\",\"SecurityToken\":\"token\",\"Endpoint\":\"" + endpoint
                + "\",\"BucketName\":\"video-bucket\",\"filename\":\"" + file + "\"}";
    }
}
