/*
 * Declares the service the chat UI loads to fetch group, member, doctor and QR code data through
 * callbacks, and to open pages or place phone calls. Three extension methods have empty default
 * bodies, so implementers may leave them out, and the rest must be implemented.
 */
package com.tencent.qcloud.tuicore.spi;

import java.util.HashMap;
import java.util.Map;

public interface INetInfoService {
    void queryGroupInfo(String groupId, NetInfoCallBack callBack);
    /**
     * This overload takes no callback and must be implemented, while the callback overload below
     * does nothing by default.
     */
    void changeGroupMemberInfo(HashMap<String, Object> hashMap);
    /**
     * 添加扩展
     */
    default void changeGroupMemberInfo(HashMap<String,Object> map, NetInfoCallBack callBack) {

    }

    /**
     * 添加扩展
     */
    default void getGroupMemberInfo(String groupID,String userId, NetInfoCallBack callBack) {

    }

    /**
     * 添加扩展
     */
    default void UpdateTencentImGroup(Map<String,Object> map, NetInfoCallBack callBack) {

    }
    void getSGroupCode(String groupId, NetInfoCallBack callBack);
    void addSGroupCode(String sceneId, String sceneGroupId, NetInfoCallBack callBack);
    void getDoctorGroupCode(String groupId,String doctorId,String platformWechat, NetInfoCallBack callBack);
    void getDoctorInfo(String cc,String doctorId, NetInfoCallBack callBack);
    void jumpH5();
    void jumpFeedback();
    void jumpMainPage(String path);
    void jumpGroupChat(String groupId);
    void callPhone(String phone);
}
