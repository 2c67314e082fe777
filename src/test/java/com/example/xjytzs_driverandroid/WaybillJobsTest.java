package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.example.xjytzs_driverandroid.activity.CombinedOrderActivity;
import com.example.xjytzs_driverandroid.activity.DeliverTrackActivity;
import com.example.xjytzs_driverandroid.activity.OrderDetailActivity;
import com.example.xjytzs_driverandroid.activity.PreViewPicActivity;
import com.example.xjytzs_driverandroid.activity.RoutingActivity;
import com.example.xjytzs_driverandroid.alive.StartLocationService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Waybills: depart and arrive, evaluate, search, one batch, detail, exception report,
 * history, track, route and address. AMap's search servers can't be had: the searches
 * the app starts are held (see the shadows below) and the test hands the app's listener the
 * answer, as AMap would.
 */
@Config(instrumentedPackages = "com.amap.api.services",
        shadows = {WaybillJobsTest.HeldRouteSearch.class, WaybillJobsTest.HeldPoiSearch.class,
                WaybillJobsTest.HeldGeocodeSearch.class})
public class WaybillJobsTest extends AppTest {

    // Row 1 of the home list is batch PC2024031500001, which is waiting to depart. A location fix
    // comes first because confirming needs one.
    @Test
    public void departAndArriveBatchFromHome() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        fix(main, 43.974, 87.655);
        RecyclerView list = main.findViewById(R.id.rv_order);
        click(row(list, 1).findViewById(R.id.btn_confirm));
        Dialog confirm = dialog();
        assertTrue(shows(confirm, "是否确认发车", "发货重量", "18"));
        type(confirm, R.id.et_weight, "18.5");
        click(confirm.findViewById(R.id.btn_confirm));
        JsonObject batch = batch("PC2024031500001");
        assertEquals(2, batch.get("batchWaybillStatus").getAsInt());
        // The 18.5 tonnes typed are stored as "18500", so the app sends weights multiplied by
        // 1000; likewise 17.4 is stored as 17400 below.
        assertEquals("18500", batch.get("loadingWeight").getAsString());
        assertEquals("运输中", bill(batch, 1).get("status").getAsString());
        assertTrue(hd().contains("start YD2024031500001 succeeded"));
        // The departed batch leaves the waiting tab, one row remaining. The in-transit tab
        // (rb_two) then lists it alongside the batch already on the road, two rows in all.
        assertEquals(1, rows(list));

        click(main, R.id.rb_two);
        assertEquals(2, rows(list));
        click(row(list, 1).findViewById(R.id.btn_confirm));
        confirm = dialog();
        assertTrue(shows(confirm, "是否确认到达", "卸货重量"));
        type(confirm, R.id.et_weight, "17.4");
        click(confirm.findViewById(R.id.btn_confirm));
        batch = batch("PC2024031000001");
        // Arriving with the batch's only waybill brings batchWaybillStatus to 0. Compare the
        // two-waybill batch in the batch-screen test, which drops only to 1.
        assertEquals(0, batch.get("batchWaybillStatus").getAsInt());
        assertEquals("17400", batch.get("unloadingWeight").getAsString());
        assertEquals("已到达", bill(batch, 0).get("status").getAsString());
        assertTrue(hd().contains("stop YD2024031000001 succeeded"));
        assertEquals(1, rows(list));
    }

    @Test
    public void evaluateFinishedWaybillFromHome() {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        click(main, R.id.rb_three);
        RecyclerView list = main.findViewById(R.id.rv_order);
        click(row(list, 0).findViewById(R.id.btn_confirm));
        Dialog judge = dialog();
        ViewGroup stars = judge.findViewById(R.id.rb);
        // Tapping the second star (index 1) lights it and every star before it and dims the rest.
        // Tapping index 3 then gives four stars, sent as "4" with the label 满意.
        click(stars.getChildAt(1));
        for (int i = 0; i < stars.getChildCount(); i++) {
            assertEquals(i < 2 ? R.drawable.icon_star_on : R.drawable.icon_star_off,
                    shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        click(stars.getChildAt(3));
        assertEquals("满意", ((TextView) judge.findViewById(R.id.tv_judge_tx)).getText().toString());
        click(judge.findViewById(R.id.tv_judge));
        assertEquals("评价成功", toast());
        assertFalse(judge.isShowing());
        JsonObject batch = batch("PC202402250001");
        assertEquals("4", batch.get("evaluateCustomerState").getAsString());
        assertEquals("已完成", bill(batch, 0).get("status").getAsString());
        TextView button = row(list, 0).findViewById(R.id.btn_confirm);
        assertEquals("已完成", button.getText().toString());
        // After evaluation the row's button reads 已完成 and is disabled, so it cannot be evaluated
        // again.
        assertFalse(button.isEnabled());
    }

    @Test
    public void searchWaybillsByDateRange() {
        Calendar day = Calendar.getInstance();
        // The search matches on _createTime, so one batch is dated today and the other yesterday
        // at 08:00 (%tF gives yyyy-MM-dd). Picking today alone must then find exactly one.
        batch("PC2024031500002").addProperty("_createTime", String.format(Locale.CHINA, "%tF 08:00:00", day));
        day.add(Calendar.DAY_OF_MONTH, -1);
        batch("PC2024031500001").addProperty("_createTime", String.format(Locale.CHINA, "%tF 08:00:00", day));
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        click(main, R.id.iv_search);
        Activity search = next();
        RecyclerView list = search.findViewById(R.id.rv_order);
        // Until a range is picked the search list stays empty.
        assertEquals(0, rows(list));
        pickToday(search);
        assertEquals(1, rows(list));
        assertTrue(shows(list, "新疆丝路供应链有限公司", "昌吉市", "哈密市", "确认装车"));
    }

    @Test
    public void shippingNoteThenDepartAndReceiptThenArriveFromSearch() throws Exception {
        // This batch has a receipt requirement, so departing and arriving each go through a
        // photo-upload dialog instead of a weight dialog.
        batch("PC2024031500002").addProperty("_createTime", String.format(Locale.CHINA, "%tF 08:00:00", Calendar.getInstance()));
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        fix(main, 44.011, 87.308);
        click(main, R.id.iv_search);
        Activity search = next();
        pickToday(search);
        RecyclerView list = search.findViewById(R.id.rv_order);
        click(row(list, 0).findViewById(R.id.btn_confirm));
        Dialog upload = dialog();
        assertTrue(shows(upload, "上传发货单", "立即发车"));
        // The continue button stays disabled until a photo has been chosen.
        assertFalse(upload.findViewById(R.id.btn_continue).isEnabled());
        click(upload.findViewById(R.id.ll_upload_pic));
        photo(search, false);
        click(upload.findViewById(R.id.btn_continue));
        JsonObject batch = batch("PC2024031500002");
        assertTrue(batch.get("loadPic").getAsString().startsWith(backend.baseUrl() + "/files/"));
        assertEquals(2, batch.get("batchWaybillStatus").getAsInt());
        assertTrue(hd().contains("start YD2024031500003 succeeded"));
        assertEquals("到达确认", button(list, 0));

        click(row(list, 0).findViewById(R.id.btn_confirm));
        upload = dialog();
        assertTrue(shows(upload, "上传回单", "确认到达"));
        click(upload.findViewById(R.id.ll_upload_pic));
        photo(search, true);
        click(upload.findViewById(R.id.btn_continue));
        assertEquals(0, batch.get("batchWaybillStatus").getAsInt());
        assertEquals("1", bill(batch, 0).get("isReceipt").getAsString());
        assertEquals("已到达", bill(batch, 0).get("status").getAsString());
        assertTrue(hd().contains("stop YD2024031500003 succeeded"));
        // Each confirm updates the row in place: 发车确认 becomes 到达确认 and then 评价, with no reload of
        // the screen.
        assertEquals("评价", button(list, 0));
    }

    @Test
    public void batchScreenDepartsOneWaybillThenArrivesTheBatch() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        fix(main, 43.974, 87.655);
        click(row(main.findViewById(R.id.rv_order), 1));
        Activity combine = next();
        assertTrue(combine instanceof CombinedOrderActivity);
        RecyclerView bills = combine.findViewById(R.id.rv_order);
        TextView all = combine.findViewById(R.id.btn_start_car);
        assertEquals(2, rows(bills));
        // Opening row 1 shows the batch screen with both of its waybills, each with its own depart
        // button, plus a batch-wide button.
        assertTrue(shows(bills, "第1票", "米东区", "第2票", "头屯河区", "发车确认"));
        assertEquals("一键发车", all.getText().toString());

        click(row(bills, 0).findViewById(R.id.btn_confirm));
        Dialog confirm = dialog();
        assertTrue(shows(confirm, "是否确认发车"));
        click(confirm.findViewById(R.id.btn_confirm));
        assertEquals("操作成功", toast());
        JsonObject batch = batch("PC2024031500001");
        assertEquals("运输中", bill(batch, 0).get("status").getAsString());
        // Departing one waybill leaves the other accepted (已接单), yet the batch button already
        // switches to batch arrival.
        assertEquals("已接单", bill(batch, 1).get("status").getAsString());
        assertTrue(hd().contains("start YD2024031500001 succeeded"));
        assertEquals("到达确认", button(bills, 0));
        assertEquals("一键到达", all.getText().toString());

        click(all);
        Dialog upload = dialog();
        assertTrue(shows(upload, "上传回单", "确认到达"));
        click(upload.findViewById(R.id.ll_upload_pic));
        photo(combine, false);
        click(upload.findViewById(R.id.btn_continue));
        assertEquals("已到达", bill(batch, 0).get("status").getAsString());
        assertEquals("1", bill(batch, 0).get("isReceipt").getAsString());
        // Only the departed waybill arrives, so the batch goes back to 1 and its button back to
        // 一键发车.
        assertEquals(1, batch.get("batchWaybillStatus").getAsInt());
        assertTrue(hd().contains("stop YD2024031500001 succeeded"));
        assertEquals("一键发车", all.getText().toString());
    }

    @Test
    public void detailShowsAddressesGoodsAndCopiesTheNumber() {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        click(row(main.findViewById(R.id.rv_order), 0));
        Activity detail = next();
        assertTrue(detail instanceof OrderDetailActivity);
        // These texts come from the seeded waybill YD2024031500003 across the sender, the two
        // addresses with their contacts, the payment and the fees.
        assertTrue(shows(detail, "新疆丝路供应链有限公司", "待发车",
                "昌吉市", "北京南路66号丝路仓储中心", "赵国庆", "13912340004", "哈密市", "天山北路3号", "周卫东",
                "13912340005", "张建国 / 新A12345", "有回单", "到付", "¥500.00", "¥2000.00", "¥0",
                "YD2024031500003", "2024-03-15 10:05:00", "发车确认"));
        RecyclerView goods = detail.findViewById(R.id.rv_goods);
        assertEquals(1, rows(goods));
        assertTrue(shows(goods, "棉纱", "120(件)", "6(吨)", "18(方)"));
        // Only the first goods line shows until "more" is tapped. Then all three show and the more
        // control hides.
        click(detail, R.id.ll_get_more);
        assertEquals(3, rows(goods));
        assertTrue(shows(goods, "番茄酱", "7.5(吨)", "干果"));
        assertFalse(detail.findViewById(R.id.ll_get_more).isShown());

        click(detail, R.id.tv_copy_id);
        assertEquals("已成功复制运单号", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YD2024031500003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void arriveOneWaybillFromDetail() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        fix(main, 43.909, 81.324);
        click(main, R.id.rb_two);
        // Row 0 of the in-transit tab is PC2024031000001. Arriving from its detail screen updates
        // that screen in place to 已到达 and 评价.
        Activity detail = detailOf(main, 0);
        assertTrue(shows(detail, "运输中", "到达确认"));
        click(detail, R.id.btn_confirm);
        Dialog confirm = dialog();
        assertTrue(shows(confirm, "是否确认到达", "卸货重量"));
        type(confirm, R.id.et_weight, "17.3");
        click(confirm.findViewById(R.id.btn_confirm));
        JsonObject batch = batch("PC2024031000001");
        assertEquals("已到达", bill(batch, 0).get("status").getAsString());
        assertEquals("17300", bill(batch, 0).get("unloadingWeight").getAsString());
        assertEquals(0, batch.get("batchWaybillStatus").getAsInt());
        assertTrue(hd().contains("stop YD2024031000001 succeeded"));
        assertTrue(shows(detail, "已到达", "评价"));
    }

    @Test
    public void reportAnExceptionWithPhotos() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        click(main, R.id.rb_two);
        Activity detail = detailOf(main, 0);
        click(detail, R.id.ll_erro_upload);
        Activity report = next();
        assertTrue(shows(report, "异常上报", "请输入异常情况说明"));
        click(report, R.id.btn_confirm);
        assertEquals("请输入异常情况说明", toast());
        RecyclerView pictures = report.findViewById(R.id.rv_pic);
        // The picture grid always holds one item more than the pictures taken: 3 after two photos,
        // 2 after one is deleted. Position 0 is tapped for the first photo, position 1 for the
        // second.
        click(pictures.getChildAt(0));
        photo(report, false);
        click(pictures.getChildAt(1));
        photo(report, true);
        assertEquals(3, pictures.getAdapter().getItemCount());

        click(pictures.getChildAt(0));
        // The picture preview is started for a result. The test launches it itself, deletes the
        // picture shown (1/2 becomes 1/1), and answers the report screen with the preview's
        // result.
        ShadowActivity.IntentForResult opened = shadowOf(report).getNextStartedActivityForResult();
        Activity preview = launch(opened.intent);
        assertTrue(preview instanceof PreViewPicActivity);
        assertTrue(shows(preview, "1/2"));
        click(preview, R.id.tv_right_more);
        assertTrue(shows(preview, "1/1"));
        answer(report, opened, preview);
        assertEquals(2, pictures.getAdapter().getItemCount());

        type(report, R.id.et_input_content, "G30爆胎，预计晚到3小时");
        click(report, R.id.btn_confirm);
        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
        JsonObject sent = backend.state.table("waybillReports").get("YD2024031000001").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("异常上报", sent.get("status").getAsString());
        assertEquals("G30爆胎，预计晚到3小时", sent.get("remarks").getAsString());
        // The pattern allows no comma, so exactly one uploaded file URL is sent: the deleted
        // picture does not go with the report.
        assertTrue(sent.get("imageObj").getAsString().matches(java.util.regex.Pattern.quote(backend.baseUrl()) + "/files/[^,]+"));
    }

    @Test
    public void historyListsWhatWasDone() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        fix(main, 44.011, 87.308);
        Activity detail = detailOf(main, 0);
        click(detail, R.id.ll_record);
        Activity history = next();
        // Before any action the history screen only toasts that there are no records; it is
        // finished by hand so the next next() finds the new one.
        assertEquals("暂无操作记录", toast());
        history.finish();

        click(detail, R.id.btn_confirm);
        Dialog confirm = dialog();
        assertTrue(shows(confirm, "是否确认发车"));
        click(confirm.findViewById(R.id.btn_confirm));
        assertTrue(shows(detail, "运输中", "到达确认"));
        assertTrue(hd().contains("start YD2024031500003 succeeded"));
        click(detail, R.id.ll_record);
        history = next();
        List<String> shown = texts(history.findViewById(R.id.ll_content));
        assertEquals("确认发车", shown.get(0));
        // Departing leaves one record, its label followed by a yyyy-MM-dd HH:mm:ss time.
        assertTrue(shown.get(1).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void trackShowsTheTripTheStandInStored() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        // The location service is started at login. The test rebuilds it from that intent so fixes
        // can be fed to it, and pass advances time 30 s between fixes.
        Intent started = startedService(StartLocationService.class);
        StartLocationService phone = Robolectric.buildService(StartLocationService.class, started).create().get();
        fix(phone, 44.011, 87.308);
        Activity detail = detailOf(main, 0);
        click(detail, R.id.btn_confirm);
        click(dialog().findViewById(R.id.btn_confirm));
        fix(phone, 43.60, 89.10);
        pass(30000);
        fix(phone, 42.95, 91.40);
        pass(30000);
        click(detail, R.id.btn_confirm);
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals("已到达", field("PC2024031500002", 0, "status"));

        JsonObject trip = backend.state.table("waybillTracks").get("YD2024031500003");
        // The stored trip starts at the fix taken at departure and ends at the last fix before
        // arrival.
        assertEquals(44.011, trip.getAsJsonObject("start").get("latitude").getAsDouble(), 1e-9);
        assertEquals(91.40, trip.getAsJsonObject("end").get("longitude").getAsDouble(), 1e-9);

        // The map draws nothing here (its renderer is native): the screen shows the trip's times.
        click(detail, R.id.ll_track);
        Activity track = next();
        assertTrue(track instanceof DeliverTrackActivity);
        assertEquals(trip.getAsJsonObject("start").get("createTime").getAsString(), text(track, R.id.tv_start_time));
        assertEquals(trip.getAsJsonObject("end").get("createTime").getAsString(), text(track, R.id.tv_end_time));
    }

    @Test
    public void routeIsSearchedAndNavigationOpensTheMapApp() {
        installed("com.autonavi.minimap");
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        Activity detail = detailOf(main, 0);
        click(detail, R.id.tv_routing);
        Activity routing = next();
        assertTrue(routing instanceof RoutingActivity);
        // The held query carries the batch's start and end points, and the test answers with a
        // one-step drive path through a middle point, using 1000 as the result code.
        RouteSearch.FromAndTo asked = HeldRouteSearch.asked.getFromAndTo();
        assertEquals(new LatLonPoint(44.011183, 87.308224), asked.getFrom());
        assertEquals(new LatLonPoint(42.818651, 93.515224), asked.getTo());
        DriveStep step = new DriveStep();
        step.setPolyline(List.of(asked.getFrom(), new LatLonPoint(43.4, 90.1), asked.getTo()));
        DrivePath path = new DrivePath();
        path.setSteps(List.of(step));
        DriveRouteResult answer = new DriveRouteResult();
        answer.setPaths(List.of(path));
        HeldRouteSearch.listener.onDriveRouteSearched(answer, 1000);
        settle();

        click(routing, R.id.tv_navigation);
        click(dialog().findViewById(R.id.tv_select_from_capture));
        // Baidu Maps is not installed, so choosing it only toasts. AMap's package was installed
        // above, so the second option is labelled 高德地图 and opens it.
        assertEquals("请先安装百度地图", toast());
        click(routing, R.id.tv_navigation);
        assertEquals("高德地图", ((TextView) dialog().findViewById(R.id.tv_select_from_gralay)).getText().toString());
        click(dialog().findViewById(R.id.tv_select_from_gralay));
        Intent navigation = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString().startsWith("amapuri://route/plan/"));
        // The amapuri route link carries the start point as slat/slon and the end as dlat/dlon,
        // with the coordinates as given.
        assertTrue(navigation.getDataString().contains("slat=44.011183&slon=87.308224"));
        assertTrue(navigation.getDataString().contains("dlat=42.818651&dlon=93.515224"));
    }

    @Test
    public void addressOpensOnItsPointAndSearchesMoveIt() {
        installed("com.autonavi.minimap");
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        Activity detail = detailOf(main, 0);
        click(detail, R.id.rl_start_address);
        Activity address = next();
        TextView box = address.findViewById(R.id.et_address);
        assertEquals("新疆维吾尔自治区昌吉回族自治州昌吉市北京南路66号丝路仓储中心", box.getText().toString());
        // The address screen opens with the full start address typed and searches that same text
        // at once.
        assertEquals(box.getText().toString(), HeldPoiSearch.last.query.getQueryString());
        assertTrue(navigateTo(address).contains("dlat=44.011183&dlon=87.308224"));

        PoiItem depot = new PoiItem("B01", new LatLonPoint(44.0115, 87.3085), "丝路仓储中心", "北京南路66号");
        PoiItem gate = new PoiItem("B02", new LatLonPoint(44.0129, 87.3071), "丝路仓储中心北门", "北京南路68号");
        answer(depot, gate);
        // The first hit of an answer replaces the point navigation goes to.
        assertTrue(navigateTo(address).contains("dlat=44.0115&dlon=87.3085"));

        type(address, R.id.et_address, "仓储中心北门");
        assertEquals("仓储中心北门", HeldPoiSearch.last.query.getQueryString());
        answer(gate, depot);
        RecyclerView hits = address.findViewById(R.id.rv_address);
        // Typed text starts a new search, and its hits are listed as title, then snippet.
        assertEquals(List.of("丝路仓储中心北门", "北京南路68号", "丝路仓储中心", "北京南路66号"), texts(hits));
        click(row(hits, 1));
        assertEquals("丝路仓储中心", box.getText().toString());
        // Picking a hit fills the box with its title, hides the list and moves the point, but
        // starts no new search: the last query is unchanged.
        assertEquals("仓储中心北门", HeldPoiSearch.last.query.getQueryString());
        assertFalse(hits.isShown());
        assertTrue(navigateTo(address).contains("dlat=44.0115&dlon=87.3085"));

        // The driver drags the map: the centre's address comes back from the reverse geocoder.
        RegeocodeAddress centre = new RegeocodeAddress();
        centre.setFormatAddress("新疆维吾尔自治区昌吉回族自治州昌吉市宁边西路");
        HeldGeocodeSearch.last.listener.onRegeocodeSearched(new RegeocodeResult(
                new RegeocodeQuery(new LatLonPoint(44.02, 87.29), 500, GeocodeSearch.AMAP), centre), 1000);
        settle();
        assertEquals("新疆维吾尔自治区昌吉回族自治州昌吉市宁边西路", box.getText().toString());
        assertEquals("仓储中心北门", HeldPoiSearch.last.query.getQueryString());
        // A reverse-geocoded map centre replaces the text and the point, but does not search.
        assertTrue(navigateTo(address).contains("dlat=44.02&dlon=87.29"));

        // Back first dismisses the list of typed hits, then closes the screen.
        box.requestFocus();
        type(address, R.id.et_address, "北门");
        address.onBackPressed();
        assertFalse(address.isFinishing());
        assertFalse(hits.isShown());
        address.onBackPressed();
        assertTrue(address.isFinishing());
    }

    // Confirming refuses to act without a location fix, and refuses weights outside 0.5 to
    // 99.99999 for both departure and arrival. The dialog stays open and no status changes.
    @Test
    public void confirmingNeedsAFixAndTheWeightTheBillingRuleAsks() throws Exception {
        Activity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        RecyclerView list = main.findViewById(R.id.rv_order);
        click(row(list, 1).findViewById(R.id.btn_confirm));
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.btn_confirm));
        assertEquals("请开启定位权限", toast());
        assertTrue(confirm.isShowing());
        type(confirm, R.id.et_weight, "");
        click(confirm.findViewById(R.id.btn_confirm));
        assertEquals("请填写大于等于0.5、小于等于99.99999的发货重量", toast());
        assertEquals(1, batch("PC2024031500001").get("batchWaybillStatus").getAsInt());
        click(confirm.findViewById(R.id.btn_latter));

        fix(main, 43.9, 81.3);
        click(main, R.id.rb_two);
        click(row(list, 0).findViewById(R.id.btn_confirm));
        confirm = dialog();
        // An empty weight, 0.4 and 100 are each refused with the same toast.
        for (String weight : new String[]{"", "0.4", "100"}) {
            type(confirm, R.id.et_weight, weight);
            click(confirm.findViewById(R.id.btn_confirm));
            assertEquals("请填写大于等于0.5、小于等于99.99999的卸货重量", toast());
        }
        assertTrue(confirm.isShowing());
        assertEquals(2, batch("PC2024031000001").get("batchWaybillStatus").getAsInt());
        // No refused confirm reached the provincial platform: nothing was logged under
        // HdLocationUtil.
        assertTrue(hd().isEmpty());
    }

    // ---- helpers ----

    /** A member of a waybill of a batch, as the stand-in holds it. */
    private String field(String batch, int bill, String key) {
        return bill(batch(batch), bill).get(key).getAsString();
    }

    /** The text of the confirm button of a list's row. */
    private String button(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.btn_confirm)).getText().toString();
    }

    /** An app of that package is installed on the device. */
    private void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers the package with Robolectric's package manager, so the app's check for an
        // installed map app finds it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** AMap's answer to the keyword search the app asked last. */
    private void answer(PoiItem... hits) {
        // The hits are copied into an ArrayList so the result gets a mutable list rather than the
        // unmodifiable one List.of makes. The answer goes to the listener of the most recently
        // started keyword search.
        HeldPoiSearch.last.listener.onPoiSearched(PoiResult.createPagedResult(HeldPoiSearch.last.query, null,
                null, null, 15, 1, new ArrayList<>(List.of(hits))), 1000);
        settle();
    }

    /** Taps the address screen's navigation and returns the link handed to the map app. */
    private String navigateTo(Activity address) {
        click(address, R.id.tv_navigation);
        // Reads the intent the tap started; it is null if nothing was started.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    /** Opens the detail of the home list's row at that position (a batch of one waybill). */
    private Activity detailOf(Activity main, int position) {
        // Row positions follow the home list's current tab and load order.
        click(row(main.findViewById(R.id.rv_order), position));
        return next();
    }

    /** Opens the date range popup of the search screen, picks today alone and confirms. */
    private void pickToday(Activity search) {
        click(search, R.id.iv_right_more);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        Calendar today = Calendar.getInstance();
        // Month groups are titled like "2024年3月", with an unpadded month, so the title is built
        // the same way.
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        RecyclerView months = popup.findViewById(R.id.rv);
        // Only the RecyclerViews' current children are searched: the month and its day cell must
        // be laid out, or nothing is clicked.
        for (int i = 0; i < months.getChildCount(); i++) {
            View group = months.getChildAt(i);
            if (month.contentEquals(((TextView) group.findViewById(R.id.tv_date)).getText())) {
                RecyclerView days = group.findViewById(R.id.rv_date);
                for (int d = 0; d < days.getChildCount(); d++) {
                    View cell = days.getChildAt(d);
                    TextView number = cell.findViewById(R.id.tv_date);
                    // isShown skips cells whose number is hidden, so only the visible cell for
                    // today's day is clicked.
                    if (number.isShown() && number.getText().toString().equals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)))) {
                        click(cell.findViewById(R.id.ll_bg));
                    }
                }
            }
        }
        click(popup.findViewById(R.id.tv_ok));
    }

    private JsonObject batch(String number) {
        return backend.state.table("batches").get(number);
    }

    private static JsonObject bill(JsonObject batch, int index) {
        return batch.getAsJsonArray("billList").get(index).getAsJsonObject();
    }

    /** What HdLocationUtil logged of the provincial platform's answers. */
    private static List<String> hd() {
        // The messages are returned in logging order; tests look for "start <waybill> succeeded"
        // and "stop <waybill> succeeded".
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HdLocationUtil")) {
            out.add(item.msg);
        }
        return out;
    }

    // ---- AMap's search servers: the searches the app starts are held for the test to answer ----

    @Implements(RouteSearch.class)
    public static class HeldRouteSearch {
        /**
         * Both fields are static and are overwritten by each new route search, so tests read them
         * right after the screen that starts the search opens.
         */
        static RouteSearch.DriveRouteQuery asked;
        static RouteSearch.OnRouteSearchListener listener;

        @Implementation
        protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
            HeldRouteSearch.listener = listener;
        }

        @Implementation
        protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
            // The query is only recorded; nothing answers it until the test calls the listener.
            asked = query;
        }
    }

    @Implements(PoiSearch.class)
    public static class HeldPoiSearch {
        /**
         * The most recent PoiSearch that was started; each instance keeps its own query and
         * listener.
         */
        static HeldPoiSearch last;
        PoiSearch.Query query;
        PoiSearch.OnPoiSearchListener listener;

        @Implementation
        protected void __constructor__(Context context, PoiSearch.Query query) {
            // The query is captured at construction, since this is the query the result must carry
            // when the test answers.
            this.query = query;
        }

        @Implementation
        protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void searchPOIAsyn() {
            // Starting a search only marks this instance as the one answer() replies to.
            last = this;
        }
    }

    @Implements(GeocodeSearch.class)
    public static class HeldGeocodeSearch {
        static HeldGeocodeSearch last;
        GeocodeSearch.OnGeocodeSearchListener listener;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
            this.listener = listener;
            // GeocodeSearch's search call is not shadowed here, so the last instance given a
            // listener is the one the test answers.
            last = this;
        }
    }
}
