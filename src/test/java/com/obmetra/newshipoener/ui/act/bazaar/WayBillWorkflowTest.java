/*
 * Drives the waybill detail screen through its stages and checks the waybills record on the server
 * after each one. open passes a ship id, a waybill id and a state, reads invitationId from the
 * stored record, and waits for the detail to load. upload feeds a picked photo into onSelectFinish
 * and waits until one of the screen's three document URLs changes. step taps an action and expects
 * the screen to finish with the completion toast. One test accepts, loads, unloads and signs
 * waybill 1. Another sees an accept refused on waybill 2 and then cancels it. The last opens
 * waybill 3's settlement agreement in the web screen.
 */
package com.obmetra.newshipoener.ui.act.bazaar;

import static com.obmetra.newshipoener.TradeTestUi.record;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.obmetra.newshipoener.ui.act.user.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * An unhosted screen, opened by intent with the extras its callers would pass: accept, load with documents and
 * tonnage, unload, sign, cancel and the settlement agreement; each step changes the waybill on the server.
 */
public class WayBillWorkflowTest extends AppTest {

    private static WayBillDetailsActivity open(String sid, int id, String state) {
        // The state extra is passed as given; the first test reopens waybill 1 with 1, 3, 4 and 6
        // for its successive steps.
        Intent intent = new Intent().putExtra("sid", sid).putExtra("id", id).putExtra("state", state)
                .putExtra("invitationId", record("waybills", id).get("invitationId").getAsString())
                .putExtra("waybillDetailId", String.valueOf(id));
        WayBillDetailsActivity screen = launch(WayBillDetailsActivity.class, intent);
        waitUntil("the waybill", () -> ((TextView) screen.findViewById(R.id.tvData)).getText().toString().endsWith("有限公司"));
        return screen;
    }

    /** Picks a photo for the upload button as the picture selector delivers it, then waits for the upload. */
    private static void upload(WayBillDetailsActivity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        File photo = File.createTempFile("doc", ".png");
        // The file only needs some content to upload; the check afterwards counts files in the
        // upload directory, not what they hold.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // File.list returns null when the directory does not exist yet, which is counted as zero
        // files.
        int before = store().uploadDir().toFile().list() == null ? 0 : store().uploadDir().toFile().list().length;
        // The three URLs are joined before the selection, so whichever button opened the selector,
        // a change in any one of them marks the upload as done.
        String urls = screen.getWaterWaybillUrl() + screen.getLeavePortRecordUrl() + screen.getArrivalPortRecordUrl();
        screen.onSelectFinish(new PictureCommonFragment.SelectorResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked)));
        waitUntil("the uploaded address", () -> !urls.equals(screen.getWaterWaybillUrl() + screen.getLeavePortRecordUrl() + screen.getArrivalPortRecordUrl()));
        assertTrue(store().uploadDir().toFile().list().length > before);
    }

    private static void step(WayBillDetailsActivity screen, int button) {
        screen.findViewById(button).performClick();
        // Both the finishing and the completion toast are required; a refused step leaves the
        // screen open, as the second test checks.
        waitUntil("the step", screen::isFinishing);
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptLoadUnloadAndSignMoveTheWaybillThroughItsStages() throws Exception {
        TradeTestUi.signedIn("13800000001");
        step(open("S2001", 1, "1"), R.id.clOrdedrReceiving);
        assertEquals(1, record("waybills", 1).get("accepted").getAsInt());

        WayBillDetailsActivity load = open("S2001", 1, "3");
        load.findViewById(R.id.ivOkLoad).performClick();
        // Each load tap is refused with a new toast until the tonnage and both uploads, ivUpload
        // and ivUploadTwo, are in place.
        assertEquals("请输入装货吨数", ShadowToast.getTextOfLatestToast());
        ((EditText) load.findViewById(R.id.ed_dunnge)).setText("1500");
        load.findViewById(R.id.ivOkLoad).performClick();
        assertEquals("请上传水运单", ShadowToast.getTextOfLatestToast());
        upload(load, R.id.ivUpload);
        load.findViewById(R.id.ivOkLoad).performClick();
        assertEquals("请上传出港记录", ShadowToast.getTextOfLatestToast());
        upload(load, R.id.ivUploadTwo);
        step(load, R.id.ivOkLoad);
        // After loading, state becomes 2, the typed 1500 is stored as loadingGoodsWeight, and
        // jiaojieList holds one entry.
        assertEquals(2, record("waybills", 1).get("state").getAsInt());
        assertEquals("1500", record("waybills", 1).get("loadingGoodsWeight").getAsString());
        assertEquals(1, record("waybills", 1).getAsJsonArray("jiaojieList").size());

        WayBillDetailsActivity unload = open("S2001", 1, "4");
        // Reopened at state 4, the screen shows the 1500 stored by the load step, so the value is
        // read back from the server.
        assertEquals("1500", ((TextView) unload.findViewById(R.id.tv1)).getText().toString());
        unload.findViewById(R.id.ivOkLoad2).performClick();
        assertEquals("请上传进港记录", ShadowToast.getTextOfLatestToast());
        upload(unload, R.id.ivUpload1);
        ((EditText) unload.findViewById(R.id.ed_dunnge2)).setText("1490");
        step(unload, R.id.ivOkLoad2);
        assertEquals(3, record("waybills", 1).get("state").getAsInt());

        WayBillDetailsActivity sign = open("S2001", 1, "6");
        assertEquals("1490", ((TextView) sign.findViewById(R.id.tvDunngeUnload)).getText().toString());
        step(sign, R.id.iv_sign);
        assertEquals(4, record("waybills", 1).get("state").getAsInt());
        // The 1490 typed at unloading is shown on the sign screen and, after signing, stored as
        // settleGoodsWeight 1490.0.
        assertEquals(1490.0, record("waybills", 1).get("settleGoodsWeight").getAsDouble(), 0.001);

        // This is the WayBillDetailsActivity of the waybill package, which lists the stages; its
        // fourth row must show the sign-off text.
        com.obmetra.newshipoener.ui.act.waybill.WayBillDetailsActivity stages =
                com.obmetra.newshipoener.ui.act.waybill.WayBillDetailTest.detail(1, "4");
        assertTrue(texts(rows(stages.findViewById(R.id.recyclerview)).get(3)).contains("签收完成"));
    }

    @Test
    public void aStepTheServerRefusesStaysOnTheScreenAndCancelEndsTheWaybill() {
        TradeTestUi.signedIn("13800000001");
        WayBillDetailsActivity again = open("S2001", 2, "1");
        again.findViewById(R.id.clOrdedrReceiving).performClick();
        // At state 1, waybill 2's accept is refused by the server; the screen shows the refusal
        // toast and stays open, and the waybill is then cancelled from state 4, leaving state 5.
        waitUntil("the refusal", () -> "当前状态不能接单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());

        step(open("S2001", 2, "4"), R.id.ivCancleWayBill2);
        assertEquals(5, record("waybills", 2).get("state").getAsInt());
    }

    @Test
    public void aFinishedWaybillOpensItsSettlementAgreement() {
        TradeTestUi.signedIn("13800000001");
        WayBillDetailsActivity done = open("S2002", 3, "7");
        done.findViewById(R.id.check_aggrement).performClick();
        waitUntil("the agreement", () -> shadowOf(done).peekNextStartedActivity() != null);
        WebActivity web = follow(done, WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The agreement page's address must start with the contract page and carry the ship's name
        // as the shipName parameter.
        assertTrue(url, url.startsWith("http://admin.example/contract/?firstParty="));
        assertTrue(url, url.contains("shipName=苏宁货2299"));
    }
}
