/*
 * Wraps each doctor-team server call in one fixed pattern: show a loading dialog over the top
 * activity, start the matching apiStores request, and route the reply back to the caller. Every
 * method subscribes its request on the RxJava io scheduler and observes results on the Android
 * main thread, so the ResultCallback, the toast and the dialog dismissal run on the UI thread.
 * Each request's Disposable goes to the inherited addSubscription, which with the static
 * LoadingDialog is the only state the methods share. On failure the server message is toasted;
 * only getMemberTeam also forwards it to its caller. No method returns a value, so results arrive
 * only through the callback.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfCreateTeam;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMember;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberIncomeLogs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberTeam;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMembers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeLogs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetOptions;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTeams;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfSearchDoctor;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Typed on the generic MvpView, but no method here calls the view, so screens get their data only
 * through the ResultCallback passed into each call.
 */
public class DoctorTeamPresenter extends BasePresenter<MvpView> {
    /**
     * Forwards null to the other constructor, so attachView receives null; this suits callers that
     * read results only from callbacks, since nothing in this class uses the view.
     */
    public DoctorTeamPresenter() {
        this(null);
    }

    /**
     * Attaches the view at construction through the inherited attachView, so a caller has no
     * separate attach step before making requests.
     */
    public DoctorTeamPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * 获取团队配置
     *
     * @param token    token
     * @param callback callback
     */
    public void getOptions(String token, final ResultCallback<RespOfGetOptions> callback) {
        // The foreground activity is looked up at call time instead of being passed in, so the
        // dialog appears over whichever screen is on top when the request starts, even if a
        // different screen created the presenter.
        Activity activity = ActivityUtils.getTopActivity();
        // Shown synchronously on the calling thread before the request is even built, so the
        // dialog is already up when a fast response arrives; dismiss takes no argument, so it is
        // not tied to this particular show call.
        LoadingDialog.show(activity);
        // subscribeOn(Schedulers.io()) moves the network work off the calling thread, and
        // observeOn(AndroidSchedulers.mainThread()) delivers success, failure and finish on the
        // main thread, which the toast, the dialog and the caller's UI code all need.
        apiStores.getDoctorTeamOptions(token)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetOptions>() {
                    // Decides nothing itself: ApiCallback chooses between onSuccess and onFail,
                    // and this override only relays the parsed options.
                    @Override
                    public void onSuccess(final RespOfGetOptions model) {
                        // The model is handed over unchecked, so any null or empty fields inside
                        // it must be handled by the caller.
                        callback.success(model);
                    }

                    // The failure branch reports only to the user; the caller's callback receives
                    // nothing, so a screen waiting on success must not assume it will be called.
                    @Override
                    public void onFail(String msg) {
                        // The message text comes from ApiCallback unchanged and is shown as a
                        // toast from the main thread set up by observeOn.
                        UiUtils.showToast(msg);
                    }

                    // Dismissal lives in onFinish rather than in onSuccess or onFail, so this is
                    // the one place the dialog shown above is closed.
                    @Override
                    public void onFinish() {
                        // Because dismiss closes the shared LoadingDialog, a request that finishes
                        // first can close the dialog while another request started here is still
                        // running.
                        LoadingDialog.dismiss();
                    }

                    // onSubscribe runs when subscribe is called, handing over the Disposable for
                    // this request before any response arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The outer-class qualifier sends the Disposable to the presenter even
                        // though the call sits inside the anonymous ApiCallback; whatever the base
                        // class does with its subscriptions then covers this request too.
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 创建团队
     *
     * @param token    token
     * @param callback callback
     */
    public void createTeam(String token, String name, int price, final ResultCallback<RespOfCreateTeam> callback) {
        // name and price go to the server exactly as given; there is no trimming, empty-name check
        // or range check here, so a price of 0 or -5 is sent as 0 or -5.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Same pipeline as getOptions, with the created team's data arriving as RespOfCreateTeam
        // on success.
        apiStores.createTeam(token, name, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfCreateTeam>() {
                    @Override
                    public void onSuccess(final RespOfCreateTeam model) {
                        // The callback fires only on success, so a caller that navigates away
                        // after creation does so only once the server has accepted it.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A rejected create shows the server's message and leaves the caller's
                        // screen as it was, since no failure callback exists for this call.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 获取我创建的团队
     *
     * @param token    token
     * @param callback callback
     */
    public void getTeams(String token, final ResultCallback<RespOfGetTeams> callback) {
        // Needs only the token, so the set of teams returned is decided entirely by the server
        // from that token.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Shares the io-then-main-thread scheduling of every method here, so the list in
        // RespOfGetTeams can be bound to views directly in the callback.
        apiStores.getTeams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetTeams>() {
                    @Override
                    public void onSuccess(final RespOfGetTeams model) {
                        // Results are passed through in whatever order the server returns them;
                        // nothing here sorts or filters the list.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 获取添加成员的邀请配置
     *
     * @param token    token
     * @param callback callback
     */
    public void getMemberOptions(String token, int team_id, final ResultCallback<RespOfGetMemberOptions> callback) {
        // team_id is forwarded without validation, so 0 or an id the token does not own reaches
        // the server and is reported through the toast on failure.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Builds the request with the token and team_id in that order, matching the apiStores
        // signature.
        apiStores.getMemberOptions(token, team_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMemberOptions>() {
                    @Override
                    public void onSuccess(final RespOfGetMemberOptions model) {
                        // The options model goes to the caller untouched; deciding what to show
                        // from it is left to the screen.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 搜索医生
     *
     * @param token    token
     * @param callback callback
     */
    public void searchDoctor(String token, String search, final ResultCallback<RespOfSearchDoctor> callback) {
        // search is sent unchanged, with no null, empty or length check; because each call shows
        // the dialog, calling this on every keystroke would show and dismiss it repeatedly.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Nothing here cancels an earlier search, so two quick searches can both complete and each
        // reaches callback.success in arrival order.
        apiStores.searchDoctor(token, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfSearchDoctor>() {
                    @Override
                    public void onSuccess(final RespOfSearchDoctor model) {
                        // Each completed search is delivered separately; a caller that fires
                        // several must match replies itself.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 邀请成员
     *
     * @param token    token
     * @param callback callback
     */
    public void addMember(String token, int team_id, int member_id, int margin_percent, final ResultCallback<BaseResponse> callback) {
        // All four ints are sent as given; margin_percent has no range check here, so 150 or -1
        // reaches the server as 150 or -1.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // team_id, member_id and margin_percent are passed in that order; swapping the two ids at
        // a call site would still compile since both are int.
        apiStores.addMember(token, team_id, member_id, margin_percent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // Only a plain BaseResponse comes back, so the caller learns the invite
                        // went through but gets no new member data and must reload lists itself.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 团队明细
     *
     * @param token    token
     * @param callback callback
     */
    public void getDetail(String token, int team_id, int month, final ResultCallback<RespOfGetDetail> callback) {
        // month is an int with no accompanying year here, unlike the member income methods below,
        // and it is not range-checked, so 0 or 13 is sent as is.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token, team_id and month to apiStores.getDetail in that order.
        apiStores.getDetail(token, team_id, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetDetail>() {
                    @Override
                    public void onSuccess(final RespOfGetDetail model) {
                        // The detail model is handed over unchanged for the screen to render.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 解散团队
     *
     * @param token    token
     * @param callback callback
     */
    public void dismissTeam(String token, int team_id, final ResultCallback<BaseResponse> callback) {
        // A one-shot action keyed only by team_id; nothing here asks for confirmation, so any
        // prompt must happen before calling.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Same scheduling and disposable handling as the other calls, so the result arrives on the
        // main thread.
        apiStores.dismissTeam(token, team_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // Success carries only BaseResponse; the caller must drop or refresh any
                        // cached team data itself.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // If the server refuses, the toast is the only signal and the caller's
                        // state is left unchanged.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 成员详情
     *
     * @param token    token
     * @param callback callback
     */
    public void getMember(String token, int member_id, final ResultCallback<RespOfGetMember> callback) {
        // Looks a member up by member_id, which differs from the relation_id taken by
        // removeMember, joinMember and refuseMember; passing one where the other is expected still
        // compiles.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and member_id to apiStores.getMember.
        apiStores.getMember(token, member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMember>() {
                    @Override
                    public void onSuccess(final RespOfGetMember model) {
                        // The member model is delivered as received from the server.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 移除成员
     *
     * @param token    token
     * @param callback callback
     */
    public void removeMember(String token, int relation_id, final ResultCallback<BaseResponse> callback) {
        // Keyed by relation_id rather than a member or team id, so the caller needs the relation
        // identifier from an earlier response to remove someone.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and relation_id to apiStores.removeMember.
        apiStores.removeMember(token, relation_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // Success only confirms the removal; updating the visible member list is
                        // up to the caller.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 获取成员收益明细月份统计
     *
     * @param token    token
     * @param callback callback
     */
    public void getMemberMonthIncomes(String token, int member_id, int year, int month, final ResultCallback<RespOfGetMemberMonthIncomes> callback) {
        // year and month are separate ints sent unchanged, so a call for March 2024 passes year
        // 2024 and month 3 with no date parsing in between.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Parameters go to apiStores in the order token, member_id, year, month.
        apiStores.getMemberMonthIncomes(token, member_id, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMemberMonthIncomes>() {
                    @Override
                    public void onSuccess(final RespOfGetMemberMonthIncomes model) {
                        // The monthly summary is returned as-is, without totals or formatting
                        // added here.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 获取成员收益明细每日列表
     *
     * @param token    token
     * @param callback callback
     */
    public void getMemberIncomeLogs(String token, int member_id, int year, int month, String order, final ResultCallback<RespOfGetMemberIncomeLogs> callback) {
        // order is a free String forwarded unchanged; the accepted values are defined by the
        // server, not checked here.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Same ordering of arguments as getMemberMonthIncomes with order appended last.
        apiStores.getMemberIncomeLogs(token, member_id, year, month, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMemberIncomeLogs>() {
                    @Override
                    public void onSuccess(final RespOfGetMemberIncomeLogs model) {
                        // The daily log list arrives in whatever order the server applied for the
                        // given order value.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 团队月份收益统计
     *
     * @param token    token
     * @param callback callback
     */
    public void getMonthIncomes(String token, int team_id, int fee_type, int year, final ResultCallback<RespOfGetMonthIncomes> callback) {
        // Takes fee_type and year but no month, so it asks for figures covering a whole year of
        // one fee type; both ints are sent unchecked.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Arguments go in the order token, team_id, fee_type, year; fee_type and year are both
        // int, so swapping them would still compile.
        apiStores.getMonthIncomes(token, team_id, fee_type, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMonthIncomes>() {
                    @Override
                    public void onSuccess(final RespOfGetMonthIncomes model) {
                        // The yearly figures are handed straight to the caller.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 获取团队收益明细每月列表
     *
     * @param token    token
     * @param callback callback
     */
    public void getMonthIncomeLogs(String token, int team_id, int year, int month, String order, final ResultCallback<RespOfGetMonthIncomeLogs> callback) {
        // Mirrors getMemberIncomeLogs but is keyed by team_id instead of member_id, with the same
        // free-form order String.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token, team_id, year, month and order in that order.
        apiStores.getMonthIncomeLogs(token, team_id, year, month, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMonthIncomeLogs>() {
                    @Override
                    public void onSuccess(final RespOfGetMonthIncomeLogs model) {
                        // The team's log list is passed through without sorting or paging on the
                        // client side.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 加入成员
     *
     * @param token    token
     * @param callback callback
     */
    public void joinMember(String token, int relation_id, final ResultCallback<BaseResponse> callback) {
        // Takes the same relation_id as refuseMember and removeMember; the three differ only in
        // which apiStores endpoint they call.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and relation_id to apiStores.joinMember.
        apiStores.joinMember(token, relation_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // Success returns only BaseResponse, so the caller refreshes any
                        // invitation list it shows.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 拒绝成员
     *
     * @param token    token
     * @param callback callback
     */
    public void refuseMember(String token, int relation_id, final ResultCallback<BaseResponse> callback) {
        // Identical in shape to joinMember; choosing between accept and refuse happens solely by
        // which of the two methods is called.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and relation_id to apiStores.refuseMember.
        apiStores.refuseMember(token, relation_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // As with joinMember, success carries no data beyond BaseResponse.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 退出成员
     *
     * @param token    token
     * @param callback callback
     */
    public void exitMember(String token, int team_id, final ResultCallback<BaseResponse> callback) {
        // Keyed by team_id, not relation_id, so leaving a team needs the team identifier rather
        // than the membership record used by removeMember.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and team_id to apiStores.exitMember.
        apiStores.exitMember(token, team_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse model) {
                        // After a successful exit the caller must update its own state; nothing
                        // here clears cached team data.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 成员列表
     *
     * @param token    token
     * @param callback callback
     */
    public void getMembers(String token, int team_id, int status, int role, final ResultCallback<RespOfGetMembers> callback) {
        // status and role are plain int filters sent unchanged; their meaning is defined by the
        // server, and nothing here substitutes defaults.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Arguments go in the order token, team_id, status, role, so callers must keep status
        // before role.
        apiStores.getMembers(token, team_id, status, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMembers>() {
                    @Override
                    public void onSuccess(final RespOfGetMembers model) {
                        // The filtered member list is passed through in server order.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }

    /**
     * 医生团队
     *
     * @param token    token
     * @param callback callback
     */
    public void getMemberTeam(String token, int doctor_id, final ResultCallback.ResultCallbackWithFailMsg<RespOfGetMemberTeam> callback) {
        // The only method whose callback type is ResultCallbackWithFailMsg, so it is the only one
        // here that tells its caller about a failure.
        Activity activity = ActivityUtils.getTopActivity();
        LoadingDialog.show(activity);
        // Forwards token and doctor_id to apiStores.getMemberTeam, with the same scheduling as the
        // rest.
        apiStores.getMemberTeam(token, doctor_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMemberTeam>() {
                    @Override
                    public void onSuccess(final RespOfGetMemberTeam model) {
                        // Success behaves as in every other method and just hands over the model.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The toast is shown before the caller hears about the failure; a caller
                        // that also toasts msg in fail would show the same message twice.
                        UiUtils.showToast(msg);
                        // Forwarding the message lets the caller react to a failed lookup, for
                        // example by leaving its screen; the dialog is still closed separately in
                        // onFinish.
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the shared dialog here as in the other methods, independent of
                        // whether fail was called.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers this request's Disposable with the presenter like every other
                        // call.
                        DoctorTeamPresenter.this.addSubscription(d);
                    }
                });
    }
}
