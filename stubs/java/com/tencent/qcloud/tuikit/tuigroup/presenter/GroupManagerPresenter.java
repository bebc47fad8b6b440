// Stand-in for Tencent TUIGroup's GroupManagerPresenter (held, not called, by the app's group pages).
package com.tencent.qcloud.tuikit.tuigroup.presenter;

public class GroupManagerPresenter {
}
