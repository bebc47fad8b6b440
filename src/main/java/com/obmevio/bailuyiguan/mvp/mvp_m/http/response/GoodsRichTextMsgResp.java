package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getGoodsRichTextMsg.
 */
public class GoodsRichTextMsgResp extends BaseResponse {
    private Share_goodsBean share_goods;

    public Share_goodsBean getShare_goods() {
        return share_goods;
    }

    public static class Share_goodsBean implements Serializable {
    }
}
