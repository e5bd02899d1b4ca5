/*
 * Holds one inflated row view and caches the child views looked up inside it, so a recycled row
 * avoids repeated inflation and findViewById calls. obtain inflates a new holder when no view is
 * passed in; otherwise it reads the holder back from the view's tag and updates its position.
 * findView fills a per-id cache on first lookup, and setText and setIntText use it, returning the
 * holder for chaining.
 */
package com.garbemex.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {

    private SparseArray<View> views = null;
    private View root = null;
    private int position = -1;

    /**
     * 私有构造函数
     *
     * @param context 上下文
     * @param parent 父窗体视图
     * @param layout 布局文件
     * @param position 索引
     */
    private ViewHolder(Context context, ViewGroup parent, int layout, int position) {
        this.position = position;
        views = new SparseArray<View>();
        // attachToRoot is false so the parent's layout params are applied while the adapter, not
        // the inflater, adds the view to the list.
        root = LayoutInflater.from(context).inflate(layout, parent, false);
        // obtain recovers the holder from this tag, so a view passed to obtain must have come from
        // this constructor.
        root.setTag(this);
    }

    public static ViewHolder obtain(Context context, View contentView, ViewGroup parent, int layout, int position) {
        ViewHolder holder = null;
        if (contentView == null) {
            holder = new ViewHolder(context, parent, layout, position);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.position = position;
        }

        return holder;
    }

    /**
     * 获取根视图
     *
     * @return View
     */
    public View getRoot() {
        return root;
    }

    /**
     * 获取索引
     *
     * @return int
     */
    public int getPosition() {
        return position;
    }

    /**
     * 查找指定的视图对象
     *
     * @param id 视图Id
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            // A missing id is stored as null, so later calls for that id repeat the lookup.
            views.put(id, view);
        }

        // The caller's target type must match the real view class, or a ClassCastException appears
        // at the call site.
        return (T)view;
    }

    /**
     * The Integer is unboxed and used as a string resource id, not displayed as a number; a null
     * value throws on unboxing.
     */
    public ViewHolder setIntText(int viewId, Integer resid){
        ((TextView) findView(viewId)).setText(resid);
        return this;
    }

    public ViewHolder setText(int viewId, String text){
        ((TextView) findView(viewId)).setText(text);
        return this;
    }
}
