/*
 * Shows a waybill rating dialog and sends the chosen rating to the server. ShowJudgeDialog builds
 * the dialog, and its build listener wires the stars, the label, the close icon and the submit
 * text. A submit tap disables the submit text and hands the current rating to evaluate, which
 * posts it and decides from the reply whether the dialog closes or the driver may try again. The
 * only instance holds no state, so all dialogs share it without affecting each other.
 */
package com.example.xjytzs_driverandroid.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.event.OperaEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestEvaluate;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.RatingBar;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The evaluation dialog for a finished waybill: the driver picks 1 to 5 stars and submits; the
 * star count is sent as evaluateCustomerState to the evaluate endpoint. On success the dialog
 * closes and an OperaEvent is posted, which makes the lists and the detail screen reload.
 */
public class JudgeUtil {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check or locking.
     */
    private static final JudgeUtil ourInstance = new JudgeUtil();
    /**
     * The words shown under the stars, for ratings 1 to 5.
     */
    private static final String[] RATING_TEXT = {"非常不满意", "不满意", "一般", "满意", "非常满意"};

    private JudgeUtil() {
    }

    public static JudgeUtil getInstance() {
        return ourInstance;
    }

    /**
     * 显示运单评价弹窗
     *
     * @param context   the screen showing the dialog
     * @param waybillNo the waybill being evaluated
     */
    public void ShowJudgeDialog(final Context context, final String waybillNo) {
        new HowsoDialog.Builder(context)
                .setDialogView(R.layout.dialog_juge)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        final RatingBar rb = view.findViewById(R.id.rb);
                        final TextView tvJudgeTx = view.findViewById(R.id.tv_judge_tx);
                        final TextView tvJudge = view.findViewById(R.id.tv_judge);
                        ImageView ivDismiss = view.findViewById(R.id.iv_dismiss);
                        // A rating r shows RATING_TEXT[r - 1], so 3 shows "一般"; the bar's rating
                        // must stay between 1 and 5 for this index to exist.
                        tvJudgeTx.setText(RATING_TEXT[rb.getRating() - 1]);
                        // Keeps the label in step with the stars while the driver changes them,
                        // using the same r - 1 lookup.
                        rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(int rating) {
                                tvJudgeTx.setText(RATING_TEXT[rating - 1]);
                            }
                        });
                        ivDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the dialog without sending anything.
                                dialog.dismiss();
                            }
                        });
                        tvJudge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Disabled until the answer comes, so one tap sends one request.
                                tvJudge.setEnabled(false);
                                // The rating is read at tap time, so the request carries whatever
                                // the stars show at that moment, not the value at opening.
                                evaluate(context, dialog, tvJudge, waybillNo, rb.getRating());
                            }
                        });
                    }
                })
                .show();
    }

    private void evaluate(final Context context, final IDialog dialog, final TextView tvJudge,
                          String waybillNo, int rating) {
        BaseRequest baseRequest = new BaseRequest();
        // The body is encoded twice: RequestEvaluate becomes a JSON string stored in BaseRequest's
        // encrypt field, and then the whole BaseRequest becomes JSON. The inner object therefore
        // travels as a string value. The rating is sent as text, so 4 stars gives "4".
        baseRequest.setEncrypt(new Gson().toJson(new RequestEvaluate(waybillNo, String.valueOf(rating))));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.freight.example/cms/caravan/waybill/evaluate")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // Re-enabling after a network failure lets the driver retry from the same
                        // open dialog.
                        tvJudge.setEnabled(true);
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int code) {
                        // Only a code equal to Constants.SUCCESSCODE counts as success. Any other
                        // code leaves the dialog open, shows the server's msg and re-enables the
                        // submit text.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            dialog.dismiss();
                            Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OperaEvent(true));
                        } else {
                            tvJudge.setEnabled(true);
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
