/*
 * Shows a full-screen agreement popup whose tip text gets links from SpannableHelper, and reports
 * the user's choice through AgreementCallback. Disagree dismisses and reports false; agree reports
 * true only when the checkbox is ticked.
 */
package com.belvoria.rwenparent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.belvoria.rwenparent.R;

import unnamed.DialogAgreementBinding;
import unnamed.SpannableHelper;

public class AgreementDialog extends FullScreenPopupView {
    public AgreementCallback callback;
    public DialogAgreementBinding binding;
    public Context hostContext;

    public AgreementDialog(Context context, AgreementCallback callback) {
        super(context);
        this.callback = callback;
        hostContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binds the layout's dialog_permissions_request view, so the tip text and buttons can only
        // be wired after super.onCreate has inflated it.
        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.dialog_permissions_request));

        String text = getResources().getText(R.string.agreement_tips_ask_bind).toString();
        SpannableHelper.INSTANCE.applyAgreementLinks(text, binding.tvTips);

        binding.btnDisagree.setOnClickListener(this::onDisagreeClick);
        binding.btnAgree.setOnClickListener(this::onAgreeClick);
    }

    private void onDisagreeClick(View view) {
        // The callback gets false only after dismiss() has run.
        dismiss();
        callback.onResult(false);
    }

    private void onAgreeClick(View view) {
        // Without the tick the popup stays open, a toast asks for confirmation and no callback is
        // made. With it, the popup is dismissed before true is reported.
        if (!binding.cbAgree.isChecked()) {
            Toast.makeText(getContext(), getResources().getText(R.string.agreement_tips_ask_confirm).toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        callback.onResult(true);
    }

    public interface AgreementCallback {
        void onResult(boolean agreed);
    }
}
