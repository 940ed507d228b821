// Stand-in for Kongzue DialogV3's CustomDialog (not served): shows an inflated layout.
package com.kongzue.dialog.v3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    /** Inflates the layout, lets onBindView set it up, and shows it. */
    public static CustomDialog show(AppCompatActivity activity, int layoutRes, OnBindView onBindView) {
        CustomDialog d = new CustomDialog();
        View v = LayoutInflater.from(activity).inflate(layoutRes, null);
        d.dialog = new AlertDialog.Builder(activity).setView(v).create();
        if (onBindView != null) onBindView.onBind(d, v);
        d.showDialog();
        return d;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    @Override
    protected boolean onButton(int which, View v) {
        return false;
    }
}
