/*
 * Hosts the video monitoring screen: a device filter bar over a content area that holds one
 * CameraPlayFragment for the selected device group. onAttach builds a loader from the domain and
 * video config. The loaded groups fill the filter bar, and the first group is shown. Hidden
 * changes, onValue calls, and loading start and finish are passed to the camera fragment as hidden
 * or shown, and the screen is kept on while it is shown.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.videocontrol;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.garbemex.generalpems.base.MobileBaseSimpleFragment;
import com.garbemex.generalpems.databinding.VideoControlBinding;
import com.garbemex.generalpems.util.ScreenKeeper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.ValueCallback;
import com.garbemex.generalpems.widget.bar.DeviceFilterBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.VideoInfoResponse;
import com.garbemex.protocols.callback.VideoInfoCallback;
import com.garbemex.protocols.presenter.VideoInfoLoader;

public class VideoControlFragment extends MobileBaseSimpleFragment implements VideoInfoCallback, ValueCallback {

    private VideoInfoLoader videoPresenter;
    private String domain;
    private VideoInfoResponse videoInfo;
    private DeviceFilterBar deviceFilterBar;
    private ConfigurationResponseBean.VideoBean videoConfig;

    private void showDeviceGroup(VideoInfoResponse.DeviceGroupsBean deviceGroup) {
        // Each selection replaces the content with a new CameraPlayFragment, passing the
        // response's URL as the device IP.
        replaceFragment(R.id.layout_content, CameraPlayFragment.newInstance(deviceGroup, videoInfo.getUrl()));
    }

    private CameraPlayFragment getCameraFragment() {
        Fragment fragment = findFragment(R.id.layout_content);
        if (fragment instanceof CameraPlayFragment) {
            return (CameraPlayFragment) fragment;
        }
        return null;
    }

    private String buildVideoUrl() {
        if (!videoConfig.getVideoParam().getVideoUrl().endsWith("/")) {
            return videoConfig.getVideoParam().getVideoUrl() + "/";
        }
        return videoConfig.getVideoParam().getVideoUrl();
    }

    private void initFilterBar(final VideoControlBinding binding) {
        deviceFilterBar = binding.deviceFilterBar;
        // Posted so the content frame has its laid-out height by the time the filter bar's popup
        // is sized to it.
        binding.contentFrame.post(new Runnable() {
            @Override
            public void run() {
                deviceFilterBar.setPopupWindowHeight(binding.contentFrame.getHeight());
            }
        });
        deviceFilterBar.setOnSelectListener(new DeviceFilterBar.OnSelectListener() {
            @Override
            public void onSelect(VideoInfoResponse.DeviceGroupsBean device) {
                showDeviceGroup(device);
            }
        });
    }

    public static VideoControlFragment newInstance(String domain, ConfigurationResponseBean.VideoBean videoParam) {
        VideoControlFragment fragment = new VideoControlFragment();
        Bundle args = new Bundle();
        args.putString("domain", domain);
        args.putParcelable("config", videoParam);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * hidden true stops the grid's players and releases keep-screen-on; false starts them and
     * holds the screen on.
     */
    private void dispatchVisibility(boolean hidden) {
        if (getFragmentManager() != null) {
            CameraPlayFragment fragment = getCameraFragment();
            if (fragment != null) {
                fragment.onValue(hidden);
            }
        }
        ScreenKeeper.setKeepScreenOn(getActivity(), !hidden);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        dispatchVisibility(hidden);
    }

    @Override
    public void onValue(boolean hidden) {
        dispatchVisibility(hidden);
    }

    @Override
    public void onVideoInfoLoaded(VideoInfoResponse response) {
        // Stored even when null. A null or empty result leaves the filter bar and the content
        // untouched.
        videoInfo = response;
        if (response == null || response.getDeviceGroups() == null || response.getDeviceGroups().isEmpty()) {
            return;
        }
        deviceFilterBar.setDeviceList(response.getDeviceGroups());
        // The first group is both marked as selected in the bar and shown.
        deviceFilterBar.setDeviceSelect(response.getDeviceGroups().get(0));
        showDeviceGroup(response.getDeviceGroups().get(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoControlBinding binding = VideoControlBinding.inflate(inflater, container, false);
        initFilterBar(binding);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenKeeper.setKeepScreenOn(getActivity(), true);
    }

    @Override
    protected void loadData() {
        videoPresenter.fetchVideoInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScreenKeeper.setKeepScreenOn(getActivity(), false);
    }

    @Override
    protected void onLoadingStarted() {
        // Playback in the grid stops while loading runs and restarts when it finishes.
        dispatchVisibility(true);
    }

    @Override
    protected void onLoadingFinished() {
        dispatchVisibility(false);
    }

    @Override
    public void onFailure(String msg, NetworkException error) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        videoConfig = getArguments().getParcelable("config");
        // A missing domain or config fails at attach time, before the loader is built.
        if (domain == null || videoConfig == null) {
            throw new NullPointerException("config error");
        }
        videoPresenter = new VideoInfoLoader(activity, buildVideoUrl(), bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
    }
}
