/*
 * Lets the user pick up to maxLimit images from a chat with targetId, downloads the picked ones
 * into the cache directory, and returns their local paths. The grid is filled only when an
 * "import_img_from_chat_msg" RxBus event arrives. Its list goes under a header with today's date,
 * followed by the near-month images from ChatPresenter. msgs is shared by the adapter, the span
 * lookup, the selection limit and the confirm button. Confirm starts one download per selected
 * image and finishes with RESULT_OK once every download has succeeded.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryMessagesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import io.rong.imlib.model.Message;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 导入患者照片
 */
public class ImportImgFromChatAct extends BaseActivity {

    @BindView(R.id.rv_chat_image)
    RecyclerView rvChatImage;
    @BindView(R.id.ll_chat_pic_import_confirm)
    LinearLayout llChatPicImportConfirm;
    @BindView(R.id.tv_chat_pic_selected_num)
    TextView tvChatPicSelectedNum;
    /**
     * Mixed header and image items; the adapter's data set and the source of every selection
     * count.
     */
    private final List<HistoryMessagesResp.ImagesBean.ImgListBean> msgs = new ArrayList<>();
    private BaseSectionQuickAdapter<HistoryMessagesResp.ImagesBean.ImgListBean, BaseViewHolder> adapter;
    /**
     * Selection cap from the extras. A value of 0 rejects every selection, because a count of 0
     * already reaches it.
     */
    private int maxLimit;

    @Override
    protected String getActTitle() {
        return "咨询记录导入图片";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_import_img_from_chat;
    }

    /**
     * Asks RCUtils for up to maxNum history messages of targetId, passing -1 and a fresh list. It
     * is called with 20 at the end of initialData.
     */
    private void getTodayMsgs(String targetId, int maxNum) {
        ArrayList<Message> messages = new ArrayList<>();
        RCUtils.get().getHistoryMessages(targetId, -1, maxNum, messages);
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        String targetId = mExtras.getString("targetId");
        maxLimit = mExtras.getInt("maxLimit");
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers span all four columns so each date starts a new row, and images take one
                // column each.
                return msgs.get(position).isHeader ? manager.getSpanCount() : 1;
            }
        });
        rvChatImage.setLayoutManager(manager);
        adapter = new BaseSectionQuickAdapter<HistoryMessagesResp.ImagesBean.ImgListBean, BaseViewHolder>(R.layout.item_chat_img, R.layout.item_head_item_chat_img, msgs) {
            @Override
            protected void convert(BaseViewHolder helper, HistoryMessagesResp.ImagesBean.ImgListBean item) {
                ImageView iv = helper.getView(R.id.iv_chat_img);
                AppImageLoader.loadImg(mActivity, item.getImg(), iv);
                // Sizes each cell from the RecyclerView, a 20dp dimension and the column count 4,
                // so cells match the grid.
                UiUtils.setItemSize(rvChatImage, iv, helper.itemView, UiUtils.getDimens(R.dimen.dp_20), 4);
                // The check icon is visible only while the item is selected.
                helper.setGone(R.id.iv_select_chat_img, item.isSelected());
                helper.itemView.setOnClickListener(v -> {
                    // The cap applies only when selecting; deselecting always works. The count is
                    // taken over all of msgs on each click, e.g. with maxLimit 9 and 9 selected, a
                    // tenth is refused.
                    if (!item.isSelected() && ConvertUtils.filterList(msgs, (imgListBean, integer) -> imgListBean.isSelected()).size() >= maxLimit) {
                        UiUtils.showToast("最多可选择" + maxLimit + "张");
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    // Redraws just this cell; the selected-count label is recounted afterwards.
                    notifyItemChanged(helper.getLayoutPosition());
                    tvChatPicSelectedNum.setText(String.format("（已选%s张）", ConvertUtils.filterList(msgs, (imgListBean, integer) -> imgListBean.isSelected()).size()));
                });
            }

            @Override
            protected void convertHead(BaseViewHolder helper, HistoryMessagesResp.ImagesBean.ImgListBean item) {
                ((TextView) helper.itemView).setText(item.header);
            }
        };
        rvChatImage.setAdapter(adapter);

        llChatPicImportConfirm.setOnClickListener(v -> {
            List<HistoryMessagesResp.ImagesBean.ImgListBean> selectedImg = ConvertUtils.filterList(msgs, (imgListBean, integer) -> imgListBean.isSelected());
            if (selectedImg.size() == 0) {
                UiUtils.showToast("请选择需要导入的照片");
                return;
            }
            // Clears the internal cache through FileUtils before new files are downloaded into
            // getCacheDir().
            FileUtils.cleanInternalCache(mActivity);
            // One-element array so the callbacks can increment a captured local.
            final int[] num = {0};
            for (int i = 0, length = selectedImg.size(); i < length; i++) {
                HistoryMessagesResp.ImagesBean.ImgListBean bean = selectedImg.get(i);
                OkGo.get(bean.getImg())
                        .tag(this)
                        .execute(new FileCallback(getCacheDir().getAbsolutePath(), null) {
                            @Override
                            public void onBefore(BaseRequest request) {
                                LoadingDialog.show(ActivityUtils.getTopActivity());
                            }

                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                LoadingDialog.dismiss();
                                num[0]++;
                                // Replaces the bean's URL with the local path, so the result list
                                // built from getImg holds file paths.
                                bean.setImg(file.getAbsolutePath());
                                // Finishes only when every download succeeded. E.g. with 3
                                // selected and one failing, num stays at 2 and the screen stays
                                // open.
                                if (num[0] == selectedImg.size()) {
                                    setResult(RESULT_OK, new Intent().putExtra
                                            ("chatPic", (Serializable) ConvertUtils.convertList(selectedImg, HistoryMessagesResp.ImagesBean.ImgListBean::getImg)));
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Failures do not advance the counter, so the result is never
                                // returned for this attempt.
                                UiUtils.showToast("图片获取失败");
                                LoadingDialog.dismiss();
                            }
                        });
            }

        });
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            switch (baseResponse.getStatus()) {
                case "import_img_from_chat_msg":
                    try {
                        // Any exception in this block is caught and printed, leaving the grid as
                        // it was.
                        List<HistoryMessagesResp.ImagesBean.ImgListBean> imgList = (List<HistoryMessagesResp.ImagesBean.ImgListBean>) baseResponse.getMessage_obj();
                        if (!CommonUtil.isEmpty(imgList)) {
                            // A header item dated today in yyyy/MM/dd goes before the event's
                            // images, and is added only when the list is non-empty.
                            msgs.add(new HistoryMessagesResp.ImagesBean.ImgListBean(true, TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())), ""));
                            msgs.addAll(imgList);
                        }
                        // Both outcomes refresh the adapter, so the event's images show even if
                        // the near-month request fails.
                        Req.get(mActivity, ChatPresenter.class).getNearlyMonthMessageImages(UserConfig.getUserSessionId(), targetId, new ResultCallback.ResultCallbackWithFailMsg<HistoryMessagesResp>() {
                            @Override
                            public void fail(String msg) {
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void success(HistoryMessagesResp data) {
                                msgs.addAll(data.getImgs());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }));
        getTodayMsgs(targetId, 20);
    }
}
