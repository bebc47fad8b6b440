/*
 * Lists the QR code scenes for the current role, lets the user add a scene, and opens the QR code
 * page for the tapped scene. getData asks INetInfoService.getSGroupCode for the list keyed by
 * TUIConfig.role_type_str, parses the JSON into SceneQrcodeInfoBean items and replaces the
 * adapter's rows. The title bar's right icon opens a PopupInputCard; confirming sends the name
 * with addSGroupCode and reloads the list 500 ms after the reply. Tapping a row starts
 * GroupQrCodeActivity with this page's group extras plus the row's scene id and name, which that
 * page uses to fetch the scene's code and build its title.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.spi.INetInfoService;
import com.tencent.qcloud.tuicore.spi.NetInfoCallBack;
import com.tencent.qcloud.tuicore.spi.ServiceLoaderManager;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.diybean.SceneQrcodeInfoBean;
import com.tencent.qcloud.tuikit.tuigroup.R;

import java.lang.reflect.Type;
import java.util.List;

public class GroupSceneQrCodeActivity extends BaseLightActivity {

    private String mGroupId;
    private String mGroupFaceUrl;
    private String mGroupName;
    /**
     * Read from the Intent but not forwarded; row taps send the logged-in user as the member id
     * instead.
     */
    private String mGroupMemberId;

    /**
     * One adapter instance, created with the activity, is shared by initData, which attaches it,
     * and by getData's callback, which fills it.
     */
    SceneQrcodeAdapter sceneQrcodeAdapter = new SceneQrcodeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_scene_qrcode);

        Intent intent = getIntent();
        if (intent != null) {
            mGroupId = intent.getStringExtra("group_id");
            mGroupName = intent.getStringExtra("group_name");
            mGroupMemberId = intent.getStringExtra("group_member_id");
            mGroupFaceUrl = intent.getStringExtra("group_face_url");
        }
        TitleBarLayout mTitleBar = findViewById(R.id.group_qrcode_title_bar);
        mTitleBar.setTitle("场景二维码（请勿重复添加已有场景）", ITitleBarLayout.Position.MIDDLE);
        mTitleBar.setLeftReturnListener(this);
        mTitleBar.setRightIcon(R.drawable.ease_type_select_btn_nor);
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupInputCard card = new PopupInputCard(GroupSceneQrCodeActivity.this);
                card.setSubTitle("请勿重复添加已有场景");
                card.setHintContent("请输入场景名称");
                card.setDescription("10个汉字以内");
                // Input is capped at 10 characters, in line with the description text shown on the
                // card.
                card.setMaxLimit(10);
                card.setTitle("添加场景");
                card.setOnPositive(content -> {
                    INetInfoService mInfoService = ServiceLoaderManager.getInstance().load(INetInfoService.class);
                    if (mInfoService != null) {
                        // The callback body does not read json; reaching it while the page is
                        // usable shows the success toast and schedules a reload.
                        mInfoService.addSGroupCode(content, TUIConfig.role_type_str, new NetInfoCallBack() {
                            @Override
                            public void callBack(String json) {
                                if (isViewEnable()) {
                                    // The reload runs through the title bar's handler on the UI
                                    // thread 500 ms later and repeats the full list request.
                                    mTitleBar.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                        }
                                    }, 500);
                                    ToastUtils.showShort("添加成功");
                                }
                            }
                        });
                    }
                });
                card.show(mTitleBar, Gravity.CENTER);
            }
        });
        initData();
    }

    private void initData() {
        RecyclerView rvScene = findViewById(R.id.rv_scene);
        rvScene.setLayoutManager(new LinearLayoutManager(this));
        sceneQrcodeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the row from the adapter's current list, so the scene id and name match
                // what was last loaded by getData.
                SceneQrcodeInfoBean item = sceneQrcodeAdapter.getItem(position);
                Intent intent = new Intent(GroupSceneQrCodeActivity.this, GroupQrCodeActivity.class);
                intent.putExtra("group_id", mGroupId);
                intent.putExtra("group_member_id", TUILogin.getLoginUser());
                intent.putExtra("group_name", mGroupName);
                intent.putExtra("group_face_url", mGroupFaceUrl);
                intent.putExtra("group_scene_id", item.scene_id);
                intent.putExtra("group_scene_title", item.name);
                startActivity(intent);
            }
        });
        rvScene.setAdapter(sceneQrcodeAdapter);
        // The first load runs after the adapter is attached, so the callback's setNewInstance
        // fills a list that is already on screen.
        getData();
    }

    private void getData() {
        INetInfoService mInfoService = ServiceLoaderManager.getInstance().load(INetInfoService.class);
        if (mInfoService != null) {
            mInfoService.getSGroupCode(TUIConfig.role_type_str, new NetInfoCallBack() {
                @Override
                public void callBack(String json) {
                    if (isViewEnable()) {
                        Type collectionType = new TypeToken<List<SceneQrcodeInfoBean>>() {
                        }.getType();
                        // The TypeToken keeps the generic element type so Gson builds
                        // SceneQrcodeInfoBean objects; setNewInstance replaces all rows instead of
                        // appending, so a reload after adding a scene shows each scene once.
                        List<SceneQrcodeInfoBean> sceneQrcodeInfos = GsonUtils.fromJson(json, collectionType);
                        sceneQrcodeAdapter.setNewInstance(sceneQrcodeInfos);
                    }
                }
            });
        }
    }

    /**
     * Binds each scene to item_scene_qrcode, showing only its name in tv_title; taps are handled
     * by the listener set in initData.
     */
    static class SceneQrcodeAdapter extends BaseQuickAdapter<SceneQrcodeInfoBean, BaseViewHolder> {

        public SceneQrcodeAdapter() {
            super(R.layout.item_scene_qrcode);
        }

        @Override
        protected void convert(BaseViewHolder helper, SceneQrcodeInfoBean item) {
            helper.setText(R.id.tv_title, item.name);
        }

    }
}
