/*
 * Plays one device channel through the native library in a GL texture view. setConfig must store
 * the address, device and channel before the surface is created. onSurfaceCreated then gets a
 * native handle, registers the callback, configures the handle and posts startPlay. Native
 * messages of type 3 request a redraw, and types 3, 4 and 5 hide the container's progress bar.
 * onDrawFrame lets the native side draw while playing and otherwise clears to transparent black.
 */
package branoria.android.com.testvideo.branoria;

import android.content.Context;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyGLTextureView extends GLTextureView implements GLTextureView.Renderer {
    /**
     * 0 means there is no native handle; every native call site except resetSize checks for it.
     */
    private long player = 0;
    private boolean isStart = false;
    private String address;
    private int devId;
    private int chID;

    public long getPlayer() {
        return player;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i("BRANORIAView", "surfaceDestroyed1");
        // Unregisters the callback before deleting the handle, then zeroes the field so later
        // draws and startPlay skip the deleted handle.
        if (player != 0) {
            BRANORIALib.removeCallback(player);
            BRANORIALib.getInstance().DeleteDevConSocket(player);
            player = 0;
        }
        Log.i("BRANORIAView", "surfaceDestroyed2 " + hashCode());
    }

    private BRANORIALib.Callback callback = new BRANORIALib.Callback() {
        @Override
        public void onRecvMessage(int nType, final int nLen) {
            if (nType == 3) {
                requestRender();
            }
            if (nType == 3 || nType == 4 || nType == 5) {
                setProgressVisible(View.GONE);
            }
        }
    };

    public MyGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // render only when requested
        setRenderMode(0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Only draws natively after startPlay has set isStart; otherwise the branch below clears
        // the frame.
        if (player != 0 && isStart)
            BRANORIALib.getInstance().RenderFrame(player);
        else{
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glFlush();
            Log.i("BRANORIAView", "onDrawFrame2 " + hashCode());
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.i("BRANORIAView", "onSurfaceChanged");
        GLES20.glViewport(0, 0, width, height);
        BRANORIALib.getInstance().resetSize(width, height, player);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.i("BRANORIAView", "onSurfaceCreated1");
        Log.i("BRANORIAView", "address:" + address);
        // With no address, no handle is created and the progress bar is hidden, so playback never
        // starts unless setConfig ran first.
        if (TextUtils.isEmpty(address)) {
            setProgressVisible(View.GONE);
            return;
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Keeps an existing handle when the surface is recreated, instead of creating a second
        // one.
        if (player == 0) {
            player = BRANORIALib.getInstance().GetDevConSocket();
            if (player != 0) {
                BRANORIALib.setCallback(player, callback);
                BRANORIALib.getInstance().SetServerParam(player, address);
                BRANORIALib.getInstance().SetDeviceParam(player, devId, chID);
                BRANORIALib.getInstance().SetPlayView(player, null);
                // post runs startPlay on the UI thread after this callback returns.
                post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay();
                    }
                });
            }
        }
        Log.i("BRANORIAView", "onSurfaceCreated2");
        Log.i("BRANORIAView", "player:" + player);
    }

    public void setConfig(String address, int devId, int chID) {
        this.address = address;
        this.devId = devId;
        this.chID = chID;
    }

    /**
     * Requires a handle and an address. It shows the progress bar until a type 3, 4 or 5 message
     * hides it. It registers the callback again because stopPlay removed it, so playback can be
     * restarted.
     */
    public void startPlay() {
        Log.i("BRANORIAView", "startPlay1");
        if (player != 0 && !TextUtils.isEmpty(address)) {
            setProgressVisible(View.VISIBLE);
            isStart = true;
            BRANORIALib.setCallback(player, callback);
            BRANORIALib.getInstance().StartServer(player);
            Log.i("BRANORIAView", "startPlay2");
        }
    }

    /**
     * Keeps the handle and only stops the server. The final requestRender makes onDrawFrame take
     * the clearing branch, since isStart is now false.
     */
    public void stopPlay() {
        Log.i("BRANORIAView", "stopPlay1");
        setProgressVisible(View.GONE);
        if (player != 0) {
            isStart = false;
            BRANORIALib.removeCallback(player);
            BRANORIALib.getInstance().StopServer(player);
            Log.i("BRANORIAView", "stopPlay2");
        }
        requestRender();
    }

    private void setProgressVisible(final int visible) {
        // Posted so the change runs on the UI thread from any caller; nothing happens unless the
        // parent is a BRANORIAViewContainer.
        post(new Runnable() {
            @Override
            public void run() {
                if(getParent() instanceof BRANORIAViewContainer){
                    ProgressBar progressBar = ((BRANORIAViewContainer) getParent()).getProgressBar();
                    if(progressBar != null) progressBar.setVisibility(visible);
                }
            }
        });
    }
}
