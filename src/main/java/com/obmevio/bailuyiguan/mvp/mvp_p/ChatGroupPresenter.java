/*
 * Manages chat groups and patient groups through apiStores: creating and dissolving groups, adding
 * and removing members, listing groups and members, and changing group settings. The first eight
 * methods each subscribe by hand, running the call on the io scheduler and delivering on the main
 * thread. A success goes to the ResultCallback, a failure only shows a toast, and none of these
 * methods shows a loading dialog. The last three methods handle patient groups: they take a token
 * and go through BasePresenter.setCallback, with the same result. Every subscription is added with
 * addSubscription, so detachView clears pending calls.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.bean.RespOfDeleteMember;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroup_GroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatGroupPresenter extends BasePresenter<MvpView> {


    /**
     * Chains with a null view; attachView still creates apiStores, so every call works without a
     * view.
     */
    public ChatGroupPresenter() {
        this(null);
    }

    public ChatGroupPresenter(MvpView view) {
        super();
        attachView(view);
    }


    /**
     * 创建群
     *
     * @param name    群名字
     * @param user_id 群主ID
     * @param group   群头像
     */
    public void addGroup(String name, String user_id, String group, ResultCallback<BaseResponse> resultCallback) {
        // name, user_id and the avatar value in group are sent as given, and the reply is typed
        // only as BaseResponse.
        apiStores.addGroup(name, user_id, group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // Called only on success; onFinish is empty, so nothing else runs
                        // afterwards.
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The callback is not called on failure, so the toast is the only report
                        // the user gets.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    /**
     * 添加群成员
     *
     * @param group_id   群组ID
     * @param user_id    用户ID
     * @param isNotAdmin 权限 0:群主,1:成员
     */
    public void addMember(String group_id, String user_id, int isNotAdmin, ResultCallback<BaseResponse> resultCallback) {
        // Per the parameter docs, isNotAdmin 0 adds the member as group owner and 1 as a plain
        // member.
        apiStores.addMember(group_id, user_id, isNotAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    /**
     * 解散群组
     *
     * @param groupId      群Id
     * @param isDelforever 是否永久删除 1:永久删除 2:暂停使用
     */
    public void deleteGroup(String groupId, int isDelforever, ResultCallback<BaseResponse> resultCallback) {
        // isDelforever chooses between 1 (permanent deletion) and 2 (suspension). This overload is
        // picked by its int second argument, unlike the String overload further down, which
        // deletes a patient group.
        apiStores.deleteGroup(groupId, isDelforever)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 删除群成员
     *
     * @param group_id 群组ID
     * @param user_id  用户ID
     */
    public void deleteMember(String group_id, String user_id, ResultCallback<RespOfDeleteMember> resultCallback) {
        // Unlike the other group calls, the reply here is parsed as RespOfDeleteMember.
        apiStores.deleteMember(group_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfDeleteMember>() {
                    @Override
                    public void onSuccess(RespOfDeleteMember model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    /**
     * 获取所有群组
     *
     * @param user_id 用户ID
     */
    public void getChatGroup_Groups(String user_id, ResultCallback<ChatGroup_GroupsResp> resultCallback) {
        // Lists the groups for user_id in a single call, with no page parameters.
        apiStores.getChatGroup_Groups(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ChatGroup_GroupsResp>() {
                    @Override
                    public void onSuccess(ChatGroup_GroupsResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 获取群成员
     *
     * @param group_id
     * @param page
     * @param page_size
     * @param key_word
     * @param type      1:用户 2:医生 3:患者
     */
    public void getChatGroupMembers(String group_id, int page, int page_size, String key_word, int type, ResultCallback<RespOfPatientList> resultCallback) {
        // Paged member search: page and page_size set the window, key_word filters, and type
        // limits the results to 1 users, 2 doctors or 3 patients; all values are sent as given.
        apiStores.getChatGroupMembers(group_id, page, page_size, key_word, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfPatientList>() {
                    @Override
                    public void onSuccess(RespOfPatientList model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 获取通讯录指定的患者数据
     *
     * @param user_id   用户ID ,医生ID
     * @param page      页
     * @param page_size 页 尺寸
     * @param type      类型 1:通讯录 2指定成员
     * @param resultCallback
     */
    public void getData(String user_id, int page, int page_size, int type, ResultCallback<RespOfPatientList> resultCallback) {
        // type 1 reads the whole contact list and 2 only named members. This overload takes an int
        // fourth argument, while the token overload below takes a String groupId and calls the
        // other apiStores.getData overload.
        apiStores.getData(user_id, page, page_size, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfPatientList>() {
                    @Override
                    public void onSuccess(RespOfPatientList model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 更改群组设置
     *
     * @param group_id         群组ID
     * @param isAgree          默认0  1:禁止讨论 2:禁止加群
     * @param isTimelimitspeak 0:永久 1.不允许继续说话
     * @param resultCallback
     */
    public void editGroup(String group_id, int isAgree, String isTimelimitspeak, ResultCallback<BaseResponse> resultCallback) {
        // isAgree defaults to 0, with 1 banning discussion and 2 banning joins. isTimelimitspeak
        // is a String even though its documented values are 0 and 1.
        apiStores.editGroup(group_id, isAgree, isTimelimitspeak)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 修改患者分组名称
     */
    public void editGroup(String token, String groupId, String name, ResultCallback<BaseResponse> callback) {
        // Chosen over the settings overload above when the second argument is a String groupId; it
        // renames a patient group through setCallback with no loading dialog.
        setCallback(apiStores.editGroup(token, groupId, name), callback);
    }

    /**
     * 删除患者分组
     */
    public void deleteGroup(String token, String groupId, ResultCallback<BaseResponse> callback) {
        // Same overload rule as editGroup: a String second argument deletes a patient group rather
        // than dissolving a chat group.
        setCallback(apiStores.deleteGroup(token, groupId), callback);
    }

    /**
     * 患者分组的成员
     */
    public void getData(String token, int page, int pageSize, String groupId, ResultCallback<RespOfPatientList> callback) {
        // Matches when the fourth argument is a String groupId and returns that patient group's
        // members one page at a time.
        setCallback(apiStores.getData(token, page, pageSize, groupId), callback);
    }
}
