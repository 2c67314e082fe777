package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.activity.BankManagerActivity;
import com.example.xjytzs_driverandroid.activity.BindCardStepThreeActivity;
import com.example.xjytzs_driverandroid.activity.BindCardStepTwoActivity;
import com.example.xjytzs_driverandroid.activity.MyBillActivity;
import com.example.xjytzs_driverandroid.activity.MyWalletActivity;
import com.example.xjytzs_driverandroid.activity.WithDrawDetailAcitvity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Wallet and bank card, from the app's start against the backend stand-in. */
public class WalletJobsTest extends AppTest {
    /** Cards of seeded banks (bankBins): ICBC with a valid Luhn digit, the same with a wrong one. */
    private static final String CARD = "6222021001123456789";
    /**
     * Differs from CARD only in the last digit.
     */
    private static final String CARD_BAD_DIGIT = "6222021001123456780";
    private static final String BANK_PHONE = "13912345678";

    @Test
    public void walletBalance() {
        MyWalletActivity wallet = wallet();
        // the seeded ledger: 24860.50 of freight received, 8000.00 withdrawn
        assertEquals("¥24860.50", text(wallet, R.id.tv_total_account));
        // Available balance is received minus withdrawn: 24860.50 − 8000.00 = 16860.50.
        assertEquals("¥16860.50", text(wallet, R.id.tv_re_account));
        assertEquals("¥8000.00", text(wallet, R.id.tv_ed_account));

        // The first tap on the eye checkbox masks the amounts as "****"; the second tap shows them
        // again.
        click(wallet, R.id.cb_amount);
        assertEquals("****", text(wallet, R.id.tv_total_account));
        assertEquals("****", text(wallet, R.id.tv_ed_account));
        click(wallet, R.id.cb_amount);
        assertEquals("¥16860.50", text(wallet, R.id.tv_re_account));

        click(wallet, R.id.iv_tips);
        assertTrue(shows(dialog(), "金额说明"));
    }

    @Test
    public void withdrawalRecords() {
        MyWalletActivity wallet = wallet();
        click(wallet, R.id.tv_right_more);
        Activity records = next();
        assertEquals(WithDrawDetailAcitvity.class, records.getClass());
        assertEquals("提现记录", text(records, R.id.tv_centre_title));
    }

    @Test
    public void bindCard() {
        BankManagerActivity bank = bankManager();
        assertEquals(View.VISIBLE, bank.findViewById(R.id.ll_no_data).getVisibility());

        // Step two shows the holder's name and the bank, worked out from the card number, before
        // asking for the bank phone.
        BindCardStepTwoActivity two = stepTwo(bank, CARD);
        assertEquals("张建国", text(two, R.id.tv_name));
        assertEquals("中国工商银行", text(two, R.id.tv_bank_name));
        type(two, R.id.et_phone, BANK_PHONE);
        click(two, R.id.btn_do_next);
        BindCardStepThreeActivity three = next();
        // Typing the full code submits it with no button press; settle() lets the bind request and
        // the return to the card screen finish.
        type(three, R.id.ct_code, backend.state.sms.get(BANK_PHONE + "|3"));
        settle();

        assertEquals("绑定成功", toast());
        JsonObject card = backend.state.table("bankCards").get(CARD);
        assertEquals(VERIFIED_DRIVER, card.get("phone").getAsString());
        assertEquals(BANK_PHONE, card.get("bankPhone").getAsString());
        Activity shown = next();
        assertEquals(BankManagerActivity.class, shown.getClass());
        assertEquals("中国工商银行", text(shown, R.id.tv_bank_name));
        // Only the last four digits of the card are shown, behind three masked groups.
        assertEquals("**** **** **** 6789", text(shown, R.id.tv_bank_num));
    }

    @Test
    public void unbindCard() {
        BankManagerActivity bank = withBoundCard();
        click(bank, R.id.tv_del_card);
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.btn_continue));

        assertTrue(backend.state.table("bankCards").isEmpty());
        assertEquals(View.GONE, bank.findViewById(R.id.ll_bank_content).getVisibility());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.tv_bind_card).getVisibility());
    }

    @Test
    public void monthlyBill() {
        MyBillActivity bill = bill();
        pickMonth(bill, 2024, 5);
        assertEquals("2024-05", text(bill, R.id.tv_time));
        // The May 2024 figures come from the seeded bills; the list opens newest first, a
        // withdrawal and then a freight receipt, each shown as title, time and signed amount.
        assertEquals("¥21660.50", text(bill, R.id.tv_income));
        assertEquals("¥5000.00", text(bill, R.id.tv_expend));
        List<String> shown = texts(bill.findViewById(R.id.rv_my_bill));
        assertEquals(Arrays.asList("提现", "2024-05-30 09:30:00", "-5000.0", "收到运费", "2024-05-27 16:40:00", "+2600.0"),
                shown.subList(0, 6));

        RecyclerView list = bill.findViewById(R.id.rv_my_bill);
        // The first load shows 10 rows. Scrolling to the end fetches one more row, 11 in all, the
        // oldest being 2024-05-02. A second scroll adds nothing.
        assertEquals(10, rows(list));
        scrollToEnd(list);
        assertEquals(11, rows(list));
        assertTrue(shows(list, "2024-05-02 09:10:00"));
        scrollToEnd(list);
        assertEquals(11, rows(list));
    }

    @Test
    public void monthWithNoBills() {
        MyBillActivity bill = bill();
        // the first load asks for the month the label shows, in which the driver has no bills
        assertEquals("¥0.00", text(bill, R.id.tv_income));
        assertTrue(shows(bill, "暂无账单"));

        pickMonth(bill, 2024, 5);
        assertEquals(10, rows(bill.findViewById(R.id.rv_my_bill)));
        // Switching to a month with no bills must clear the ten May rows, not keep them.
        pickMonth(bill, 2024, 6);
        assertEquals("¥0.00", text(bill, R.id.tv_income));
        assertEquals("¥0.00", text(bill, R.id.tv_expend));
        assertEquals(0, rows(bill.findViewById(R.id.rv_my_bill)));
    }

    @Test
    public void wrongCode() {
        BindCardStepTwoActivity two = stepTwo(bankManager(), CARD);
        type(two, R.id.et_phone, BANK_PHONE);
        click(two, R.id.btn_do_next);
        BindCardStepThreeActivity three = next();
        String code = backend.state.sms.get(BANK_PHONE + "|3");
        // The wrong code is always different from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(three, R.id.ct_code, code.equals("000000") ? "111111" : "000000");
        settle();

        assertEquals("验证码错误", toast());
        // A rejected code empties the entry field and binds nothing. Retyping the real code still
        // works, so the code stays valid after one failure.
        assertEquals("", text(three, R.id.ct_code));
        assertTrue(backend.state.table("bankCards").isEmpty());
        type(three, R.id.ct_code, code);
        settle();
        assertTrue(backend.state.table("bankCards").containsKey(CARD));
    }

    @Test
    public void cardsThatCannotBeBound() {
        BankManagerActivity bank = bankManager();
        click(bank, R.id.tv_bind_card);
        Activity one = next();
        // a number no seeded bank issues, then a bank whose cards are no longer accepted
        type(one, R.id.et_bank_num, "9999001001123456781");
        click(one, R.id.btn_do_next);
        assertEquals("无法识别该银行卡，请核对卡号", toast());
        // The number's prefix belongs to a seeded bank marked as no longer accepted, so it is
        // refused before step two.
        type(one, R.id.et_bank_num, "6221500000123456783");
        click(one, R.id.btn_do_next);
        assertEquals("该银行卡已停用，请更换银行卡", toast());
        // String.valueOf also covers a null intent, giving "null". Either way no binding step may
        // have been started.
        assertFalse(String.valueOf(shadowOf(app).peekNextStartedActivity()).contains("BindCardStep"));

        // a card whose check digit is wrong fails the four-element check: no code is sent
        BindCardStepTwoActivity two = stepTwo(bank, CARD_BAD_DIGIT);
        type(two, R.id.et_phone, BANK_PHONE);
        click(two, R.id.btn_do_next);
        assertEquals("四要素校验未通过", toast());
        // A failed four-element check happens before any SMS, so no code is stored for the phone.
        assertFalse(backend.state.sms.containsKey(BANK_PHONE + "|3"));
        assertFalse(String.valueOf(shadowOf(app).peekNextStartedActivity()).contains("BindCardStep"));
    }

    @Test
    public void unbindWithNoCard() {
        BankManagerActivity bank = withBoundCard();
        // the card is unbound elsewhere (another device) while this screen still shows it
        backend.state.table("bankCards").clear();
        click(bank, R.id.tv_del_card);
        click(dialog().findViewById(R.id.btn_continue));

        // Even with the card already gone on the backend, confirming the unbind still returns the
        // screen to the no-data state.
        assertEquals(View.GONE, bank.findViewById(R.id.ll_bank_content).getVisibility());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.ll_no_data).getVisibility());
    }

    private MyWalletActivity wallet() {
        // Wallet, bank and bill screens are all reached from the VERIFIED_DRIVER's "my" page, so
        // every test starts with a fresh login.
        return myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_money);
    }

    private BankManagerActivity bankManager() {
        click(wallet(), R.id.rl_bank_card);
        return next();
    }

    private MyBillActivity bill() {
        click(wallet(), R.id.rl_my_bill);
        return next();
    }

    /** Step one: types the card number and goes on to step two. */
    private BindCardStepTwoActivity stepTwo(Activity bank, String cardNo) {
        click(bank, R.id.tv_bind_card);
        Activity one = next();
        type(one, R.id.et_bank_num, cardNo);
        click(one, R.id.btn_do_next);
        return next();
    }

    /** Binds CARD through the three steps and returns the card screen showing it. */
    private BankManagerActivity withBoundCard() {
        BindCardStepTwoActivity two = stepTwo(bankManager(), CARD);
        type(two, R.id.et_phone, BANK_PHONE);
        click(two, R.id.btn_do_next);
        BindCardStepThreeActivity three = next();
        type(three, R.id.ct_code, backend.state.sms.get(BANK_PHONE + "|3"));
        // The last next() is the BankManagerActivity the app opens after a successful bind. The
        // caller sees the card without calling settle().
        return next();
    }

    /** Chooses year and month on the bill's picker and confirms. */
    private void pickMonth(MyBillActivity bill, int year, int month) {
        click(bill, R.id.ll_time_picker);
        // The picker counts years from 1900 and months from zero: 2024, 5 becomes 124, 4.
        pick(year - 1900, month - 1);
    }
}
