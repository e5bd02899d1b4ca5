/*
 * A black FrameLayout that inflates view_gl2 into itself and keeps the video view and progress bar
 * found in it. MyGLTextureView reaches its progress bar through this parent.
 */
package branoria.android.com.testvideo.branoria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.garbemex.generalpems.v3.R;

public class BRANORIAViewContainer extends FrameLayout {
    private MyGLTextureView mBRANORIAView;
    private ProgressBar mProgressBar;

    public BRANORIAViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setBackgroundColor(0xFF000000);
        // attachToRoot is true, so the inflated views become children of this container and the
        // lookups below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_gl2, this, true);
        mBRANORIAView = findViewById(R.id.gl2_view);
        // This is null if the layout has no progress_bar; MyGLTextureView checks for that.
        mProgressBar = findViewById(R.id.progress_bar);
    }

    public MyGLTextureView getBRANORIAView() {
        return mBRANORIAView;
    }
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }
}
