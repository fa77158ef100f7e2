/*
 * Shows the welcome layout and at once opens a borderless dialog sized 500 by 200 dp with confirm
 * and cancel buttons. Each button shows a short toast and dismisses the dialog.
 */
package com.elsavo.kidsfun;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.elsavo.kidsfun.utils.AarUtils;

public class WelcomeActivity extends Activity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private Dialog dialog;

    private void log(String s) {
        Log.e("TAG", s);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        this.setContentView(R.layout.activity_welcome);

        initView();
    }

    private void initView() {
        // 显示自定义对话框
        showCustomDialog();
    }

    private void showCustomDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Back press and outside touches also close the dialog, but these paths show no toast.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // A transparent window background leaves only the dialog layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The size is set after setContentView and before show; dpToPx turns the dp values into
        // pixels for this device.
        window.setLayout(AarUtils.dpToPx(500f), AarUtils.dpToPx(200f));

        // Both ids must exist in custom_dialog_layout, or setting their listeners fails.
        Button confirmButton = dialog.findViewById(R.id.confirm_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理确认按钮点击事件
                Toast.makeText(activity, "确认按钮被点击", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理取消按钮点击事件
                Toast.makeText(activity, "取消按钮被点击", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        // Called from onCreate through initView, so the dialog opens each time the activity is
        // created.
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed with its activity, so its window does not outlive it.
        dialog.dismiss();
        super.onDestroy();
    }

}
