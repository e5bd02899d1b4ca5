/*
 * Wraps an EZUIPlayer inflated from item_ys in a frame and ties its playback to whether the view
 * is attached to a window. Playback starts only once the player has reported it is prepared and
 * the view is attached. onPrepared and onAttachedToWindow both call playVideo, so whichever of the
 * two events comes last starts it. The prepared and playing flags are shared between the player
 * callbacks and the lifecycle methods, and detaching stops playback through stopVideo.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ezvizuikit.open.EZUIPlayer;
import com.ezvizuikit.open.EZUIError;
import com.garbemex.generalpems.v3.R;

import java.util.Calendar;

public class YsWrapView extends FrameLayout {
    private EZUIPlayer player;
    private boolean playing;
    private boolean prepared;

    public YsWrapView(Context context) {
        this(context, null);
    }

    public YsWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YsWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds a black RelativeLayout that fills its parent, with a progress spinner centred in it;
     * the player shows it as its loading view.
     */
    private View createLoadingView() {
        RelativeLayout loadingView = new RelativeLayout(getContext());
        loadingView.setBackgroundColor(Color.parseColor("#000000"));
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(getContext());
        loadingView.addView(progressBar, layoutParams);
        return loadingView;
    }

    private void initView(Context context) {
        Log.i("YsWrapView", "initView");
        LayoutInflater.from(context).inflate(R.layout.item_ys, this, true);
        player = findViewById(R.id.ez_player);
        player.setLoadingView(createLoadingView());
        player.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlayFail(EZUIError error) {
                Log.i("YsWrapView", "error:" + error);
            }

            @Override
            public void onPrepared() {
                Log.i("YsWrapView", "onPrepared");

                // prepared is set before playVideo so that its guard passes. It is never reset, so
                // every later attach calls playVideo again and restarts playback.
                prepared = true;
                playVideo();
            }

            @Override
            public void onPlayFinish() {
            }

            // playing is set only here; onDetachedFromWindow calls stopVideo whenever prepared is
            // true, so playback started before this callback is stopped too.
            @Override
            public void onPlaySuccess() {
                playing = true;
            }

            @Override
            public void onPlayTime(Calendar calendar) {

            }

            @Override
            public void onVideoSizeChange(int i, int i1) {
            }
        });
    }

    public void playVideo() {
        // Both conditions are needed because onPrepared can fire while the view is detached, and
        // an attach that comes before preparation has nothing to play.
        if (prepared && isAttachedToWindow()) {
            // The posted work runs later on the UI thread, which gives layout a chance to set the
            // measured sizes. The view may detach in the meantime, hence the second attachment
            // check inside.
            post(new Runnable() {
                @Override
                public void run() {
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    // Ratio is height over width only for a view taller than wide: 1080 wide by
                    // 1920 high gives 1920 / 1080 ≈ 1.78. Otherwise -1 is passed unchanged.
                    float ratio = -1;
                    if (getMeasuredHeight() > getMeasuredWidth()) {
                        ratio = getMeasuredHeight() * 1.0f / getMeasuredWidth();
                    }
                    Log.i("YsWrapView", "ratio" + ratio);
                    player.setRatio(ratio);
                    player.startPlay();
                }
            });
        }
    }

    public void stopVideo() {
        // Before preparation this does nothing, so detaching an unprepared view never touches the
        // player.
        if (prepared) {
            Log.i("YsWrapView", "stopVideo");
            player.stopPlay();
            playing = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        Log.i("YsWrapView", "onAttachedToWindow");
        super.onAttachedToWindow();
        // Called after super, so isAttachedToWindow already returns true inside playVideo.
        playVideo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i("YsWrapView", "onDetachedFromWindow");
        // stopVideo applies its own prepared check, so this call only reaches the player once
        // preparation has happened.
        if (playing || prepared) {
            stopVideo();
        }
    }

    public void setUrl(String url) {
        if (player != null) {
            player.setUrl(url);
        }
    }
}
