/*
 * Backs the chat UI's network and navigation hooks with the app's own HTTP presenter and screens.
 * Each request method builds its parameters as either a query map or a JSON body, then gets an
 * OmoPresenter tied to the current top activity through Req.get. The response goes to the given
 * NetInfoCallBack either as a JSON string or as an empty string that only signals completion.
 * Navigation methods open the group chat, the phone dialer or an in-app browser page. Most calls
 * depend on ActivityUtils returning a current top activity.
 */
package com.obmevio.bailuyiguan.tui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.qcloud.tuicore.spi.INetInfoService;
import com.tencent.qcloud.tuicore.spi.NetInfoCallBack;
import com.tencent.qcloud.tuikit.timcommon.diybean.SceneQrcodeInfoBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetInfoServiceImp implements INetInfoService {
    @Override
    public void getDoctorGroupCode(final String mGroupId, final String mGroupMemberId, final String mSceneId, final NetInfoCallBack netInfoCallBack) {
        // The anonymous ApiHashMap subclass fills its entries in an instance initializer. When the
        // response has no data, the callback is never invoked, so the caller gets no signal in
        // that case.
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).getDoctorGroupCode(new ApiHashMap() {
            {
                this.put("group_id", mGroupId);
                this.put("member_account", mGroupMemberId);
                this.put("scene_id", mSceneId);
            }
        }, (rsp) -> {
            if(rsp.getData()!=null){
                netInfoCallBack.callBack(GsonUtils.toJson(rsp.getData()));
            }
        });
    }

    @Override
    public void getDoctorInfo(String groupId, String memberId, NetInfoCallBack netInfoCallBack) {

    }

    @Override
    public void callPhone(String phone) {
        // PermissionX.init takes a FragmentActivity, so the top activity must be one.
        final FragmentActivity topActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        // This happens in two steps: first an explanation dialog for CALL_PHONE is shown, and the
        // system permission request follows only if the user accepts it.
        PermissionUtil.showPermissionDesc(topActivity, "为了实现联系患者的功能，需要访问您的电话权限，您如果拒绝开启，那么将无法使用上述功能。", resultOk -> {
            if(!resultOk){
                return;
            }
            PermissionX.init(topActivity)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                // ACTION_DIAL opens the dialer with the number filled in, rather
                                // than placing the call.
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                topActivity.startActivity(dialIntent);
                            } else {
                                ToastUtils.showShort("没有电话拨打权限");
                            }
                        }
                    });
        }, Manifest.permission.CALL_PHONE);

    }

    @Override
    public void jumpGroupChat(String groupId) {
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setGroup(true);
        conversationInfo.setId(groupId);
        // The chat screen opens as a group conversation of type Public, with only the id set.
        conversationInfo.setGroupType("Public");
        TUIConversationUtils.startChatActivity(conversationInfo);
    }

    @Override
    public void changeGroupMemberInfo(HashMap<String, Object> data) {
        // The map is serialised to JSON and sent as the request body. This overload ignores the
        // response.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(data));
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).changeGroupMemberInfo(requestBody,(rsp) -> {

        });
    }

    @Override
    public void changeGroupMemberInfo(HashMap<String, Object> data, final NetInfoCallBack netInfoCallBack) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(data));
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).changeGroupMemberInfo(requestBody,(rsp) -> {
            // The empty string carries no data; it only tells the caller that the presenter
            // returned a response.
            netInfoCallBack.callBack("");
        });
    }

    @Override
    public void jumpH5() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Opens a fixed agreement page in the in-app browser from the top activity.
        new AppBrowser().open(topActivity, "https://app-host.example/v2/groupAgreement");
    }

    @Override
    public void jumpFeedback() {

    }

    @Override
    public void jumpMainPage(String userId) {

    }

    @Override
    public void getSGroupCode(String role, NetInfoCallBack netInfoCallBack) {
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).getSGroupCode(new ApiHashMap() {
            {
                // The listing filters by role, by status 1 and by an empty name.
                this.put("role", role);
                this.put("status", "1");
                this.put("name","");
            }
        },(rsp) -> {
            if(rsp.getData()!= null){
                // The TypeToken makes Gson serialise the data as a list of SceneQrcodeInfoBean.
                Type type = new TypeToken<List<SceneQrcodeInfoBean>>(){}.getType();
                netInfoCallBack.callBack(GsonUtils.toJson(rsp.getData(),type));
            }
        });
    }

    @Override
    public void addSGroupCode(String name, String role, NetInfoCallBack netInfoCallBack) {
        // Creating a code sends a JSON body with status 1 and scene_id 0, unlike the query map
        // used for listing.
        Map requestMap = new HashMap();
        requestMap.put("role", role);
        requestMap.put("status", "1");
        requestMap.put("scene_id", "0");
        requestMap.put("name",name);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(requestMap));
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).addSGroupCode(requestBody,(rsp) -> {
            netInfoCallBack.callBack("");
        });
    }

    @Override
    public void queryGroupInfo(String id, NetInfoCallBack netInfoCallBack) {
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).queryGroupInfo(new ApiHashMap() {
            {
                this.put("group_id", id);
            }
        },(rsp) -> {
            // As with getDoctorGroupCode, there is no callback when the data is null.
            if(rsp.getData()!=null){
                netInfoCallBack.callBack(GsonUtils.toJson(rsp.getData()));
            }
        });
    }

    @Override
    public void UpdateTencentImGroup(Map<String,Object> data,NetInfoCallBack netInfoCallBack){
        // The caller's map is passed through unchanged as JSON, and completion is reported with an
        // empty string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ConvertUtils.toJson(data));
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).updateTencentImGroup(requestBody,(rsp) -> {
            netInfoCallBack.callBack("");
        });
    }

    @Override
    public void getGroupMemberInfo(final String loginUser, final String mGroupId, final NetInfoCallBack netInfoCallBack) {
        Req.get(ActivityUtils.getTopActivity(), OmoPresenter.class).getGroupMemberInfo(new ApiHashMap() {
            {
                this.put("member_account", loginUser);
                this.put("group_id", mGroupId);
            }
        },(rsp) -> {
            // Unlike the other lookups, this forwards the serialised data with no null check, so
            // the callback fires even when the data is null.
            netInfoCallBack.callBack(GsonUtils.toJson(rsp.getData()));
        });
    }
}
