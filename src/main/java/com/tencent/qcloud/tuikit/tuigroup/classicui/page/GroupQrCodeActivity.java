/*
 * Shows a group invitation card with its QR code and lets the user save the card as an image in
 * the device gallery. onCreate reads the group, member, avatar and scene values from the launching
 * Intent, then initData asks the INetInfoService found by ServiceLoaderManager for the QR code and
 * loads it and the group avatar with Glide. A scene id of "-1" means the default invitation with
 * no scene; any other id puts the scene title into the title bar. Saving draws the whole card
 * layout into a bitmap, writes it under DCIM/Camera with a millisecond timestamp name, and asks
 * the media scanner to index it.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.spi.INetInfoService;
import com.tencent.qcloud.tuicore.spi.NetInfoCallBack;
import com.tencent.qcloud.tuicore.spi.ServiceLoaderManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.GlideRoundedCornersTransform;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.diybean.DoctorGroupQrcodeDTO;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.util.PermissionHelperOther;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GroupQrCodeActivity extends BaseLightActivity {

    private String mGroupId;
    private String mGroupFaceUrl;
    private String mGroupName;
    private String mGroupMemberId;
    /**
     * "-1" is the no-scene marker; it is sent to the server as the scene id and decides the title
     * in onCreate.
     */
    private String mGroupSceneId = "-1";
    private String mGroupSceneTitle;
    /**
     * Parses the QR code response from getDoctorGroupCode into DoctorGroupQrcodeDTO.
     */
    private Gson mGson = new Gson();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qrcode);

        Intent intent = getIntent();
        if (intent != null) {
            mGroupId = intent.getStringExtra("group_id");
            mGroupName = intent.getStringExtra("group_name");
            mGroupMemberId = intent.getStringExtra("group_member_id");
            mGroupFaceUrl = intent.getStringExtra("group_face_url");
            // getStringExtra returns null for a missing key, which would wipe the "-1" default, so
            // the check below restores it for null or empty values.
            mGroupSceneId = intent.getStringExtra("group_scene_id");
            mGroupSceneTitle = intent.getStringExtra("group_scene_title");
            if (TextUtils.isEmpty(mGroupSceneId)) {
                mGroupSceneId = "-1";
            }
        }
        TitleBarLayout mTitleBar = findViewById(R.id.group_qrcode_title_bar);
        mTitleBar.setTitle("我的邀请", ITitleBarLayout.Position.MIDDLE);
        mTitleBar.setLeftReturnListener(this);


        initData();
        findViewById(R.id.tv_use_scene).setVisibility(View.GONE);
        // This title replaces the fixed one set above: with "-1" the fixed text stays, otherwise a
        // scene named "Ward 3" gives "Ward 3" followed by the invitation suffix.
        if ("-1".equals(mGroupSceneId)) {
            mTitleBar.setTitle("我的邀请", ITitleBarLayout.Position.MIDDLE);
        } else {
            mTitleBar.setTitle(mGroupSceneTitle + "的邀请", ITitleBarLayout.Position.MIDDLE);
        }
    }

    private void initData() {

        ImageView ivDoctor = findViewById(R.id.iv_doctor);
        TextView tvDoctorGroupName = findViewById(R.id.tv_doctor_group_name);
        if (!TextUtils.isEmpty(mGroupName)) {
            tvDoctorGroupName.setText(mGroupName);
        }
        ImageView iv_doctor_group_qrcode = findViewById(R.id.iv_doctor_group_qrcode);
        LinearLayout llSharedCard = findViewById(R.id.ll_shared_card);
        TextView tvSave = findViewById(R.id.tv_save);
        // If no service is registered, neither the QR code nor the avatar is loaded, but the save
        // button below is still wired and saves the card as it stands.
        INetInfoService mInfoService = ServiceLoaderManager.getInstance().load(INetInfoService.class);
        if (mInfoService != null) {
            mInfoService.getDoctorGroupCode(mGroupId, mGroupMemberId, mGroupSceneId, new NetInfoCallBack() {
                @Override
                public void callBack(String json) {
                    // The reply arrives asynchronously, so parsing and Glide loading only happen
                    // while isViewEnable() reports the page still usable.
                    if (isViewEnable()) {
                        DoctorGroupQrcodeDTO qrcodeDTO = mGson.fromJson(json, DoctorGroupQrcodeDTO.class);
                        GlideEngine.load(GroupQrCodeActivity.this, qrcodeDTO.qrcode_url, iv_doctor_group_qrcode, new GlideRoundedCornersTransform(TUILogin.getAppContext(), 0, GlideRoundedCornersTransform.CornerType.ALL));
                    }
                }
            });
            GlideEngine.loadImage(ivDoctor, mGroupFaceUrl);
        }
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 3: storage permission
                PermissionHelperOther.requestPermission(getApplication(), 3,
                        new PermissionHelperOther.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Saves ll_shared_card, the whole card with name, avatar and QR
                                // code, not just the QR image; the application context is used
                                // only for the media scan.
                                saveBitMap(getApplication(), llSharedCard);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.toastLongMessage("没有存储权限");
                            }
                        });

            }
        });
        findViewById(R.id.tv_use_scene).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the scene list using the logged-in user as the member id rather than
                // mGroupMemberId; no scene id is passed on.
                Intent intent = new Intent(GroupQrCodeActivity.this, GroupSceneQrCodeActivity.class);
                intent.putExtra("group_id", mGroupId);
                intent.putExtra("group_member_id", TUILogin.getLoginUser());
                intent.putExtra("group_name", mGroupName);
                intent.putExtra("group_face_url", mGroupFaceUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns null only when the DCIM/Camera directory cannot be created; an IOException while
     * writing is only logged, and the same File is still scanned and returned.
     */
    public static File saveBitMap(Context context, View view) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!file.exists()) {//判断文件目录是否存在
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }
        // The name is the current time in milliseconds, e.g. "<millis>.jpg" inside the Camera
        // folder.
        String filename = file.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File mFile = new File(filename);
        // Uses the view's current size, so the card must already be laid out; Bitmap.createBitmap
        // throws for a width or height of 0.
        Bitmap bitmap = createViewBitmap(view);
        try {
            mFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(mFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
            ToastUtil.toastLongMessage("图片保存成功");
        } catch (IOException e) {
            Log.i("TAG", "There was an issue saving the image.");
        }
        // Lets gallery apps find the new file; scanFile works asynchronously and the completion
        // callback here does nothing.
        scanGallery(context, mFile.getAbsolutePath());
        return mFile;
    }

    private static void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null,
                    (path1, uri) -> {

                    });
        } catch (Exception e) {
            Log.i("TAG", "There was an issue scanning gallery.");
        }
    }

    /**
     * Draws v as it currently looks, children and background included, onto a new ARGB_8888 bitmap
     * of 4 bytes per pixel, so a 300x400 view takes 480,000 bytes.
     */
    public static Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
