/*
 * Applies a font to the selected text sticker when an item in a font list is tapped.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.api.brando.activity.EditingActivity;

import java.util.ArrayList;

public final class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final EditingActivity activity;
    public final ArrayList items;

    public FontItemClickListener(EditingActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        // items is read by list position, so each element must be an Integer font resource, and
        // selectedView must be non-null when this runs.
        activity.selectedView.setFontRes((Integer) items.get(index));
    }
}
