/*
 * Checks that a home card banner whose action is openedRedPacketLogs opens the red packet record
 * screen with the card's params. The getHome answer is built from the default seed file with one
 * card banner added, so the rest of the home page matches the other tests. The summary and log
 * answers are seeded so the record screen can show both the total and a single entry.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.ui.activity.RedpocketRecordAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** The red packets patients opened, from the home page card that names the action. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void theHomeCardOpensTheOpenedRedPackets() throws Exception {
        // Only the getHome entry of the seed file is read and changed, so all other home data
        // stays as seeded.
        JsonObject home = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("getHome");
        // params is a JSON string inside the JSON, hence the doubled escaping; its activity_id of
        // 7 is what the summary request is later checked for.
        home.getAsJsonObject("data").add("card_banners", JsonParser.parseString("[{\"img\":\"\",\"url\":\"\","
                + "\"card_banner_conf\":{\"action\":\"openedRedPacketLogs\",\"params\":\"{\\\"activity_id\\\":7}\"}}]"));
        TestBackend.seed("getHome", home.toString());
        TestBackend.seed("getOpenedRedPacketSummary", "{\"red_packet_summary\":{\"opened_num\":3,\"opened_amount\":\"18.80\"}}");
        TestBackend.seed("getOpenedRedPacketLogs", "{\"red_packet_logs\":[{\"title\":\"李华 领取了红包\","
                + "\"red_packet_amount_str\":\"6.60元\",\"opened_at\":\"2026-12-01 09:00\"}]}");
        MainActivity main = TestSession.logIn();
        View homeTab = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        RecyclerView cards = homeTab.findViewById(R.id.rv_home_gallery);
        // Cards bind asynchronously, and the first child is the single banner seeded above.
        assertTrue(TestApp.waitFor(() -> cards.getChildCount() > 0));
        TestApp.tap(cards.getChildAt(0));

        RedpocketRecordAct record = TestApp.start(TestApp.nextStarted(main), RedpocketRecordAct.class);
        // find searches the whole window for a view showing the text; 6.60元 comes from the log
        // list and 18.80 from the summary.
        assertTrue(TestApp.waitFor(() -> find(record.getWindow().getDecorView(), "6.60元") != null));
        assertTrue(TestApp.waitFor(() -> find(record.getWindow().getDecorView(), "18.80") != null));
        // The card's activity_id of 7 reaches the summary request under the key patientId.
        assertEquals("7", lastRequest("getOpenedRedPacketSummary").get("patientId").getAsString());
    }
}
