package com.example.xjytzs_driverandroid.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.example.xjytzs_driverandroid.entity.dto.BillAdressInfo;

/**
 * Hands a route or a point to an installed map app (AMap, Baidu or Tencent) through its URI
 * scheme. Coordinates are the GCJ-02 ones AMap uses; Baidu and Tencent are told so. If the app
 * is not installed a toast says so and nothing is started.
 */
public class Jump2MapUtils {

    private static final String PKG_GAODE = "com.autonavi.minimap";
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_TENCENT = "com.tencent.map";

    private static Jump2MapUtils instance;

    public static Jump2MapUtils getInstance() {
        if (instance == null) {
            instance = new Jump2MapUtils();
        }
        return instance;
    }

    /** Drive route in AMap from the sender's to the receiver's coordinates. */
    public void go2GaoDe(Context context, BillAdressInfo info) {
        if (info == null) {
            return;
        }
        if (!isInstalled(context, PKG_GAODE)) {
            Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName(context))
                + "&slat=" + coord(info.getSendLatitude()) + "&slon=" + coord(info.getSendLongitude())
                + "&sname=" + Uri.encode(sendName(info))
                + "&dlat=" + coord(info.getReceiveLatitude()) + "&dlon=" + coord(info.getReceiveLongitude())
                + "&dname=" + Uri.encode(receiveName(info))
                + "&dev=0&t=0";
        start(context, uri, PKG_GAODE);
    }

    /** Drive route in Baidu Maps from the sender's to the receiver's coordinates. */
    public void go2Baidu(Context context, BillAdressInfo info) {
        if (info == null) {
            return;
        }
        if (!isInstalled(context, PKG_BAIDU)) {
            Toast.makeText(context, "请先安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        String uri = "baidumap://map/direction?origin=" + Uri.encode("latlng:" + coord(info.getSendLatitude()) + "," + coord(info.getSendLongitude()) + "|name:" + sendName(info))
                + "&destination=" + Uri.encode("latlng:" + coord(info.getReceiveLatitude()) + "," + coord(info.getReceiveLongitude()) + "|name:" + receiveName(info))
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName());
        start(context, uri, PKG_BAIDU);
    }

    /**
     * Navigation from the current position to one point, in the first installed of AMap, Baidu
     * and Tencent maps.
     */
    public void signMap(Context context, String name, double lat, double lng) {
        String dname = name == null ? "" : name;
        if (isInstalled(context, PKG_GAODE)) {
            start(context, "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName(context))
                    + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(dname) + "&dev=0&t=0", PKG_GAODE);
        } else if (isInstalled(context, PKG_BAIDU)) {
            start(context, "baidumap://map/direction?destination=" + Uri.encode("latlng:" + lat + "," + lng + "|name:" + dname)
                    + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName()), PKG_BAIDU);
        } else if (isInstalled(context, PKG_TENCENT)) {
            start(context, "qqmap://map/routeplan?type=drive&from=" + Uri.encode("我的位置") + "&fromcoord=CurrentLocation"
                    + "&to=" + Uri.encode(dname) + "&tocoord=" + lat + "," + lng
                    + "&referer=" + Uri.encode(context.getPackageName()), PKG_TENCENT);
        } else {
            Toast.makeText(context, "请先安装高德地图、百度地图或腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /** True when the package is installed on the device. */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static String appName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    private static double coord(String value) {
        return StringUtil.formatStringToDouble(value);
    }

    private static String sendName(BillAdressInfo info) {
        return StringUtil.formatString(info.getSendAddress());
    }

    private static String receiveName(BillAdressInfo info) {
        return StringUtil.formatString(info.getReceiveAddress());
    }
}
