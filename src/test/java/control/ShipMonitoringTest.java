/*
 * Opens the engine, temperature, pressure, depth-sounder and AIS screens with the extras the
 * dashboard passes, then checks what they show. The engine extras come from engineIntent: two
 * engines on IOT0001, the first running and the second with status 0. The asserted chart values,
 * alarm rows, map markers and track points come from the test store's canned records. Each test
 * signs in first; the error cases launch a screen without a usable id and expect a toast and a
 * finish.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.bean.ShipInfoBean;
import com.obmetra.newshipoener.ui.frg.HomeVideoFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Engine, temperature/pressure, depth sounder and AIS screens, opened as the dashboard opens them. */
public class ShipMonitoringTest extends AppTest {

    /**
     * Builds one engine bean. All engines share the iotNo IOT0001, so every screen queries the
     * same device.
     */
    private static ShipInfoBean.Engines engine(String number, int status, String speed, String water, String oilP, String oilT) {
        ShipInfoBean.Engines e = new ShipInfoBean.Engines();
        e.number = number;
        e.status = status;
        e.iotNo = "IOT0001";
        e.speed = speed;
        e.waterTemperature = water;
        e.oilPressure = oilP;
        e.oilTemperature = oilT;
        return e;
    }

    /** The extras ControlFragment puts when an engine tile is tapped. */
    private static Intent engineIntent() {
        // Engine 1 runs (status 1, speed 1445). Engine 2 has status 0, and the screens below show
        // "--" for it.
        ArrayList<ShipInfoBean.Engines> engines = new ArrayList<>();
        engines.add(engine("1", 1, "1445", "78.5", "0.42", "86.0"));
        engines.add(engine("2", 0, "1425", "78.5", "0.42", "86.0"));
        return new Intent().putExtra("iotNo", "IOT0001").putParcelableArrayListExtra("engin", engines)
                .putExtra("content", "南通段");
    }

    /**
     * Returns the Y value of entry index in data set number set; the chart must already have data.
     */
    private static float y(LineChart chart, int set, int index) {
        return ((LineData) chart.getData()).getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    /**
     * Returns 0 while the chart has no data yet, so it can be polled safely before the chart
     * loads.
     */
    private static int count(LineChart chart) {
        return chart.getData() == null ? 0 : ((LineData) chart.getData()).getDataSetByIndex(0).getEntryCount();
    }

    /**
     * Counts the items in the adapter of the RecyclerView with the given id.
     */
    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void engineScreenChartsTheChosenDaysSpeeds() {
        signIn("13800000001");
        NewEngineActivity screen = launch(NewEngineActivity.class, engineIntent());
        settle();
        // The head value is engine 1's speed. Engine 2, with status 0, shows "--" instead of its
        // 1425.
        assertEquals("1445", HomeVideoFragmentTest.text(screen.getWindow().getDecorView(), R.id.tv_head_data));
        assertEquals("--", HomeVideoFragmentTest.text(screen.getWindow().getDecorView(), R.id.tv_tail_data));

        screen.findViewById(R.id.tvChooseHeart).performClick();
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        // Month is 0-based, so 4 picks 2024-05-20.
        VideoTest.pickDate(calendar, 2024, 4, 20);
        LineChart chart = screen.findViewById(R.id.lineChart);
        // The chart is ready once its first data set has three points for that day.
        waitUntil("engine chart", () -> chart.getData() != null && count(chart) == 3);
        // Set 0 runs from 1430 up to 1445, and set 1 starts at 1410.
        assertEquals(1430f, y(chart, 0, 0), 0f);
        assertEquals(1445f, y(chart, 0, 2), 0f);
        assertEquals(1410f, y(chart, 1, 0), 0f);
        // The current speed is engine 1's 1445, and the speed chart shows two points.
        assertEquals("当前航速：1445节", ((TextView) screen.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals(2, ((LineData) ((LineChart) screen.findViewById(R.id.speedlineChart)).getData()).getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void engineHistoryScreenChartsEveryRecordOfTheEngine() {
        signIn("13800000001");
        // Asks for the whole history of engine 2 on IOT0001.
        EngineActivity screen = launch(EngineActivity.class, new Intent().putExtra("iotNo", "IOT0001").putExtra("number", "2"));
        LineChart speed = screen.findViewById(R.id.linechart_speed);
        waitUntil("speed chart", () -> speed.getData() != null);
        assertEquals(3, ((LineData) speed.getData()).getDataSetByIndex(0).getEntryCount());
        // Engine 2 has three records; its last speed is 1425, its first water temperature 78.5 and
        // its second oil pressure 0.42.
        assertEquals(1425f, y(speed, 0, 2), 0f);
        assertEquals(78.5f, y(screen.findViewById(R.id.linechart_temperature), 0, 0), 0.01f);
        com.github.mikephil.charting.data.BarData oil = ((com.obmetra.newshipoener.view.MyBarChart) screen.findViewById(R.id.barchart_oil)).getBarData();
        assertEquals(0.42f, oil.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);

        // Without an iotNo the screen shows the data-error toast and closes itself.
        EngineActivity none = launch(EngineActivity.class, new Intent().putExtra("number", "2"));
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void temperatureAndPressureScreensListTheirAlarms() {
        signIn("13800000001");
        WaterTemperatureActivity water = launch(WaterTemperatureActivity.class, engineIntent());
        // The water-temperature screen lists one alarm row, with 96.5℃ and the
        // high-water-temperature text for engine 2.
        waitUntil("water alarms", () -> rows(water, R.id.recyclerview) == 1);
        View alarm = HomeVideoFragmentTest.row(water.findViewById(R.id.recyclerview), 0);
        assertTrue(AppTest.texts(alarm).contains("96.5℃"));
        assertTrue(AppTest.texts(alarm).contains("2号主机水温过高"));

        OilPressureActivity oilP = launch(OilPressureActivity.class, engineIntent());
        settle();
        assertEquals("0.42", HomeVideoFragmentTest.text(oilP.getWindow().getDecorView(), R.id.tv_head_data));
        // The oil-pressure screen shows engine 1's 0.42 and no alarm rows.
        assertEquals(0, rows(oilP, R.id.recyclerview));
        OilTemperatureActivity oilT = launch(OilTemperatureActivity.class, engineIntent());
        settle();
        assertEquals("86.0", HomeVideoFragmentTest.text(oilT.getWindow().getDecorView(), R.id.tv_head_data));
        // As with speed, engine 2's oil temperature shows "--".
        assertEquals("--", HomeVideoFragmentTest.text(oilT.getWindow().getDecorView(), R.id.tv_tail_data));
        PressurizedAirActivity air = launch(PressurizedAirActivity.class, engineIntent());
        settle();
        // The content extra of engineIntent is shown as the address.
        assertEquals("南通段", HomeVideoFragmentTest.text(air.getWindow().getDecorView(), R.id.tvAddress));
        // Opened with no extras; the test only checks that the launch completes.
        launch(FuelPressureActivity.class);
    }

    @Test
    public void sounderShowsBowAndSternDepthAndAbnormalReadings() {
        // A bow reading (type "1") of 1.2 with status "0". It becomes the head value and the
        // single abnormal row asserted below.
        JsonObject low = new JsonObject();
        low.addProperty("iotNo", "IOT0001");
        low.addProperty("type", "1");
        low.addProperty("depth", 1.2);
        low.addProperty("status", "0");
        low.addProperty("createTime", "2024-05-20 15:00:00");
        // The record is added only while the list still holds four records. A store that already
        // has it is left unchanged instead of receiving a second copy.
        if (store().list("depthRecords").size() == 4) {
            store().list("depthRecords").add(low);
        }
        signIn("13800000001");
        NewSounderActivity screen = launch(NewSounderActivity.class, new Intent().putExtra("sid", "S2001").putExtra("content", "南通段"));
        // The wait ends when the stern value 3.8 appears; by then the bow value and the alarm list
        // have loaded too.
        waitUntil("depths", () -> HomeVideoFragmentTest.text(screen.getWindow().getDecorView(), R.id.tv_tail_data).equals("3.8"));
        assertEquals("1.2", HomeVideoFragmentTest.text(screen.getWindow().getDecorView(), R.id.tv_head_data));
        assertEquals(1, rows(screen, R.id.recyclerview));
        assertTrue(AppTest.texts(HomeVideoFragmentTest.row(screen.findViewById(R.id.recyclerview), 0)).contains("船首水深异常"));

        SounderActivity history = launch(SounderActivity.class, new Intent().putExtra("sid", "S2001"));
        waitUntil("depth history", () -> HomeVideoFragmentTest.text(history.getWindow().getDecorView(), R.id.tv_tail_data).contains("3.8"));
        LineChart bow = history.findViewById(R.id.linechart_head);
        // The history screen charts three bow points for S2001.
        assertEquals(3, ((LineData) bow.getData()).getDataSetByIndex(0).getEntryCount());

        // An empty sid gives the data-error toast (with its full stop) and the screen finishes.
        NewSounderActivity none = launch(NewSounderActivity.class, new Intent().putExtra("sid", ""));
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void aisShowsOwnShipNearbyShipsAndTrack() {
        signIn("13800000001");
        AISActivity ais = launch(AISActivity.class, new Intent().putExtra("sid", "S2001"));
        AMap map = ((MapView) ais.findViewById(R.id.mapView)).getMap();
        // More than one marker means nearby ships are drawn beside the first one, whose latitude
        // is 31.93.
        waitUntil("AIS markers", () -> map.getMarkers().size() > 1);
        int all = map.getMarkers().size();
        assertEquals(31.93, map.getMarkers().get(0).getPosition().latitude, 1e-6);

        ((EditText) ais.findViewById(R.id.etText)).setText("江海运8001"); // searches as typed
        waitUntil("search as typed", () -> map.getMarkers().size() == 2);
        // Keeps the marker object drawn for the typed search, so the next wait can tell the
        // button's own redraw from it.
        Object typed = map.getMarkers().get(0);
        ais.findViewById(R.id.tvSearch).performClick();
        // The button's own answer redraws the markers; a later redraw would clear the track.
        waitUntil("search", () -> map.getMarkers().size() == 2 && map.getMarkers().get(0) != typed);
        // Searching narrows the markers from the full set down to two.
        assertTrue(all > 2);

        ais.findViewById(R.id.tvTrack).performClick();
        ais.findViewById(R.id.tvMonth).performClick();
        // Tapping track and then month draws one polyline of four points.
        waitUntil("track", () -> map.getPolylines().size() == 1);
        assertEquals(4, map.getPolylines().get(0).getPoints().size());
    }
}
