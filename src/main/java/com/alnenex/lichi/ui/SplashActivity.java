/*
 * Shows a splash screen that starts loading the app's web page in the background and then moves on
 * to WebViewActivity. On first launch it clears a stored flag, shows an ad image with a countdown,
 * and lets a tap on the image skip ahead; later launches just wait three seconds. The countdown,
 * the timer and the tap all end in enterMain, which a flag guards so the next screen starts once.
 * Both timers pass through RxLifecycleUtils.bindLifecycle with this activity.
 */
package com.alnenex.lichi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.alnenex.lichi.R;
import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.ui.web.WebViewActivity;
import com.alnenex.lichi.utils.PreferencesUtils;
import com.alnenex.lichi.utils.RxLifecycleUtils;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set by enterMain after it starts the next screen, so a tap and a timer tick that both arrive
     * launch it only once.
     */
    boolean isEnter = false;
    boolean isFirstIn = false;
    private final String FIRST_IN_TAG = "first_in_tag";

    private ImageView ivAd;
    private TextView tvTime;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        webView = findViewById(R.id.webView);
        webView.loadUrl(LiChiApp.url);
        ivAd = findViewById(R.id.splash_ad);
        tvTime = findViewById(R.id.tv_time);
        // Defaults to true when nothing is stored yet, so a fresh install counts as the first
        // launch.
        isFirstIn = PreferencesUtils.getValueOfSharedPreferences(this, FIRST_IN_TAG, true);

        if (isFirstIn) {
            // Written false straight away, so every later launch takes the three-second path even
            // if this launch is closed early.
            PreferencesUtils.addToSharedPreferences(this, FIRST_IN_TAG, false);
            ivAd.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            ivAd.setOnClickListener(v -> enterMain());
            // The first tick comes at once with value 0, then one each second; ticks are observed
            // on the main thread because they change tvTime.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LogUtils.aTag("hththt", aLong);
                            // Ticks 0 to 3 show 4S down to 1S; tick 4, about four seconds in,
                            // enters the main screen, and any later tick is stopped by isFinishing
                            // or the isEnter guard.
                            if (aLong < 4) {
                                tvTime.setText(4 - aLong + "S");
                            } else {
                                if (!isFinishing())
                                    enterMain();
                            }
                        }
                    });
        } else {
            // Emits once after three seconds; no ad or countdown is shown on this path.
            Observable.timer(3, TimeUnit.SECONDS).as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            enterMain();
                        }
                    });
        }
    }

    private void enterMain() {
        if (isEnter)
            return;
        startActivity(new Intent(this, WebViewActivity.class));
        finish();
        isEnter = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
