/*
 * Launches MainActivity under Robolectric through a launcher intent and its full lifecycle, prints
 * the name of every list row using Tab1Test.rows, then draws the window into a bitmap and writes
 * it as a PNG. Rows are read by binding each adapter position, so names below the visible area are
 * printed too.
 */
package fendeto.whatsappgroupjoinfree;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start in its host, Robolectric (see the README), not a test: it launches MainActivity,
 * prints each row of the list and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("fendeto.whatsappgroupjoinfree", MainActivity.class.getName()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (String row : Tab1Test.rows(activity.findViewById(R.id.allgrouplist))) {
            System.out.println(row);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; the NATIVE graphics mode set on the
        // class is what lets draw render real pixels into it.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream throws and nothing is saved.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
