/*
 * Wraps a full-screen dialog built from the splash layout. The constructor looks up the root, tip
 * and percent views once, and the setters change those views in place, whether or not the dialog
 * is showing.
 */
package com.brirenex.sdks.local;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Full-screen splash that the player cannot cancel; its text info is a tip and the loading percent.
 */
public class SplashDialog extends Dialog {
    private final View mRoot;
    private final TextView mTips;
    private final TextView mPercent;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back presses cannot close it, so it closes through dismissSplash.
        setCancelable(false);
        setContentView(R.layout.splash_layout);
        mRoot = findViewById(R.id.splash_root);
        mTips = findViewById(R.id.splash_tips);
        mPercent = findViewById(R.id.splash_percent);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTips.setTextColor(color);
        mPercent.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setTips(String[] tips) {
        // Each tip goes on its own line: for {"a", "b"} the text is "a" with "b" below it.
        mTips.setText(TextUtils.join("\n", tips));
    }

    public void setPercent(int percent) {
        // A percent of 40 shows as "40%"; any int is shown as given.
        mPercent.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // GONE rather than INVISIBLE, so the hidden texts take no space in the layout.
        int visibility = show ? View.VISIBLE : View.GONE;
        mTips.setVisibility(visibility);
        mPercent.setVisibility(visibility);
    }
}
