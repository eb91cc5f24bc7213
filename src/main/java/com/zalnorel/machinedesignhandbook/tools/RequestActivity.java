/*
 * Opens a full-screen activity whose only job is a dialog explaining that storage read and write
 * permission is needed. The message also says that a first refusal must later be undone in
 * permission settings. The confirm button requests the permissions CheckPermission lists and then
 * closes; the cancel button just closes.
 */
package com.zalnorel.machinedesignhandbook.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class RequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_request);

        // The dialog is not cancelable, so back presses and outside taps do nothing, and the
        // activity ends only through one of the two buttons.
        new MaterialDialog.Builder(this)
                .content("此功能运行时需使用读取和写入储存权限，以便读取数据库内容,如首次拒绝，后续请在权限管理中开启")
                .positiveColorRes(R.color.colorPrimaryDark)
                .cancelable(false)
                .backgroundColor(Color.WHITE)
                .contentColor(Color.BLACK)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        checkAndRequestPermission();
                        // requestPermissions only starts the system prompt and returns at once, so
                        // finishing here does not wait for the user's answer.
                        finish();}
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        finish();}
                })
                .show() ;
    }

    private void checkAndRequestPermission() {
        CheckPermission checkPermission = new CheckPermission(this);
        List<String> permission = checkPermission.isPermiss();
        // The list is copied into an array of matching size because requestPermissions takes
        // String[]. Request code 1024 identifies this request in any result callback.
        String[] strings = new String[permission.size()];

        permission.toArray(strings);
        requestPermissions(strings, 1024);
    }
}
