/*
 * Drives a GL renderer on a dedicated thread tied to this view's SurfaceTexture. The texture
 * listener callbacks start a GLThread when the texture becomes available, pass size changes to it,
 * and stop and join it when the texture is destroyed. The thread owns all EGL setup and teardown
 * and calls the renderer only from itself. Pending-frame and size flags live under the thread's
 * own monitor, and every view method that changes them wakes the thread through it. setRenderer
 * has to come before the texture is available, because only then is a thread started.
 */
package branoria.android.com.testvideo.branoria;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on its own thread, as GLSurfaceView does: the renderer
 * gets onSurfaceCreated/onSurfaceChanged once the texture is available and onDrawFrame on every
 * requestRender (RENDERMODE_WHEN_DIRTY) or continuously (RENDERMODE_CONTINUOUSLY).
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    private Renderer renderer;
    /**
     * Read by the GL thread when it picks a config and creates the context, so a change only
     * affects threads started afterwards; 2 or more selects the ES2 renderable bit.
     */
    private int eglContextClientVersion = 1;
    /**
     * Continuous by default: the thread draws frame after frame without waiting for requestRender.
     */
    private int renderMode = RENDERMODE_CONTINUOUSLY;
    /**
     * Set only between texture available and texture destroyed; callers copy it to a local so the
     * null test and the call use the same reference.
     */
    private GLThread glThread;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        eglContextClientVersion = version;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        synchronized (this) {
            this.renderMode = renderMode;
            notifyAll();
        }
        // The GL thread waits on its own monitor, not on this view, so this requestRender is what
        // wakes it and lets it read the new mode at once.
        GLThread thread = glThread;
        if (thread != null) {
            thread.requestRender();
        }
    }

    public void requestRender() {
        GLThread thread = glThread;
        if (thread != null) {
            thread.requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no renderer no thread starts, and a renderer set later is not used until the
        // texture becomes available again.
        if (renderer == null) {
            return;
        }
        glThread = new GLThread(surface, width, height);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GLThread thread = glThread;
        if (thread != null) {
            thread.onSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLThread thread = glThread;
        // Cleared first so requestRender and size changes arriving after this point reach no
        // thread.
        glThread = null;
        if (thread != null) {
            thread.finish();
            try {
                // Waiting here keeps the EGL surface alive until the thread has destroyed it;
                // returning true then lets the view release the SurfaceTexture.
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class GLThread extends Thread {
        private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
        private static final int EGL_OPENGL_ES2_BIT = 4;

        private final SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        /**
         * Both start true, so the first loop pass calls onSurfaceChanged with the initial size and
         * draws one frame even in when-dirty mode.
         */
        private boolean sizeChanged = true;
        private boolean renderRequested = true;
        private boolean finished;

        GLThread(SurfaceTexture surfaceTexture, int width, int height) {
            super("GLTextureView");
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        synchronized void onSizeChanged(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            // Also requests a frame, so a when-dirty view redraws at the new size without a
            // separate requestRender.
            renderRequested = true;
            notifyAll();
        }

        synchronized void finish() {
            finished = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            // The array receives the EGL major and minor version, which nothing reads.
            egl.eglInitialize(display, new int[2]);
            // Asks for 8 bits per RGBA channel and a 16-bit depth buffer.
            int[] configSpec = {
                    EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_RENDERABLE_TYPE, eglContextClientVersion >= 2 ? EGL_OPENGL_ES2_BIT : 1,
                    EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            // Only the first matching config is used; if none matches the thread ends without ever
            // calling the renderer.
            if (!egl.eglChooseConfig(display, configSpec, configs, 1, numConfigs) || numConfigs[0] == 0) {
                egl.eglTerminate(display);
                return;
            }
            EGLConfig config = configs[0];
            EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, eglContextClientVersion, EGL10.EGL_NONE});
            EGLSurface surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            // If no window surface can be made on the texture, the context is destroyed and the
            // thread ends before the renderer is called.
            if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
                return;
            }
            egl.eglMakeCurrent(display, surface, surface, context);
            GL10 gl = (GL10) context.getGL();
            // Runs once per thread, after the context is current on this thread.
            renderer.onSurfaceCreated(gl, config);
            while (true) {
                int w;
                int h;
                boolean changed;
                synchronized (this) {
                    // Waits only in when-dirty mode with nothing pending; in continuous mode
                    // frames follow each other. An interrupt ends the loop as finish does.
                    while (!finished && !renderRequested && renderMode == RENDERMODE_WHEN_DIRTY) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            finished = true;
                        }
                    }
                    if (finished) {
                        break;
                    }
                    // Flags and size are copied under the lock and the renderer runs outside it,
                    // so callers never wait for a frame; several requests made during one frame
                    // merge into a single next frame.
                    renderRequested = false;
                    changed = sizeChanged;
                    sizeChanged = false;
                    w = width;
                    h = height;
                }
                if (changed) {
                    renderer.onSurfaceChanged(gl, w, h);
                }
                renderer.onDrawFrame(gl);
                egl.eglSwapBuffers(display, surface);
            }
            // Unbinds the context before destroying surface and context, on the same thread that
            // made them current.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            egl.eglTerminate(display);
        }
    }
}
