/*
 * Checks Tab1's list, refresh and row taps against a database written for each test: a temporary
 * JSON file of 25 groups, named through the firebase.database property that the stub Query reads
 * at each listen. Tests read rows by binding fresh holders through the adapter and reach the
 * refresh listener through SwipeRefreshLayout's private field. They idle the main looper so the
 * child events the stub posts are delivered before asserting.
 */
package fendeto.whatsappgroupjoinfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tab1Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    /** 25 groups, keys g01 to g25, named "Group 1" to "Group 25". */
    @Before
    public void startOnTwentyFiveGroups() throws Exception {
        StringBuilder groups = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            // Keys are zero-padded so key order matches number order: g09 sorts before g10, where
            // an unpadded g10 would sort before g9. For i = 1 no comma is added, so the pieces
            // join into one JSON object.
            groups.append(String.format("%s\"g%02d\":{\"groupName\":\"Group %d\",\"groupLink\":\"https://example.com/%d\"}",
                    i == 1 ? "" : ",", i, i, i));
        }
        File database = folder.newFile("database.json");
        Files.write(database.toPath(), ("{\"groups\":{" + groups + "}}").getBytes("UTF-8"));
        // Set before the activity is built, since the stub reads the file only when a listener is
        // added.
        System.setProperty("firebase.database", database.getPath());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The name on each of the list's rows, bound through its adapter. */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position reads every item, not only the rows the list has laid
            // out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.group_name)).getText().toString());
        }
        return names;
    }

    private static List<String> groups(int first, int last) {
        List<String> names = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            names.add("Group " + i);
        }
        return names;
    }

    @Test
    public void listShowsTheLastTwentyGroupsInKeyOrder() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof whatsappgroup);
        // The expected window is the last twenty keys: 25 - 20 = 5 are skipped, so it starts at
        // Group 6.
        assertEquals(groups(6, 25), rows(activity.findViewById(R.id.allgrouplist)));
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout refreshLayout) throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the test reads the private field
        // to call onRefresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout);
    }

    @Test
    public void refreshWidensTheWindowByAPageAndStopsTheSpinner() throws Exception {
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.group_refresh_layout);
        // Turned on first so the test can see the refresh turn the spinner off.
        refreshLayout.setRefreshing(true);
        refreshListener(refreshLayout).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(groups(1, 25), rows(activity.findViewById(R.id.allgrouplist)));
        assertFalse(refreshLayout.isRefreshing());
    }

    @Test
    public void aRefreshStopsTheListenerOfTheOneBefore() throws Exception {
        SwipeRefreshLayout.OnRefreshListener refresh = refreshListener(activity.findViewById(R.id.group_refresh_layout));
        refresh.onRefresh();
        // Both refreshes queue events before either is delivered; getting each group exactly once
        // requires the first listener's queued events to be dropped.
        refresh.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(groups(1, 25), rows(activity.findViewById(R.id.allgrouplist)));
    }

    @Test
    public void tapOnARowOpensItsGroupsLink() {
        RecyclerView list = activity.findViewById(R.id.allgrouplist);
        View row = list.getChildAt(0);
        row.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Row position p shows Group p + 6, so position 0 opens the link ending in /6.
        assertEquals("https://example.com/" + (list.getChildAdapterPosition(row) + 6), opened.getDataString());
    }
}
