/*
 * Builds the activity from the manifest's launcher intent and runs the main looper until the grid
 * has rows or a toast appears. It then idles three more seconds so queued work such as image loads
 * can land, reports title, stores, banner classes, progress bar and toast, and draws the window. A
 * wait that times out is only printed, so the report and picture still reflect whatever state was
 * reached.
 */
package com.midaria.findjobinsingapore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.item.ItemStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the README's start runs it. It starts the launcher activity as the manifest names
 * it, lets its background work settle, prints what the screen shows and writes a picture of it to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartAppMainActivity activity = Robolectric.buildActivity(StartAppMainActivity.class, launcher).setup().get();
        GridView grid = activity.findViewById(R.id.gridcat);
        try {
            // A toast also ends the wait, which covers the offline and no-data paths where the
            // grid stays empty.
            StoreServerRule.await(() -> grid.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
            // Sets a wall-clock deadline three seconds ahead; await keeps idling the looper until
            // it passes.
            long pictures = System.currentTimeMillis() + 3000;
            StoreServerRule.await(() -> System.currentTimeMillis() > pictures);
        } catch (AssertionError e) {
            System.out.println("The screen did not settle: " + e.getMessage());
        }

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        // The null check makes the loop print no stores when the grid never received an adapter.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // The cast relies on the grid's adapter holding ItemStore items.
            ItemStore store = (ItemStore) grid.getItemAtPosition(i);
            System.out.println("Store " + (i + 1) + ": " + store.getStoreName() + " (" + store.getStoreType() + ")");
        }
        LinearLayout adview = activity.findViewById(R.id.adview);
        for (int i = 0; i < adview.getChildCount(); i++) {
            System.out.println("Banner: " + adview.getChildAt(i).getClass().getName());
        }
        System.out.println("Progress bar shown: " + (activity.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }

        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view as laid out by setup(); the class's NATIVE graphics mode lets
        // draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/main-screen.png");
    }
}
