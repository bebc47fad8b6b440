package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.BannersDTO;

import java.util.List;

/**
 * Answer of homeGetBanners: the banners of the home page.
 */
public class HomeBannersResp extends BaseResponse {
    private List<BannersDTO> banners;

    public List<BannersDTO> getBanners() {
        return banners;
    }
}
