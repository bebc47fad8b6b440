/*
 * Response for a disease search, holding one list of the same ChildrenBean entries that
 * DepartmentDiseasesResp nests, so search results and department children share one item type.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class SearchDiseases extends BaseResponse {
    /**
     * diseases : [{"id":1254,"disease":"口腔科","cover":"","children":[]}]
     */

    private List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> diseases;

    public List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> diseases) {
        this.diseases = diseases;
    }
}
