/*
 * Shows a consent screen whose tip text embeds two tappable, recolored agreement titles, each
 * opening CustomWebActivity with its own URL. init builds the styled text once. The bound click
 * handler either closes the screen or stores consent in appPreferences, then moves on to
 * LoginActivity. The agreement clicks and the button clicks are separate paths: spans call
 * clickAgreement, while buttons go through click.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;

public class PrivacyAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void init() {
        setText();
    }

    private void setText(){
        // The text is assembled in reading order: lead-in, first title span, joining character,
        // second title span, closing sentence. Appending a SpannableString keeps its spans, so
        // each title keeps its click and color ranges.
        SpannableStringBuilder tipsText = new SpannableStringBuilder("在使用示例科技提供的产品和服务前，请您务必仔细阅读并充分理解");

        SpannableString privacyText = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickAgreement(0);
            }

            // The override does not call super, so the default link color and underline are not
            // applied; the ForegroundColorSpan below supplies the color instead.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover the whole title, from 0 to length; EXCLUSIVE_EXCLUSIVE stops them from
        // growing over text appended next to it.
        privacyText.setSpan(clickableSpan,0,privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFA200"));
        privacyText.setSpan(colorSpan,0,privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsText.append(privacyText);

        tipsText.append("和");

        SpannableString userAgreementText = new SpannableString("《用户协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickAgreement(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        userAgreementText.setSpan(clickableSpan1,0,userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FFA200"));
        userAgreementText.setSpan(colorSpan1,0,userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsText.append(userAgreementText);

        tipsText.append("。我们将尽全力保护您的个人信息及合法权益。再次感谢您的信任！");

        // Without LinkMovementMethod the TextView ignores touches on ClickableSpans, so neither
        // title would respond.
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTips.setText(tipsText);
        // A transparent highlight hides the background the link movement method paints over a
        // pressed span.
        mTvTips.setHighlightColor(ContextCompat.getColor(mContext,R.color.transparent));
    }

    @OnClick({R.id.tv_cancel,R.id.btn_continue})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_continue:
                // The consent flag is written before LoginActivity starts, and finish removes this
                // screen from the back stack.
                appPreferences.put("user_private",true);
                startActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    private void clickAgreement(int code){
        String url;
        // Only code 1 selects the user-agreement URL; the privacy span passes 0, and any other
        // value also falls to the else branch.
        if (1 == code){
            url = "https://agreement.example/#/user";
        }
        else {
            url = "https://agreement.example/#/regAgreement";
        }
        Intent intent = new Intent(this,CustomWebActivity.class);
        // The URL travels under the key "userportocol", so the receiving activity has to read that
        // same key.
        intent.putExtra("userportocol",url);
        startActivity(intent);
    }
}
