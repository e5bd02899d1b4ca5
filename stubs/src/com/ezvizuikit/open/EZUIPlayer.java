// Stand-in for EZUIKit's EZUIPlayer view (com.ezvizuikit.open; the SDK is not served by any Maven
// repository), with the members YsWrapView calls. It cannot decode the EZVIZ cloud stream, so it
// plainly checks what a play needs (an access token from EZUIKit and an ezopen:// URL), reports
// onPrepared or onPlayFail, and on startPlay shows the stream address on a black surface and reports
// onPlaySuccess; stopPlay shows the loading view again and reports onPlayFinish.
package com.ezvizuikit.open;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;

public class EZUIPlayer extends FrameLayout {

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }

    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private final TextView screen;
    private String url;
    private float ratio = -1;
    private boolean playing;

    public EZUIPlayer(Context context) {
        this(context, null);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EZUIPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        screen.setVisibility(GONE);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Height divided by width; -1 or less keeps the size the layout gives.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setUrl(String url) {
        this.url = url;
        if (callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(EZUIKit.getAccessToken())) {
            callBack.onPlayFail(new EZUIError(EZUIError.UE_ERROR_ACCESSTOKEN_ERROR_OR_EXPIRE, 0));
        } else if (url == null || !url.startsWith("ezopen://")) {
            callBack.onPlayFail(new EZUIError(EZUIError.UE_ERROR_URL_FORMAT_ERROR, 0));
        } else {
            callBack.onPrepared();
        }
    }

    public void startPlay() {
        if (url == null || playing) {
            return;
        }
        playing = true;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        screen.setText(url);
        screen.setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onPlaySuccess();
            callBack.onVideoSizeChange(getWidth(), getHeight());
            callBack.onPlayTime(Calendar.getInstance());
        }
    }

    public void stopPlay() {
        if (!playing) {
            return;
        }
        playing = false;
        screen.setVisibility(GONE);
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        if (callBack != null) {
            callBack.onPlayFinish();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
