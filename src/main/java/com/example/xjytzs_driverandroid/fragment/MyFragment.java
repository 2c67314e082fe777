/*
 * Shows the driver's name, plate number, phone and a status icon, with entries to the car
 * arrangement, wallet, QR code, user protocol, message and setting screens. initViews reads the
 * saved token, builds a PersonModelImp with the fragment as its view and wires the click handlers.
 * onResume then asks the model to query the driver, and the callbacks getDriverInfoSuccess and
 * requestFail handle the outcome. The loaded DriverInfo is kept in mDriverinfo and shared by
 * initInfo and the click handlers. Four of those handlers open their screen only once a driver is
 * loaded and its verifyStatus is "1".
 */
package com.example.xjytzs_driverandroid.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.activity.CarArrangeActivity;
import com.example.xjytzs_driverandroid.activity.DriverVertifyActivity;
import com.example.xjytzs_driverandroid.activity.MesssageActivity;
import com.example.xjytzs_driverandroid.activity.MyQRCodeActivity;
import com.example.xjytzs_driverandroid.activity.MyWalletActivity;
import com.example.xjytzs_driverandroid.activity.SettingActivity;
import com.example.xjytzs_driverandroid.activity.UserProtocolActivity;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.base.BaseFragment;
import com.example.xjytzs_driverandroid.databinding.FragmentMyBinding;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.model.IPersonModel;
import com.example.xjytzs_driverandroid.model.impl.PersonModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IPersionView;
import com.example.xjytzs_driverandroid.view.VertifyStatusDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.grandcentrix.tray.AppPreferences;

public class MyFragment extends BaseFragment implements OnRefreshListener, IPersionView {

    /**
     * Set in attachLayoutRes and used by every other method, so attachLayoutRes must have run
     * before initViews or any callback touches the views.
     */
    private FragmentMyBinding  binding;

    /**
     * Stays null until the first getDriverInfoSuccess call, so the gated click handlers below do
     * nothing if tapped before data arrives.
     */
    private DriverInfo mDriverinfo;
    protected AppPreferences appPreferences;
    /**
     * Read only once, in initViews. A token saved later is not seen by refreshData until the views
     * are set up again.
     */
    protected String mToken;
    /**
     * Created in initViews with this fragment passed as the IPersionView, whose callbacks are
     * getDriverInfoSuccess and requestFail.
     */
    private IPersonModel mModel;

    @Override
    protected LinearLayout attachLayoutRes() {
        // The LinearLayout return type compiles only because the layout's root is a LinearLayout,
        // so changing that root element means changing this signature.
        binding = FragmentMyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        appPreferences=new AppPreferences(AppApplication.sApp);
        mToken=appPreferences.getString("token","");

        mModel = new PersonModelImp(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh triggers onRefresh, which only ends the animation; the driver data itself is
        // requested from onResume.
        binding.refreshLayout.autoRefresh();
        binding.rlMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDriverinfo is null before the first successful query, so a tap then does
                // nothing. Once it is loaded, any verifyStatus other than "1", including null,
                // shows the status dialog instead of opening the screen.
                if(mDriverinfo==null){
                    return;
                }
                if(!"1".equals(mDriverinfo.getVerifyStatus())){
                    //没认证
                    VertifyStatusDialog.getInstance().showDialog(getActivity(),mDriverinfo);
                    return;
                }else{
                    //认证成功
                    startActivity(new Intent(getContext(),CarArrangeActivity.class));
                }
            }
        });
        binding.rlMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDriverinfo==null){
                    return;
                }
                if(!"1".equals(mDriverinfo.getVerifyStatus())){
                    VertifyStatusDialog.getInstance().showDialog(getActivity(),mDriverinfo);
                    return;
                }
                getContext().startActivity(new Intent(getContext(),MyWalletActivity.class));
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry has no null or status check, so it also runs before the first load
                // and the LoginInfo may then carry a null driver, with the car taken from
                // DataManager.
                LoginInfo loginInfo=new LoginInfo();
                loginInfo.setDriver(mDriverinfo);
                loginInfo.setCar(DataManager.getInstance().getmCarInfo());
                Bundle bundle=new Bundle();
                bundle.putSerializable("login_info",loginInfo);
                startActivity(DriverVertifyActivity.class,bundle);
            }
        });

        binding.ivKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +"0900-0000000"));
                startActivity(intent);
            }
        });

        binding.rlQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDriverinfo==null){
                    return;
                }
                if(!"1".equals(mDriverinfo.getVerifyStatus())){
                    VertifyStatusDialog.getInstance().showDialog(getActivity(),mDriverinfo);
                    return;
                }
                // The whole DriverInfo from the last query goes to the QR screen as a Serializable
                // extra under "driver_info".
                Bundle bundle=new Bundle();
                bundle.putSerializable("driver_info",mDriverinfo);
                Intent intent=new Intent(getContext(),MyQRCodeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.rlQy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDriverinfo==null){
                    return;
                }
                if(!"1".equals(mDriverinfo.getVerifyStatus())){
                    VertifyStatusDialog.getInstance().showDialog(getActivity(),mDriverinfo);
                    return;
                }
                startActivity(UserProtocolActivity.class);
            }
        });

        // Messages and settings open without the driver check, even before any data has loaded.
        binding.rlXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(),MesssageActivity.class));
            }
        });

        binding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(),SettingActivity.class));
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down only stops the indicator and sends no query, so fresh data arrives only
        // when onResume calls refreshData.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void getDriverInfoSuccess(DriverInfo driverInfo) {
        // The driver is stored before rendering so that the click handlers see the same object
        // that is displayed. A null value clears mDriverinfo and blocks the gated entries again,
        // while the old texts stay on screen.
        mDriverinfo = driverInfo;
        initInfo(driverInfo);
    }

    private void initInfo(DriverInfo driverInfo) {
        if (driverInfo != null) {
            binding.tvDriverName.setText(StringUtil.formatString(driverInfo.getDriverName()));
            binding.tvDriverCarNum.setText(StringUtil.formatString(driverInfo.getCarNumber()));
            binding.tvDriverPhone.setText(StringUtil.formatPhone(driverInfo.getMobileNumber()));
            String s = driverInfo.getVerifyStatus();
            // Both views are reset first so that state from an earlier refresh does not remain,
            // and each branch then changes only what differs. For example, status "3" shows
            // rlVertify and the renzheng_no image, while "2" shows the same image but keeps
            // rlVertify hidden.
            binding.rlVertify.setVisibility(View.GONE);
            binding.ivRz.setVisibility(View.VISIBLE);
            if (StringUtil.formatStringTo0(s).equals("0")) {
                //  待认证
                binding.rlVertify.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(getResources().getDrawable(R.drawable.renzheng_no)).into(binding.ivRz);
            } else if (StringUtil.formatStringTo0(s).equals("1")) {
                //  审核通过
                Glide.with(mContext).load(getResources().getDrawable(R.drawable.renzheng)).into(binding.ivRz);
            } else if (StringUtil.formatStringTo0(s).equals("2")) {
                Glide.with(mContext).load(getResources().getDrawable(R.drawable.renzheng_no)).into(binding.ivRz);
            } else if (StringUtil.formatStringTo0(s).equals("3")) {
                //  待认证
                binding.rlVertify.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(getResources().getDrawable(R.drawable.renzheng_no)).into(binding.ivRz);
            } else if (StringUtil.formatStringTo0(s).equals("4")) {
                // For status "4" and any unknown value the icon is hidden until a later refresh
                // returns another status.
                binding.ivRz.setVisibility(View.GONE);
            } else {
                binding.ivRz.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void requestFail(String msg) {
        // The toast is created with no text and msg is set afterwards; it shows for
        // Toast.LENGTH_SHORT.
        Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only call to refreshData within this class, so a driver query is sent each
        // time the fragment resumes.
        refreshData();
    }

    public void refreshData() {
        // Without a saved token no query is sent, and the page and mDriverinfo keep their current
        // state.
        if (StringUtil.isBlank(mToken)) {
            return;
        }
        mModel.queryDriver(mToken);
    }
}
