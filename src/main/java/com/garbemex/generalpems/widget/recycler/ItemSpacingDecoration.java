package com.garbemex.generalpems.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap between rows: a wider one above each section row of a SectionAdapter (except the
 * first), a thin one above other rows.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int SECTION_SPACING_DP = 10;
    private static final int ITEM_SPACING_DP = 1;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean section = adapter instanceof SectionAdapter && ((SectionAdapter<?>) adapter).isFullSpanPosition(position);
        outRect.top = (int) ((section ? SECTION_SPACING_DP : ITEM_SPACING_DP) * density);
    }
}
