/*
 * Shows the cameras of one device group as a grid of live video cells, and starts or stops them as
 * the hosting screen is shown or hidden. loadArguments reads the group and IP. Protocol 15 devices
 * go through the Ys7 player, which first needs an access token taken from the shared cache or
 * fetched by tokenPresenter; a successful fetch stores the token, initialises the SDK and builds
 * the grid. Other devices use the native BRANORIA player. setupAdapter picks a column count and
 * adapter, and each holder sizes its cell from the grid width and opens full-screen playback on
 * double tap.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.videocontrol;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.config.AppConfig;
import com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.view.YsWrapView;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.ValueCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.VideoInfoResponse;
import com.garbemex.protocols.bean.response.YsTokenResponse;
import com.garbemex.protocols.callback.YsTokenCallback;
import com.garbemex.protocols.presenter.YsTokenLoader;

import branoria.android.com.testvideo.branoria.BRANORIAViewContainer;
import branoria.android.com.testvideo.branoria.MyGLTextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CameraPlayFragment extends MobileBaseDialogFragment implements ValueCallback {

    /**
     * Access tokens keyed by a device's customP1 value and shared by every instance for the life
     * of the process, so a token fetched once is reused by later fragments for the same key.
     */
    public static final Map<String, String> accessTokens = new HashMap<>();

    private RecyclerView gridView;
    private VideoInfoResponse.DeviceGroupsBean deviceBean;
    /**
     * Column count of the current grid, set by setupAdapter. Holders divide gridView's width by it
     * to get each cell's height, so it must be set before any cell binds.
     */
    private int columnCount;
    private String deviceIp;
    /**
     * Set once setupAdapter has installed an adapter; onResume rebuilds the grid only after that.
     */
    private boolean mInitView;
    private boolean isYsDevice;
    private YsTokenLoader tokenPresenter;

    /**
     * @param sidelength 需要布局的总方框数量
     * @return 计算出边长的数量
     */
    private int gridSideLength(int sidelength) {
        // Smallest n with n * n at least the count: 5 cameras give ceil(2.236) = 3.
        return (int) Math.ceil(Math.sqrt(sidelength));
    }

    /**
     * Both calls key off customP1, so the token must already be stored in accessTokens under that
     * key.
     */
    private void initYsSdk() {
        com.ezvizuikit.open.EZUIKit.initWithAppKey(getActivity().getApplication(), deviceBean.getCustomP1());
        com.ezvizuikit.open.EZUIKit.setAccessToken(accessTokens.get(deviceBean.getCustomP1()));
    }

    public static Fragment newInstance(VideoInfoResponse.DeviceGroupsBean bean, String ip) {
        Fragment fragment = new CameraPlayFragment();
        Bundle args = new Bundle();
        args.putParcelable("deviceBean", bean);
        args.putString("mIp", ip);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only item views currently attached to gridView are started, each by a task posted to the UI
     * thread. A cell holds either the native view or the Ys7 view, so the other lookup is null and
     * is skipped.
     */
    private void onVisible() {
        int count = gridView.getChildCount();
        Log.i("CameraPlayFragment", "playVideo");
        Log.i("CameraPlayFragment", "count:" + count);
        for (int i = 0; i < count; i++) {
            MyGLTextureView playerView = gridView.getChildAt(i).findViewById(R.id.gl2_view);
            YsWrapView ysView = gridView.getChildAt(i).findViewById(R.id.view_ys_wrap);
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("CameraPlayFragment", "Post startPlay");
                    if (playerView != null) {
                        playerView.startPlay();
                    }
                    if (ysView != null) {
                        ysView.playVideo();
                    }
                }
            });
        }
    }

    /**
     * With no cameras the grid is left unchanged and mInitView stays false.
     */
    private void setupAdapter() {
        if (deviceBean.getCameraArray() == null || deviceBean.getCameraArray().isEmpty()) {
            return;
        }
        int cameraCount = deviceBean.getCameraArray().size();
        if (cameraCount <= 0) {
            return;
        }
        // Columns are capped at 3: 3 cameras give 2 columns and 4 cells, and 7 cameras give 3
        // columns and 9 cells.
        int column = gridSideLength(cameraCount) < 3 ? gridSideLength(cameraCount) : 3;
        gridView.setLayoutManager(new GridLayoutManager(CameraPlayFragment.this.context, column));
        columnCount = column;
        int numcolumn = column * column;
        // For 11 cameras: (3 - 11 % 3) % 3 + 11 = 1 + 11 = 12 cells. The outer % 3 keeps 12
        // cameras at 12 cells rather than 15. Cells past the camera count bind as blank padding.
        if (column == 3 && deviceBean.getCameraArray().size() > 9) {
            // Pad the last row so the grid stays complete
            numcolumn = (3 - deviceBean.getCameraArray().size() % 3) % 3 + deviceBean.getCameraArray().size();
        }
        // Holds only 0 to numcolumn - 1. The adapters read just its size as the item count, and
        // holders bind by position.
        ArrayList<Integer> channelIds = new ArrayList<>();
        for (int i = 0; i < numcolumn; i++) {
            channelIds.add(i);
        }
        Log.i("CameraPlayFragment", "setAdapter");
        // A new adapter replaces any earlier one, so every call, including the one from onResume,
        // rebinds all cells.
        RecyclerView.Adapter<?> adapter = isYsDevice ? new YsChannelAdapter(channelIds) : new NativeChannelAdapter(channelIds);
        gridView.setAdapter(adapter);
        mInitView = true;
        Log.i("CameraPlayFragment", " enter post playVideo");
    }

    /**
     * Mirror of onVisible: each attached cell's player is stopped by a task posted to the UI
     * thread.
     */
    private void onInVisible() {
        int count = gridView.getChildCount();
        for (int i = 0; i < count; i++) {
            MyGLTextureView playerView = gridView.getChildAt(i).findViewById(R.id.gl2_view);
            YsWrapView ysView = gridView.getChildAt(i).findViewById(R.id.view_ys_wrap);
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.stopPlay();
                    }
                    if (ysView != null) {
                        ysView.stopVideo();
                    }
                }
            });
        }
    }

    public void onRequestStart() {
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_play;
    }

    @Override
    protected void loadArguments() {
        deviceBean = getArguments().getParcelable("deviceBean");
        deviceIp = getArguments().getString("mIp");
        // Protocol 15 devices are played through the Ys7 player and need an access token first
        if (deviceBean.getProtocol() != null && deviceBean.getProtocol() == 15) {
            isYsDevice = true;
            if (TextUtils.isEmpty(accessTokens.get(deviceBean.getCustomP1()))) {
                tokenPresenter.fetchYsToken(deviceBean.getCustomP1(), deviceBean.getCustomP2());
                return;
            } else {
                initYsSdk();
            }
        } else {
            isYsDevice = false;
        }
        // Posted to run later on the UI thread, after gridView has had a layout pass, because
        // holders divide its measured width by columnCount.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                setupAdapter();
            }
        });
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void bindViews(View view) {
        gridView = view.findViewById(R.id.grid_channel);
    }

    /**
     * Clears the loading indicator and shows a message only; the grid stays unbuilt and no retry
     * is made.
     */
    public void onFailure(String msg, NetworkException error) {
        dismissLoading();
        ToastUtils.showLongResource(R.string.msg_error_obtain_ys_token);
    }

    public void onYsTokenLoaded(YsTokenResponse response) {
        dismissLoading();
        // Must happen before initYsSdk, which reads the token back from the map by the same key.
        accessTokens.put(deviceBean.getCustomP1(), response.getAccessToken());
        initYsSdk();
        gridView.post(new Runnable() {
            @Override
            public void run() {
                setupAdapter();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // loadArguments uses this loader when no token is cached for the device. Its callback
        // forwards to the handlers below (a fragment cannot take the callback's onStart itself).
        tokenPresenter = new YsTokenLoader(activity, AppConfig.getInstance().getString("YS_OPEN_URL_BASE"), bindUntilEvent(FragmentEvent.DESTROY_VIEW), new YsTokenCallback() {
            @Override
            public void onYsTokenLoaded(YsTokenResponse response) {
                CameraPlayFragment.this.onYsTokenLoaded(response);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                CameraPlayFragment.this.onFailure(message, error);
            }

            @Override
            public void onStart() {
                onRequestStart();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("CameraPlayFragment", "onResume");
        Log.i("CameraPlayFragment", "mInitView:" + mInitView);
        if (mInitView) {
            // Rebuilds the adapter so every cell is bound again when the fragment returns to the
            // foreground.
            setupAdapter();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the players of all attached cells whenever the fragment stops.
        onInVisible();
    }

    @Override
    public void onValue(boolean hidden) {
        if (hidden) {
            Log.i("CameraPlayFragment", "onInVisible");
            onInVisible();
        } else {
            Log.i("CameraPlayFragment", "onVisible");
            onVisible();
        }
    }

    /**
     * Cell for Ys7 devices, inflated from item_channel_ys.
     */
    class ChannelHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private YsWrapView ysView;

        ChannelHolder(View itemView) {
            super(itemView);
            ysView = itemView.findViewById(R.id.view_ys_wrap);
            nameView = (TextView) itemView.findViewById(R.id.text_channel);
        }

        void bindChannel(int position) {
            ViewGroup.LayoutParams blockItemParam = ysView.getLayoutParams();
            // Cell height is gridView's measured width divided by columnCount, so a cell is about
            // as tall as a column is wide.
            blockItemParam.height = gridView.getMeasuredWidth() / columnCount;
            Log.i("CameraPlayFragment", "blockItemParam.height: " + blockItemParam.height);
            ysView.setLayoutParams(blockItemParam);
            // A padding cell shows no name and gets no URL. Passing null to attachGestures
            // attaches nothing.
            if (position >= deviceBean.getCameraArray().size()) {
                nameView.setText("");
                GestureHelper.attachGestures(itemView, null);
                return;
            }
            VideoInfoResponse.DeviceGroupsBean.CameraArrayBean camera = deviceBean.getCameraArray().get(position);
            nameView.setText(camera.getCameraName());
            String url = String.format("ezopen://%1$s@open.ys7.com/%2$s/%3$s.live", TextUtils.isEmpty(camera.getCustomP2()) ? "" : camera.getCustomP2(), camera.getCustomP1(), camera.getCameraId());
            if (TextUtils.isEmpty(camera.getCustomP2())) {
                url = url.replace("@", "");
            }
            ysView.setUrl(url);

            GestureHelper.attachGestures(itemView, new GestureHelper.GestureListener() {
                @Override
                public void onDoubleTap(View view) {
                    // Opens full-screen playback of this camera, passing its position in the
                    // group's camera list.
                    FullScreenPlayActivity.start(CameraPlayFragment.this.context, deviceBean, deviceIp, position);
                }

                @Override
                public void onSingleTap(View view) {

                }
            });
        }
    }

    /**
     * Cell for native devices, inflated from item_channel. Its BRANORIA view is addressed by
     * device IP, device id and camera id.
     */
    class NativeChannelHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private BRANORIAViewContainer nativeView;

        NativeChannelHolder(View itemView) {
            super(itemView);
            nativeView = itemView.findViewById(R.id.sf_view_container);
            nameView = itemView.findViewById(R.id.text_channel);
        }

        void bindChannel(int position) {
            ViewGroup.LayoutParams blockItemParam = nativeView.getLayoutParams();
            blockItemParam.height = gridView.getMeasuredWidth() / columnCount;
            Log.i("CameraPlayFragment", "blockItemParam.height: " + blockItemParam.height);
            nativeView.setLayoutParams(blockItemParam);
            if (position >= deviceBean.getCameraArray().size()) {
                nameView.setText("");
                // Padding cells get a null address and zero ids.
                nativeView.getBRANORIAView().setConfig(null, 0, 0);
                GestureHelper.attachGestures(itemView, null);
                return;
            }
            VideoInfoResponse.DeviceGroupsBean.CameraArrayBean camera = deviceBean.getCameraArray().get(position);
            nameView.setText(camera.getCameraName());
            nativeView.getBRANORIAView().setConfig(deviceIp, deviceBean.getDevId(), camera.getCameraId());

            GestureHelper.attachGestures(itemView, new GestureHelper.GestureListener() {
                @Override
                public void onDoubleTap(View view) {
                    Log.i("CameraPlayFragment", "onDoubleClick");
                    FullScreenPlayActivity.start(CameraPlayFragment.this.context, deviceBean, deviceIp, position);
                }

                @Override
                public void onSingleTap(View view) {

                }
            });
        }
    }

    /**
     * Supplies only a count: the values in channelIds are never read, and binding goes by
     * position.
     */
    class NativeChannelAdapter extends RecyclerView.Adapter<NativeChannelHolder> {
        private ArrayList<Integer> channelIds;

        NativeChannelAdapter(ArrayList<Integer> channelIds) {
            this.channelIds = channelIds;
        }

        @Override
        public void onBindViewHolder(NativeChannelHolder holder, int position) {
            holder.bindChannel(position);
        }

        @Override
        public NativeChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_channel, parent, false);
            NativeChannelHolder viewHolder = new NativeChannelHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return channelIds == null ? 0 : channelIds.size();
        }
    }

    /**
     * Same as NativeChannelAdapter except that it inflates the Ys7 cell layout.
     */
    class YsChannelAdapter extends RecyclerView.Adapter<ChannelHolder> {
        private ArrayList<Integer> channelIds;

        YsChannelAdapter(ArrayList<Integer> channelIds) {
            this.channelIds = channelIds;
        }

        @Override
        public void onBindViewHolder(ChannelHolder holder, int position) {
            holder.bindChannel(position);
        }

        @Override
        public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_channel_ys, parent, false);
            ChannelHolder viewHolder = new ChannelHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return channelIds == null ? 0 : channelIds.size();
        }
    }

}
