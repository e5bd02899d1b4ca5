package com.garbemex.generalpems.maintenance.upkeep;

import android.view.View;
import android.view.ViewGroup;

/** Test helpers for the upkeep jobs. */
final class Upkeeps {
    private Upkeeps() {
    }

    /** The first shown view of the type under the view, or null. */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
