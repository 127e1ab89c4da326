// Stand-in for Android-PickerView 4.1 (not served): shows the options in a list dialog (a second dialog for the
// second level when one is given) and passes the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Choices are made from list dialogs rather than the library's wheels, so a tap chooses at once
 * with no confirm button. The third index is always 0, and the listener's View is null where the
 * library passes the clicked button.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(labels(options1Items), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosenFirst(which);
                    }
                })
                .show();
    }

    private void chosenFirst(final int options1) {
        if (options2Items == null || options1 >= options2Items.size() || options2Items.get(options1) == null
                || options2Items.get(options1).isEmpty()) {
            listener.onOptionsSelect(options1, 0, 0, null);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(String.valueOf(options1Items.get(options1)))
                .setItems(labels(options2Items.get(options1)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOptionsSelect(options1, which, 0, null);
                    }
                })
                .show();
    }

    private static CharSequence[] labels(List<?> items) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }
}
