/*
 * Manages prescription drafts saved as serialized files in the app's private files directory. Only
 * names that start with the current user id and end in ".txt" are considered. getRecipeCache reads
 * each matching file and deletes drafts with no save time or older than 72 hours. It turns the
 * rest into RecipeDraftBean entries sorted oldest first. The file name serves as the draft key
 * that delete takes, and clear removes every matching file that deserializes.
 */
package com.obmevio.bailuyiguan.rong;

import android.content.Context;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipeDraftBean;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecipeDraftManager {
    /**
     * 获取所有的草稿
     *
     * @param context
     * @return
     */
    public static List<RecipeDraftBean> getRecipeCache(Context context) {
        List<RecipeDraftBean> draftBeans = new ArrayList<>();
        File filesDir = context.getFilesDir();
        // Files are limited to the current user's drafts by name prefix and the ".txt" suffix.
        File[] files = filesDir.listFiles((dir, name) -> !TextUtils.isEmpty(name) && name.endsWith(".txt") && name.startsWith(RCUtils.getCurrentUserId()));
        if (files != null) {
            for (File file : files) {
                LogUtils.d("file.getName() = " + file.getName());
                OnlineRecipeDetailsResp info = (OnlineRecipeDetailsResp) CommonUtil.readSerializeData(file.getName());
                // A file that reads back as null is skipped and left on disk.
                if (info != null) {
                    CaseInfo caseInfo = info.getCaseInfo();
                    // 1000*60*60*72 = 259,200,000 ms, which is 72 hours and fits in an int. A
                    // draft saved 73 hours ago, or one with a save time of 0, falls to the else
                    // branch and its file is deleted.
                    if (caseInfo != null && caseInfo.getSave_time() > 0 && System.currentTimeMillis() - caseInfo.getSave_time() < 1000 * 60 * 60 * 72) {
                        PrescriptionBean prescription = info.getPrescription();
                        // An age that is just "岁" or "月" becomes an empty string. The last
                        // argument is 1 when the file name contains "agentPay" and 2 otherwise.
                        // The file name is kept as the key for delete.
                        draftBeans.add(new RecipeDraftBean(prescription.getName(), prescription.getSex(), ("岁".equals(prescription.getAge()) || "月".equals(prescription.getAge())) ? "" : prescription.getAge(), CommonUtil.titles(prescription.getInt_Recipe_type()), info.getCaseInfo().getSave_time(), file.getName(),
                                prescription.getTurn_type(), file.getName().contains("agentPay") ? 1 : 2));
                    } else {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        }
        //排序操作
        Collections.sort(draftBeans, (recipeDraftBean, t1) -> {
            // Sorts ascending by save time. It returns the sign of the long difference rather than
            // casting it to int, which could overflow.
            long value = recipeDraftBean.getTime() - t1.getTime();
            return value < 0 ? -1 : value > 0 ? 1 : 0;
        });
        LogUtils.d(draftBeans);
        return draftBeans;
    }

    /**
     * 删除某一草稿
     *
     * @param context
     * @param draftKey
     * @return
     */
    public static boolean delete(Context context, String draftKey) {
        // draftKey is a file name relative to the files directory, such as one returned by
        // getRecipeCache. The method returns false if no such file exists.
        File file = new File(context.getFilesDir(), draftKey);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除所有草稿
     *
     * @param context
     */
    public static void clear(Context context) {
        File filesDir = context.getFilesDir();
        File[] files = filesDir.listFiles((dir, name) -> !TextUtils.isEmpty(name) && name.endsWith(".txt") && name.startsWith(RCUtils.getCurrentUserId()));
        for (File file : files) {
            OnlineRecipeDetailsResp onlineRecipeDetailsResp = (OnlineRecipeDetailsResp) CommonUtil.readSerializeData(file.getName());
            // Only files that deserialize to a non-null object are deleted, so unreadable files
            // matching the name filter remain.
            if (onlineRecipeDetailsResp != null && file.exists()) {
                file.delete();
            }
        }
    }
}
