// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): asks for the device password again after a
// password error, keeps it for the device and tells the listener to retry.
package com.xm.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.device.config.PwdErrorManager;

public final class XMPromptDlg {
    private XMPromptDlg() {
    }

    public static void onShowPasswordErrorDialog(Activity activity, final SDBDeviceInfo info, final int msgId,
                                                 final PwdErrorManager.OnRepeatSendMsgListener listener) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(FunSDK.TS("密码错误，请重新输入设备密码"))
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String pwd = input.getText().toString();
                    G.SetValue(info.st_5_loginPsw, pwd);
                    FunSDK.DevSetLocalPwd(G.ToString(info.st_0_Devmac), G.ToString(info.st_4_loginName), pwd);
                    if (listener != null) {
                        listener.onSendMsg(msgId);
                    }
                })
                .show();
    }
}
