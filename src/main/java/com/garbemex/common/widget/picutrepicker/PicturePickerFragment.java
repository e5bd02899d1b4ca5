/*
 * Shows a four-column grid of chosen pictures or videos and lets the user add more through
 * PictureSelector, from the gallery, the video camera or the photo camera. onCreate reads the
 * limit, the starting list and the mode from the arguments, and onViewCreated builds the grid and
 * adapter before setupView applies the style and any list. Picker results come back through
 * ResultCallback, which replaces the adapter data. Deletes from the external preview arrive as a
 * broadcast that is registered in onCreate and unregistered in onDestroy. Both paths end in
 * PickerCallback, and the grid's contents are saved under "selectorList" so they survive
 * recreation.
 */
package com.garbemex.common.widget.picutrepicker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.garbemex.common.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PicturePickerFragment extends Fragment {
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * The default of 8 is overwritten in onCreate, which falls back to the same 8 when the
     * "maxSelectNumber" argument is absent.
     */
    private int maxSelectNum = 8;
    private ArrayList<LocalMedia> selectedMedia;
    private PictureParameterStyle style;
    private boolean galleryMode = true; // true: 从相册选择, false: 拍摄
    /**
     * Consulted only when galleryMode is false, where it picks the video camera branch over the
     * photo camera branch in addPicListener.
     */
    private boolean videoMode = false;


    /**
     * Handles the preview library's delete broadcast by removing the given position from the grid.
     * If extras exist but carry no "position", Bundle.getInt returns 0, so the first item is
     * removed.
     */
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    adapter.removeItem(position);
                    adapter.notifyItemRemoved(position);
                    // Deletes report changes through PickerCallback here. A picker result reports
                    // them from ResultCallback.
                    notifyCallback();
                }
            }
        }
    };

    /**
     * Fires after a delete from the preview and after a picker result replaces the data.
     * Cancelling the picker does not fire it.
     */
    public interface PickerCallback {
        void onChanged();
    }
    
    /**
     * Reads the field once into a local, so the null check and the call use the same reference.
     */
    private void notifyCallback() {
        PickerCallback c = callback;
        if (c != null) {
            c.onChanged();
        }
    }

    /**
     * Deletes the library's cache directory only when write permission is already granted.
     * Otherwise it asks for the permission with request code 1 and deletes nothing now.
     */
    private void clearCacheFiles() {
        if (getContext() != null) {
            if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PictureFileUtils.deleteAllCacheDirFile(getContext());
            } else {
                PermissionChecker.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * 动态设置相册主题
     */
    private void initStyle() {
        // Builds a new style on each setupView call and reads colors through getContext, so it
        // needs the fragment to be attached.
        style = new PictureParameterStyle();
        style.isChangeStatusBarFontColor = false;
        style.isOpenCompletedNumStyle = false;
        style.isOpenCheckNumStyle = false;
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        style.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        style.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        style.pictureLeftBackIcon = R.drawable.picture_icon_back;
        style.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        style.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        style.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        style.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        style.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        style.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        style.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        style.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        style.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        style.pictureOriginalFontColor = ContextCompat.getColor(getContext(), android.R.color.white);
        // The flag is true for any positive limit, such as the default 8, and false for 0 or
        // below.
        if (maxSelectNum <= 0) {
            style.pictureExternalPreviewGonePreviewDelete = false;
        } else {
            style.pictureExternalPreviewGonePreviewDelete = true;
        }
        style.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * Does nothing for an empty grid. Pictures open the external preview of the whole list at the
     * tapped position, using the style from initStyle, while a video plays on its own.
     */
    private void openPreview(View v, int position) {
        List<LocalMedia> mediaList = adapter.getData();
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            if (pictureType != PictureConfig.TYPE_VIDEO) {
                // 预览图片
                PictureSelector.create(PicturePickerFragment.this)
                        .setPictureStyle(style)
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(ImageEngineProvider.getInstance())
                        .openExternalPreview(position, mediaList);
            } else {
                // 预览视频
                String path = "";
                // A compressed copy, when present, is played in place of the original path.
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                PictureSelector.create(PicturePickerFragment.this)
                        .externalPictureVideo(path);
            }
        }
    }

    /**
     * Each newInstance only fills argument keys that onCreate reads back. Keys left out fall back
     * to their defaults there.
     */
    public static PicturePickerFragment newInstance(int maxSelectNum) {
        PicturePickerFragment fragment = new PicturePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("maxSelectNumber", maxSelectNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PicturePickerFragment newInstance(int maxSelectNum, ArrayList<LocalMedia> list) {
        PicturePickerFragment fragment = new PicturePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("maxSelectNumber", maxSelectNum);
        bundle.putParcelableArrayList("localMedia", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The "model" flag becomes galleryMode, so true opens the gallery and false opens a camera.
     */
    public static PicturePickerFragment newInstance(int maxSelectNum, ArrayList<LocalMedia> list, boolean model) {
        PicturePickerFragment fragment = new PicturePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("maxSelectNumber", maxSelectNum);
        bundle.putParcelableArrayList("localMedia", list);
        bundle.putBoolean("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every branch passes the grid's current list as the starting selection and sends the result
     * to a new ResultCallback. The gallery branch picks images up to maxSelectNum. The video
     * branch records one clip of up to 10 seconds, and the last branch takes photos.
     */
    private GridImageAdapter.AddPicClickListener addPicListener = new GridImageAdapter.AddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            if (galleryMode) {
            PictureSelector.create(PicturePickerFragment.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(ImageEngineProvider.getInstance())
                    .isWithVideoImage(true)
                    .maxSelectNum(maxSelectNum)  // 最大图片选择数量
                    .maxVideoSelectNum(1)// 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .compressQuality(60)// 图片压缩质量 取值0-100
                    .synOrAsy(true)//同步false或异步true
                    .selectionData(adapter.getData())// 是否传入已选择的列表
                    .isPreviewEggs(false)// 预览时底部蛋蛋是否可点击
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .isCompress(true)// 是否压缩
                    .forResult(new ResultCallback(adapter, PicturePickerFragment.this));
            } else if (videoMode) {
                PictureSelector.create(PicturePickerFragment.this)
                        .openCamera(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(ImageEngineProvider.getInstance())
                        .isWithVideoImage(false)
                        .maxSelectNum(1)  // 最大图片选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .compressQuality(60)// 图片压缩质量 取值0-100
                        .synOrAsy(true)//同步false或异步true
                        .selectionData(adapter.getData())// 是否传入已选择的列表
                        .isPreviewEggs(false)// 预览时底部蛋蛋是否可点击
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(2)// 小于2kb的图片不压缩
                        .isCompress(true)// 是否压缩
                        .isUseCustomCamera(true) // 是否使用自定义录制界面
                        .videoMaxSecond(10)// 视频录制最大时长 10s
                        .recordVideoSecond(10)// 视频默认录制秒数
                        .forResult(new ResultCallback(adapter, PicturePickerFragment.this));
            } else {
                PictureSelector.create(PicturePickerFragment.this)
                        .openCamera(PictureMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(ImageEngineProvider.getInstance())
                        .maxSelectNum(maxSelectNum)  // 最大图片选择数量
                        .minSelectNum(1)
                        .selectionData(adapter.getData())// 是否传入已选择的列表
                        .isPreviewEggs(false)// 预览时底部蛋蛋是否可点击
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isCompress(true)// 是否压缩
                        .compressQuality(60)//压缩质量
                        .synOrAsy(true)//同步false或异步true
                        .forResult(new ResultCallback(adapter, PicturePickerFragment.this));
            }
        }
    };


    /**
     * Must run after onViewCreated, since it uses the adapter and recyclerView. A non-null
     * selectedMedia, which holds any list restored from savedInstanceState, is shown.
     */
    private void setupView() {
        // initStyle runs first so that openPreview finds a style for taps made after this.
        initStyle();
        adapter.setSelectMax(maxSelectNum);
        adapter.setOnItemClickListener((v, position) -> {
            openPreview(v,position);
        });
        recyclerView.setAdapter(adapter);
        // A null selectedMedia leaves whatever the adapter already holds.
        if (selectedMedia != null) {
            adapter.setData(selectedMedia);
        }
    }

    /**
     * Returns the adapter's own list, so it can be used only after onViewCreated has created the
     * adapter.
     */
    public List<LocalMedia> getSelectedMedia() {
        return adapter.getData();
    }

    /**
     * Overrides the argument values and reruns setupView with them. videoMode is left as onCreate
     * set it, and a non-null list replaces the grid's data.
     */
    public void configure(int maxSelectNum, ArrayList<LocalMedia> selectedMedia, boolean model) {
        this.maxSelectNum = maxSelectNum;
        this.selectedMedia = selectedMedia;
        this.galleryMode = model;
        setupView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is read only when its key is present, and each one has a fixed fallback.
        if (getArguments() != null && getArguments().containsKey("maxSelectNumber")) {
            this.maxSelectNum = getArguments().getInt("maxSelectNumber");
        } else {
            this.maxSelectNum = 8;
        }
        if (getArguments() != null && getArguments().containsKey("localMedia")) {
            this.selectedMedia = getArguments().getParcelableArrayList("localMedia");
        } else {
            this.selectedMedia = null;
        }
        if (getArguments() != null && getArguments().containsKey("model")) {
            this.galleryMode = getArguments().getBoolean("model");
        } else {
            this.galleryMode = true;
        }
        if (getArguments() != null && getArguments().containsKey("video")) {
            this.videoMode = getArguments().getBoolean("video");
        } else {
            this.videoMode = false;
        }

        // Skipped on recreation, when a restored selection may still point at compressed or cut
        // files in that cache.
        if (savedInstanceState == null) {
            // 清空图片缓存，包括裁剪、压缩后的图片
            clearCacheFiles();
        }

        // Needs an attached activity, and it listens for the same action that onDestroy
        // unregisters.
        BroadcastManager.getInstance(requireActivity()).registerReceiver(deleteReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, attaches the view to the
        // container.
        return inflater.inflate(R.layout.fragment_picture_picker, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteReceiver != null) {
            // The action string must match the one used to register in onCreate.
            BroadcastManager.getInstance(requireActivity()).unregisterReceiver(deleteReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);

        // Four columns per row. The spacing below converts 8dp to pixels, so a screen with density
        // 2.0 gets 16px.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                        getResources().getDisplayMetrics()), false));


        // A new adapter is created each time the view is created, wired to addPicListener for the
        // add tile.
        adapter = new GridImageAdapter(getContext(), addPicListener);
        // The selection restored from "selectorList" becomes selectedMedia, so setupView keeps it.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectedMedia = savedInstanceState.getParcelableArrayList("selectorList");
        }
        setupView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null if the view was never created. The list is copied into an ArrayList
        // because putParcelableArrayList takes only that type.
        if (adapter != null) {
            outState.putParcelableArrayList("selectorList", new ArrayList<>(adapter.getData()));
        }
    }

    /**
     * Replaces the grid data directly, without firing PickerCallback.
     */
    public void setMedia(List<LocalMedia> medias) {
        adapter.setData(medias);
    }

    /**
     * 返回结果回调
     */
    private static class ResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak references keep a pending picker result from holding the adapter or fragment in
         * memory. If either has been collected, that part of the result handling is skipped.
         */
        private WeakReference<GridImageAdapter> adapterRef;

        private WeakReference<PicturePickerFragment> fragmentRef;

        /**
         * With this constructor fragmentRef stays null, which onResult checks before notifying.
         */
        public ResultCallback(GridImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        public ResultCallback(GridImageAdapter adapter, PicturePickerFragment fragment) {
            this(adapter);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs the paths and flags of each returned item under TAG for inspection.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            // The returned list replaces the adapter's data outright, and the grid is then redrawn
            // in full before the fragment's PickerCallback runs.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
                PicturePickerFragment fragment = fragmentRef != null ? fragmentRef.get() : null;
                if (fragment != null) {
                    fragment.notifyCallback();
                }
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the grid and the callback untouched.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Static so the static ResultCallback can log with it.
     */
    private static final String TAG = "PicturePickerFragment";

    /**
     * Null by default, in which case notifyCallback does nothing.
     */
    private PickerCallback callback;

    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }
}
