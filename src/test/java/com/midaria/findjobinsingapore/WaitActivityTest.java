package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaitActivityTest {

    @Test
    public void showsTheLogoThenOpensTheUrlAfterThreeSecondsAndIgnoresBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("URL", "http://jobs.example/board").putExtra("LOGO", "blue.png");
        WaitActivity activity = Robolectric.buildActivity(WaitActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://jobs.example/board", started.getDataString());
        assertTrue(activity.isFinishing());
    }
}
