/*
 * Shows a wait screen with an animated dots indicator and a logo loaded by Picasso, then after a
 * fixed delay opens the URL from the launching intent with ACTION_VIEW and closes itself. The URL
 * and logo name arrive as the "URL" and "LOGO" extras. The runnable posted in onCreate is the only
 * way forward, because back is ignored, and onDestroy cancels it if the screen dies first.
 */
package com.midaria.findjobinsingapore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.github.channguyen.adv.AnimatedDotsView;
import com.squareup.picasso.Picasso;
import com.util.Constant;

public class WaitActivity extends Activity {

    private static final int SPLASH_DURATION = 3000; //milliseconds
    ImageView img,imglogo;
    String urllink,logo;
    /**
     * Created on the main thread, so the runnable also runs there; onCreate posts to it and
     * onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);

        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        imglogo=findViewById(R.id.image);
        AnimatedDotsView dotsView = findViewById(R.id.adv_1);
        dotsView.startAnimation();
        Intent i=getIntent();
        urllink=i.getStringExtra("URL");
        logo=i.getStringExtra("LOGO");
        // The logo name is appended to the image folder URL, and the launcher icon shows until the
        // download finishes.
        Picasso.with(WaitActivity.this).load(Constant.IMAGE_PATH_URL+logo).placeholder(R.mipmap.ic_launcher).into(imglogo);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urllink)));
                // close this activity
                finish();
            }
        }, SPLASH_DURATION);

    }


    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so a destroyed activity never starts the
        // view intent.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * An empty body stops back from closing the screen before the redirect.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }
}
