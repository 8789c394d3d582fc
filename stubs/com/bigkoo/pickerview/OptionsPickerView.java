/*
 * Stand-in for OptionsPickerView of Android-PickerView 3.x (com.bigkoo.pickerview, served by no
 * registry): up to three linked option wheels in a dialog, handed on to the framework's
 * NumberPicker. An item shows its getPickerViewText() if it has one (as the app's models do), or
 * else its toString(). The wheels keep the NumberPicker's own look, so the divider colour, centre
 * text colour and text size settings are accepted but not applied.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {

    private final Builder builder;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    public void show() {
        Context context = builder.context;
        final LinearLayout wheels = new LinearLayout(context);
        final NumberPicker p1 = wheel(wheels), p2 = wheel(wheels), p3 = wheel(wheels);
        fill(p1, options1);
        NumberPicker.OnValueChangeListener linked = (picker, oldVal, newVal) -> {
            if (picker == p1) {
                fill(p2, at(options2, p1.getValue()));
            }
            fill(p3, at(at(options3, p1.getValue()), p2.getValue()));
        };
        p1.setOnValueChangedListener(linked);
        p2.setOnValueChangedListener(linked);
        linked.onValueChange(p1, 0, 0);
        // The view handed to onOptionsSelect is the wheels' layout; the library passes the view
        // given to show(View), or null after a plain show().
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> builder.listener
                        .onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), wheels))
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }

    private static NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(wheels.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** The sub-list at the index of a list of lists, or null if there is none. */
    private static List<?> at(List<?> lists, int index) {
        return lists != null && index < lists.size() ? (List<?>) lists.get(index) : null;
    }

    /** Shows the items on the wheel from the first one; a level without a list is hidden. */
    private static void fill(NumberPicker picker, List<?> items) {
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] names = {""};
        if (items != null && !items.isEmpty()) {
            names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = text(items.get(i));
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
