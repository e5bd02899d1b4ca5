/*
 * Wraps one content view together with loading, empty and exception views, and switches between
 * them so that only the chosen one of these four is visible. When XML inflation finishes,
 * setupViews picks the content view, inflates the other three from the given or default layouts,
 * adds them as children and starts in CONTENT. setStatus then changes visibility, starting the
 * animations of the shown state and stopping the rest. Detach stops all animations, and the next
 * attach restarts the ones for the current state. The refresh buttons of the default empty and
 * exception layouts report to a single OnRefreshListener.
 */
package com.garbemex.common.statuslayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.garbemex.common.R;
import com.garbemex.common.widget.SpreadTextView;

public class StatusLayout extends FrameLayout {

    private View contentView;
    /**
     * A value of -1 means no content layout attribute was given, so setupViews takes the first XML
     * child instead.
     */
    private int contentLayoutId;
    private View emptyView;
    private int emptyLayoutId;
    private View exceptionView;
    private int exceptionLayoutId;
    private View loadingView;
    private int loadingLayoutId;
    private StatusType statusType;
    private OnRefreshListener refreshListener;
    /**
     * These animation views stay null unless the matching default layout is used, which is why
     * every start and stop call checks for null first.
     */
    private SpreadTextView loadingText;
    private SVGAImageView loadingAnim, emptyAnim, exceptionAnim;
    /**
     * Set only by onDetachedFromWindow, so onAttachedToWindow restarts animations only after a
     * real detach and not on the first attach.
     */
    private boolean animationsStoppedOnDetach;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusLayout, defStyleAttr, 0);
        // Missing attributes fall back to the bundled default layouts, except content, which falls
        // back to the -1 marker.
        contentLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_status_content_layout, -1);
        loadingLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_status_loading_layout, R.layout.layout_loading_defualt);
        emptyLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_status_empty_layout, R.layout.layout_empty_defualt);
        exceptionLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_status_exception_layout, R.layout.layout_exception_defualt);
        // The TypedArray must be recycled once the ids are copied into plain int fields; it is not
        // used after this.
        typedArray.recycle();
    }

    /**
     * Runs only from onFinishInflate, so the view fields are filled only when this layout is
     * inflated from XML. The getters return null before that.
     */
    private void setupViews() {
        // With neither a content layout attribute nor any XML child there is nothing to show as
        // content, so inflation fails here.
        if (contentLayoutId == -1 && getChildCount() == 0)
            throw new NullPointerException("StatusLayout use should container content view");
        if (contentLayoutId != -1) {
            // Inflating with attachToRoot false lets this FrameLayout supply the layout params,
            // and the view is then added explicitly.
            contentView = LayoutInflater.from(getContext()).inflate(contentLayoutId, this, false);
            addView(contentView);
        } else {
            // Only child 0 becomes the content view, so setStatus never hides any further XML
            // children.
            contentView = getChildAt(0);
        }

        loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutId, this, false);
        // Views are looked up by id only for the default layouts, because a custom layout need not
        // contain these ids.
        if (loadingLayoutId == R.layout.layout_loading_defualt) {
            loadingAnim = loadingView.findViewById(R.id.svg_status_loading);
            loadingText = loadingView.findViewById(R.id.spread_loading_text);
        }

        emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
        if (emptyLayoutId == R.layout.layout_empty_defualt) {
            emptyAnim = emptyView.findViewById(R.id.svg_status_empty);
            emptyView.findViewById(R.id.text_status_layout_empty_refresh).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setOnRefreshListener may be called
                    // after inflation. The empty view passes true and the exception view passes
                    // false.
                    if (refreshListener != null)
                        refreshListener.onRefresh(true);
                }
            });
        }

        exceptionView = LayoutInflater.from(getContext()).inflate(exceptionLayoutId, this, false);
        if (exceptionLayoutId == R.layout.layout_exception_defualt) {
            exceptionAnim = exceptionView.findViewById(R.id.svg_status_exception);
            exceptionView.findViewById(R.id.text_status_layout_exception_refresh).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshListener != null)
                        refreshListener.onRefresh(false);
                }
            });
        }

        // These three are added after the content view, so they sit above it in the FrameLayout's
        // drawing order.
        addView(loadingView);
        addView(emptyView);
        addView(exceptionView);

        // The initial state must match the visibilities set below, because setStatus ignores any
        // call whose state equals the current one. For example, a first setStatus(CONTENT) does
        // nothing.
        statusType = StatusType.CONTENT;

        contentView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        exceptionView.setVisibility(GONE);

        if (loadingText != null) loadingText.stopAnimation();
        if (loadingAnim != null) loadingAnim.stopAnimation();
        if (emptyAnim != null) emptyAnim.stopAnimation();
        if (exceptionAnim != null) exceptionAnim.stopAnimation();

    }

    /**
     * Asking for the current state again is a no-op, so running animations are not restarted. Each
     * case starts only the shown state's animations, stops the others, then sets visibility, and
     * statusType is updated last.
     */
    public void setStatus(StatusType statusType) {
        if (this.statusType != statusType) {
            switch (statusType) {
                case CONTENT: {
                    if (loadingText != null) loadingText.stopAnimation();
                    if (loadingAnim != null) loadingAnim.stopAnimation();
                    if (emptyAnim != null) emptyAnim.stopAnimation();
                    if (exceptionAnim != null) exceptionAnim.stopAnimation();

                    contentView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    emptyView.setVisibility(GONE);
                    exceptionView.setVisibility(GONE);
                    break;
                }

                case LOADING: {
                    // Loading has two animations, the text and the image, while empty and
                    // exception have one each.
                    if (loadingText != null) loadingText.startAnimation();
                    if (loadingAnim != null) loadingAnim.startAnimation();
                    if (emptyAnim != null) emptyAnim.stopAnimation();
                    if (exceptionAnim != null) exceptionAnim.stopAnimation();

                    contentView.setVisibility(GONE);
                    loadingView.setVisibility(VISIBLE);
                    emptyView.setVisibility(GONE);
                    exceptionView.setVisibility(GONE);
                    break;
                }

                case EMPTY: {
                    if (loadingText != null) loadingText.stopAnimation();
                    if (loadingAnim != null) loadingAnim.stopAnimation();
                    if (emptyAnim != null) emptyAnim.startAnimation();
                    if (exceptionAnim != null) exceptionAnim.stopAnimation();

                    contentView.setVisibility(GONE);
                    loadingView.setVisibility(GONE);
                    emptyView.setVisibility(VISIBLE);
                    exceptionView.setVisibility(GONE);

                    break;
                }

                case EXCEPTION: {
                    if (loadingText != null) loadingText.stopAnimation();
                    if (loadingAnim != null) loadingAnim.stopAnimation();
                    if (emptyAnim != null) emptyAnim.stopAnimation();
                    if (exceptionAnim != null) exceptionAnim.startAnimation();

                    contentView.setVisibility(GONE);
                    loadingView.setVisibility(GONE);
                    emptyView.setVisibility(GONE);
                    exceptionView.setVisibility(VISIBLE);

                    break;
                }
                default:
                    break;
            }
            this.statusType = statusType;
        }
    }

    public View getContentView() {
        return contentView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getExceptionView() {
        return exceptionView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public StatusType getStatusType() {
        return statusType;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // statusType is kept here, so onAttachedToWindow restarts the animations of that status.
        if (loadingText != null) loadingText.stopAnimation();
        if (loadingAnim != null) loadingAnim.stopAnimation(true);
        if (emptyAnim != null) emptyAnim.stopAnimation(true);
        if (exceptionAnim != null) exceptionAnim.stopAnimation(true);
        animationsStoppedOnDetach = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This returns early on the first attach after inflation, since no detach has stopped
        // anything yet.
        if (!animationsStoppedOnDetach) return;
        animationsStoppedOnDetach = false;
        // Example: if the view was detached while LOADING, reattaching restarts the loading text
        // and image only. In CONTENT it starts nothing.
        if (statusType == StatusType.LOADING) {
            if (loadingText != null) loadingText.startAnimation();
            if (loadingAnim != null) loadingAnim.startAnimation();
        } else if (statusType == StatusType.EMPTY) {
            if (emptyAnim != null) emptyAnim.startAnimation();
        } else if (statusType == StatusType.EXCEPTION) {
            if (exceptionAnim != null) exceptionAnim.startAnimation();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface OnRefreshListener {
        /*
         * @param isEmpty 是否为空布局刷新
         * */
        void onRefresh(boolean isEmpty);
    }

}
