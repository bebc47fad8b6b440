/*
 * Wraps one integer team_id on top of BaseResponse; it reads as 0 until it is set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfCreateTeam extends BaseResponse {

    /**
     * {"team_id":8}
     */

    private int team_id;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

}
