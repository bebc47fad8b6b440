/*
 * Response carrying just the booking options, reusing VideoDetailResp.OptionsBean so its getDays
 * and getTimes picker lists apply here too.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class VideoOptionsTimeResp extends BaseResponse {

	private VideoDetailResp.OptionsBean options;

	public VideoDetailResp.OptionsBean getOptions() {
		return options;
	}

	public void setOptions(VideoDetailResp.OptionsBean options) {
		this.options = options;
	}

}
