/*
 * Shows the first-launch notice listing the base permissions still missing, with one next-step
 * button. The button closes the dialog and starts the system request through PermissionUtils. The
 * back key exits the app, and touches outside the dialog do not close it.
 */
package com.quanevio.baseproject.utils.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.dialog.DialogSingleButton;

import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Description: 首次启动APP权限申请弹框
 */
public class FirstPermissionDialog extends DialogSingleButton {

    private SupportActivity mContext;
    private List<PermissionItem> list;

    public FirstPermissionDialog(SupportActivity context, List<PermissionItem> list) {
        super(context);
        mContext = context;
        this.list = list;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected View getTopView() {
        View topView = getLayoutInflater().inflate(R.layout.dialog_first_permission, null);

        RecyclerView idPermissionList = (RecyclerView) topView.findViewById(R.id.id_permission_list);

        PermissionAdapter permissionAdapter = new PermissionAdapter(getContext(), list);

        // Items run horizontally, one icon and name per missing permission, in the order the list
        // was built.
        idPermissionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        idPermissionList.setAdapter(permissionAdapter);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Any back-key event exits the app; onKey returns false, so the event is not
                    // consumed and default dialog handling still follows.
                    PermissionUtils.finishApp();
                }
                return false;
            }
        });

        return topView;
    }

    @Override
    public void customClick(int key, Object params) {
        dismiss();
        // Re-checks each base permission and asks only for those still missing; the outcome
        // arrives through the activity's permission result callback under the base request code.
        PermissionUtils.requestBasePermission(mContext);
    }

    @Override
    protected String getButtonContent() {
        return "下一步";
    }

    @Override
    protected Objects getClickParams() {
        return null;
    }
}
