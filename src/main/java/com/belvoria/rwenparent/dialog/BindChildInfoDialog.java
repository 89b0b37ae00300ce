/*
 * Presents a centred 300 × 350 dp popup listing a child device's model, Android version and ROM
 * name, and lets the user edit the child's name before confirming. onCreate appends the Child
 * fields to the labels' layout text and wires the buttons. The edit button opens an XPopup input
 * box whose result replaces the shown name. Confirm passes the shown name to ChildInfoCallback and
 * cancel passes false with null; neither closes this popup itself.
 */
package com.belvoria.rwenparent.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.bean.Child;

import unnamed.DialogBindChildInfoBinding;
import unnamed.DimenUtil;

public class BindChildInfoDialog extends CenterPopupView {
    public ChildInfoCallback callback;
    public Child child;
    public DialogBindChildInfoBinding binding;
    public Context hostContext;

    public BindChildInfoDialog(Context context, Child child, ChildInfoCallback callback) {
        super(context);
        this.callback = callback;
        this.child = child;
        hostContext = context;
    }

    /**
     * Static accessor for the binding, which stays null until onCreate has run.
     */
    public static DialogBindChildInfoBinding getBinding(BindChildInfoDialog dialog) {
        return dialog.binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bind_child_info;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getPopupHeight() {
        // Size is converted from dp to pixels, e.g. 350 dp at density 2.0 gives 700 px.
        return DimenUtil.dp2px(getContext(), 350);
    }

    @Override
    public int getPopupWidth() {
        return DimenUtil.dp2px(getContext(), 300);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.dialog_bind_child_info));

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // Each label's layout text acts as a prefix, and the Child value is appended after it.
        binding.tvDeviceModel.setText(binding.tvDeviceModel.getText().toString() + child.getDeviceModel());
        binding.tvAndroidVersion.setText(binding.tvAndroidVersion.getText().toString() + child.getAndroidVersion());
        binding.tvRomName.setText(binding.tvRomName.getText().toString() + child.getRomName());
        binding.btnEditName.setOnClickListener(this::onEditNameClick);
    }

    private void onCancelClick(View v) {
        callback.onResult(false, null);
    }

    private void onConfirmClick(View v) {
        // Reports whatever name is currently shown, whether or not it was edited.
        String name = binding.tvChildName.getText().toString();
        callback.onResult(true, name);
    }

    private void onEditNameClick(View v) {
        // 输入框
        InputConfirmPopupView popupView = new XPopup.Builder(hostContext)
                .asInputConfirm("编辑", "请输入孩子名称", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String s) {
                        // 最多保留9个字符
                        if (s.length() >= 10) {
                            // Inputs of 10 or more characters keep their first 9, so a
                            // 12-character name becomes its first 9 characters; 9 or fewer pass
                            // unchanged.
                            s = s.substring(0, 9);
                        }
                        binding.tvChildName.setText(s);
                    }
                });
        // The current name is passed to inputContent before show(), so the input starts from it.
        popupView.inputContent = binding.tvChildName.getText().toString();
        popupView.show();
    }

    public interface ChildInfoCallback {
        void onResult(boolean confirmed, String childName);
    }
}
