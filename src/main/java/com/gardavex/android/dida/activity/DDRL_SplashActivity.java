/*
 * Decides what to show at launch. On the first open it overlays an agreement panel that must be
 * accepted; otherwise it waits briefly and moves on to the main activity. The first-open flag
 * lives in SpUtil and is cleared only on consent, so quitting from the panel brings the panel back
 * at the next launch. The panel text turns the two bracketed titles into red clickable spans that
 * open their web pages.
 */
package com.gardavex.android.dida.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavex.android.dida.Constant;
import com.gardavex.android.dida.R;
import com.gardavex.android.dida.utils.SpUtil;

public class DDRL_SplashActivity extends AppCompatActivity {

    private RelativeLayout rlMain;
    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread, and kept as a field
     * so onDestroy can clear it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // On first open nothing is posted, so the activity stays until one of the panel's buttons
        // is pressed.
        if(SpUtil.getFirstOpen(this)){
            addFirstView();
        }else{
            // The 1000 ms delay is how long the splash stays up. onDestroy removes the posted
            // runnable, so leaving the splash early opens nothing.
            handler.postDelayed(() -> {
                startActivity(new Intent(this,DDRL_MainActivity.class));
                finish();
            },1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void addFirstView() {
        rlMain     = findViewById(R.id.rl_main);
        View view = LayoutInflater.from(this).inflate(R.layout.ddrl_dialog_agreement, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        TextView       tvQuit    = view.findViewById(R.id.tv_quit);
        tvQuit.setOnClickListener(v -> finish());
        TextView       tvConsent = view.findViewById(R.id.tv_consent);
        tvConsent.setOnClickListener(v -> {
            SpUtil.setFirstOpen(this,false);
            startActivity(new Intent(this,DDRL_MainActivity.class));
            finish();
        });
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(getClickableSpan(getString(R.string.agreement)));
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // titles would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The panel was inflated without a parent, so the match-parent params given here are what
        // make it fill rl_main over the splash layout.
        rlMain.addView(view,layoutParams);
    }

    private SpannableString getClickableSpan(String str) {
        View.OnClickListener agreementListener = v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_AGREEMENT_URL));
            startActivity(intent);
        };
        View.OnClickListener policyListener = v ->{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_POLICY_URL));
            startActivity(intent);
        };
        SpannableString spannableString = new SpannableString(str);
        int startIndex1 = str.indexOf("《用户协议》");
        int startIndex2 = str.indexOf("《隐私政策》");
        // Six is the length of each bracketed title, for example 《用户协议》 is 《, four characters and
        // 》. Both titles must appear in the string, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start.
        spannableString.setSpan(new Clickable(agreementListener), startIndex1, startIndex1 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(policyListener), startIndex2, startIndex2 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Wraps a click listener as a span, so each title carries its own action and a custom look.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#FF0000"));    //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }
    }
}
