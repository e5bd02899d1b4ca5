/*
 * Robolectric tests for the maintenance device ledger: listing every device, filtering by the
 * "Importance" column, and a device's detail screen. The tall w360dp-h1400dp screen lets the list
 * and detail lay out more rows at once, because rows are only laid out on screen. openLedger logs
 * in as administrator, opens the maintenance home and enters "Device ledger", then waits for the
 * first rows. The filter screen's result is handed back to the ledger by hand, as the system would
 * deliver it. The picture test adds a column to the "devices" seed and reseeds before asserting.
 */
package com.garbemex.generalpems.maintenance.device;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailActivity;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pemsstub.PemsServer;

/** The device ledger from the maintenance home, its paging and filter, and a device's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DeviceLedgerTest {

    /**
     * Blocks until "Main transformer" is shown, so callers get a ledger that has loaded.
     */
    public static DeviceActivity openLedger() {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        DeviceActivity ledger = MaintenanceHome.start(MaintenanceHome.entry(main, "Device ledger"));
        waitFor("the ledger rows", () -> shows(ledger, "Main transformer"));
        return ledger;
    }

    /** Every device on one page (no more to load, in OrderNo order), then the "Importance" filter with the server's enum values. */
    @Test
    public void ledgerPagesAndFilters() throws Exception {
        PemsServer server = PemsServer.start();
        DeviceActivity ledger = openLedger();
        // The adapter must hold as many rows as the server has devices, which shows that one page
        // carries them all.
        int devices = server.data().getAsJsonObject("maintenance").getAsJsonArray("devices").size();
        RecyclerView list = ledger.findViewById(R.id.recycler_had_build);
        assertEquals(devices, list.getAdapter().getItemCount());
        assertTrue(shows(ledger, "Cooling pump 1") && shows(ledger, "Switchgear cabinet 1"));
        assertTrue("the ledger asks for OrderNo order, so OrderNo 0 comes first",
                shows(list.getLayoutManager().findViewByPosition(0), "Cooling pump 1"));

        ledger.findViewById(R.id.image_filter).performClick();
        // The request intent is kept because receiveResult needs it to route the filter's answer
        // back to the ledger.
        Intent next = shadowOf(ledger).getNextStartedActivityForResult().intent;
        Activity filter = MaintenanceHome.start(next);
        waitFor("the column names", () -> shows(filter, "Importance"));
        // The filter must not offer a disabled column: "Supplier" may not appear among the column
        // names.
        assertFalse("a disabled column is not offered", shows(filter, "Supplier"));
        MaintenanceHome.click(filter, "Importance");
        waitFor("the enum dialog", () -> Screens.dialogShowing("General") != null);
        MaintenanceHome.click(Screens.dialogShowing("General"), "General");
        filter.findViewById(R.id.button_search).performClick();
        assertTrue(filter.isFinishing());
        // Hands the filter's result code and data to the ledger, as the system would when the
        // filter finishes.
        shadowOf(ledger).receiveResult(next, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        int general = 0;
        // Counts the devices whose Field23 equals 2, the value the test expects the "General"
        // choice to filter on.
        for (java.util.Map.Entry<String, JsonElement> f : server.data().getAsJsonObject("devices").getAsJsonObject("fields").entrySet()) {
            general += f.getValue().getAsJsonObject().get("Field23").getAsInt() == 2 ? 1 : 0;
        }
        // Copied to a final local so the lambda below can use it.
        int expected = general;
        waitFor("the filtered rows", () -> list.getAdapter().getItemCount() == expected && !shows(ledger, "Main transformer"));
        assertTrue(shows(ledger, "Cooling pump 1"));
    }

    /** A ledger row opens the device's detail with its enabled dynamic columns. */
    @Test
    public void deviceDetailShowsColumns() throws Exception {
        PemsServer.start();
        DeviceActivity ledger = openLedger();
        MaintenanceHome.click(ledger, "Device: Main transformer");
        DeviceDetailActivity detail = MaintenanceHome.start(shadowOf(ledger).getNextStartedActivity());
        waitFor("the dynamic columns", () -> shows(detail, "Manufacturer"));
        assertTrue(shows(detail, "Siemens") && shows(detail, "1250 kVA") && shows(detail, "TR-001"));
        assertTrue("enum columns show their names", shows(detail, "Voltage level") && shows(detail, "10 kV") && shows(detail, "Critical"));
        assertTrue(shows(detail, "In use"));
        assertFalse("disabled columns stay hidden", shows(detail, "Asset number") || shows(detail, "A-0001"));
    }

    /** The detail's image columns are view-only, so their pictures offer no delete "×". */
    @Test
    public void detailPicturesAreReadOnly() {
        JsonObject devices = Screens.seeded("devices").data().getAsJsonObject("devices");
        // A new enabled column 30 of DataType 5 named "Photo" is added, and 450 gives device "1" a
        // file name for it, so the detail has a picture row.
        devices.getAsJsonArray("columns").add(JsonParser.parseString(
                "{\"ID\": 30, \"ColumnName\": \"Field30\", \"ColumnDispName\": \"Photo\", \"DataType\": 5, \"ColumnEnable\": true, \"OrderNo\": 30}"));
        devices.getAsJsonObject("fields").getAsJsonObject("1").addProperty("Field30", "transformer.jpg");
        DeviceActivity ledger = openLedger();
        MaintenanceHome.click(ledger, "Device: Main transformer");
        DeviceDetailActivity detail = MaintenanceHome.start(shadowOf(ledger).getNextStartedActivity());
        RecyclerView rows = detail.findViewById(R.id.recycler_device_detail);
        // Waits until the last row's inner picture list holds one item, so the "×" check below
        // runs on a laid-out picture.
        waitFor("the picture in the last row", () -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.recycler)).getChildCount() == 1);
        // Read before reseeding, and asserted only afterwards.
        boolean delete = shows(detail, "×");
        Screens.seeded("devices"); // before the check, so that a failure leaves the seed for the other tests
        assertFalse(delete);
    }
}
