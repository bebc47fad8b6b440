package com.tencent.qcloud.tuikit.timcommon.diybean;

/**
 * 描述：自建群二维码
 **/
public class SceneQrcodeInfoBean {
    /**
     * 活码id
     */
    public String scene_id;
    /**
     * 活码名称
     */
    public String name;
}
