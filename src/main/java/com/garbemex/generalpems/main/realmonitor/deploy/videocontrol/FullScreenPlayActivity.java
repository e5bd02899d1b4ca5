/*
 * Plays one camera of a device group full screen; grid cells open it through start on a double
 * tap. onCreate reads the extras, picks the Ys7 or native player by protocol and shows only that
 * view, wires the gestures and PTZ direction buttons, then points the player at the chosen camera.
 * onResume and onPause start and stop that player, and keep the screen on only while the activity
 * is in the foreground. A double tap on the video closes the activity.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.videocontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.view.YsWrapView;
import com.garbemex.generalpems.util.ScreenKeeper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.VideoInfoResponse;

import branoria.android.com.testvideo.branoria.BRANORIALib;
import branoria.android.com.testvideo.branoria.BRANORIAViewContainer;
import branoria.android.com.testvideo.branoria.MyGLTextureView;
import branoria.android.com.testvideo.branoria.RepeatingImageButton;

public class FullScreenPlayActivity extends AppCompatActivity {

    private boolean isYsProtocol;
    private MyGLTextureView playerView;
    private YsWrapView ysView;
    private VideoInfoResponse.DeviceGroupsBean deviceBean;
    private String deviceIp;
    private int cameraIndex;

    private static final String TAG = FullScreenPlayActivity.class.getSimpleName();

    /**
     * These keys must match the ones written by start. cameraIndex falls back to 0 when absent.
     */
    private void readIntentExtras() {
        deviceBean = getIntent().getParcelableExtra("deviceBean");
        deviceIp = getIntent().getStringExtra("ip");
        cameraIndex = getIntent().getIntExtra("currentCamera", 0);
    }

    /**
     * cameraIndex is the camera's position in the group's camera list. It must be in range,
     * because setupPlayer reads it without a check.
     */
    public static void start(Context context, VideoInfoResponse.DeviceGroupsBean camera, String ip, int cameraIndex) {
        Intent intent = new Intent(context, FullScreenPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("deviceBean", camera);
        bundle.putString("ip", ip);
        bundle.putInt("currentCamera", cameraIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Relies on initView having set isYsProtocol and both player views.
     */
    protected void setupPlayer() {
        VideoInfoResponse.DeviceGroupsBean.CameraArrayBean currentCamera = deviceBean.getCameraArray().get(cameraIndex);
        if (isYsProtocol) {
            // Follows the same ezopen rules as the grid cells: customP2 goes before "@", then
            // customP1 and the camera id with ".live". When customP2 is empty the "@" is dropped.
            String url = String.format("ezopen://%1$s@open.ys7.com/%2$s/%3$s.live", TextUtils.isEmpty(currentCamera.getCustomP2()) ? "" : currentCamera.getCustomP2(), currentCamera.getCustomP1(), currentCamera.getCameraId());
            if (TextUtils.isEmpty(currentCamera.getCustomP2())) {
                url = url.replace("@", "");
            }
            ysView.setUrl(url);
        } else {
            playerView.setConfig(deviceIp, deviceBean.getDevId(), currentCamera.getCameraId());
        }
    }

    protected void bindListeners() {
        // Both views get a close-on-double-tap listener; the one set GONE by initView receives no
        // touches.
        GestureHelper.attachGestures(playerView, new GestureHelper.GestureListener() {
            @Override
            public void onDoubleTap(View view) {
                finish();
            }

            @Override
            public void onSingleTap(View view) {

            }
        });
        GestureHelper.attachGestures(ysView, new GestureHelper.GestureListener() {
            @Override
            public void onDoubleTap(View view) {
                finish();
            }

            @Override
            public void onSingleTap(View view) {

            }
        });
        RepeatingImageButton nUpButton = findViewById(R.id.up_btn);
        nUpButton.setRepeatListener(ptzRepeatListener);
        RepeatingImageButton nDnButton = findViewById(R.id.down_btn);
        nDnButton.setRepeatListener(ptzRepeatListener);

        RepeatingImageButton nLfButton = findViewById(R.id.left_btn);
        nLfButton.setRepeatListener(ptzRepeatListener);

        RepeatingImageButton nRtButton = findViewById(R.id.right_btn);
        nRtButton.setRepeatListener(ptzRepeatListener);
        // The direction buttons are hidden for Ys7 devices, because the PTZ listener drives only
        // the native player's handle.
        if (isYsProtocol) {
            nUpButton.setVisibility(View.GONE);
            nDnButton.setVisibility(View.GONE);
            nLfButton.setVisibility(View.GONE);
            nRtButton.setVisibility(View.GONE);
        }
    }

    private RepeatingImageButton.RepeatListener ptzRepeatListener = new RepeatingImageButton.RepeatListener() {
        @Override
        public void onRepeat(ImageView v, boolean complete) {
            // bStop is 1 while complete is false and 0 once it is true. The button id maps to a
            // command: up 1, down 2, left 3, right 4, and any other id leaves it 0.
            int bStop = 0;
            bStop = (!complete) ? 1 : 0;

            long nHaldle = playerView.getPlayer();
            int cmd = 0;
            switch (v.getId()) {
                case R.id.up_btn:
                    cmd = 1;
                    break;
                case R.id.down_btn:
                    cmd = 2;
                    break;
                case R.id.left_btn:
                    cmd = 3;
                    break;
                case R.id.right_btn:
                    cmd = 4;
                    break;
            }
            final int cmdFinal = cmd;
            final int bStopFinal = bStop;
            // The PTZ command is sent off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each repeat event starts a new thread for this SDK call, and the result is
                    // only logged.
                    int sdkRet = BRANORIALib.getInstance().SetPtzCmd(nHaldle, cmdFinal, 2, bStopFinal, 2000);

                    Log.i(TAG, "result:" + sdkRet);
                }
            }).start();
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    protected void initView() {
        // Protocol 15 devices are played through the Ys7 player instead of the native one
        isYsProtocol = deviceBean.getProtocol() != null && deviceBean.getProtocol() == 15;
        BRANORIAViewContainer container = findViewById(R.id.gl2_view_container);
        playerView = container.getBRANORIAView();
        ysView = findViewById(R.id.view_ys_wrap);
        playerView.setVisibility(isYsProtocol ? View.GONE : View.VISIBLE);
        ysView.setVisibility(isYsProtocol ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these lines come ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Log.i("FullScreenPlayActivity", "onCreate");
        // The extras are read first because initView reads deviceBean's protocol. The views and
        // listeners are set up before setupPlayer, which uses both views and cameraIndex.
        readIntentExtras();
        setContentView(R.layout.activity_full_screen_video);
        initView();
        bindListeners();
        setupPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is held on only between onResume and onPause.
        ScreenKeeper.setKeepScreenOn(this, false);
        if (isYsProtocol) {
            ysView.stopVideo();
        } else {
            playerView.stopPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("FullScreenPlayActivity", "onResume");
        ScreenKeeper.setKeepScreenOn(this, true);
        if (isYsProtocol) {
            ysView.playVideo();
        } else {
            playerView.startPlay();
        }
    }
}
