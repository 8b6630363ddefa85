/*
 * Binds a large editing-panel layout that has no variables. It maps 39 view slots and passes 27 of
 * them to the base binding, while the other eleven mapped views are cast and then dropped. Every
 * non-root view is found through the static viewIdMap, whose values run from 1 to 38, and slot 0
 * is the root. Pending state is a single long guarded by the instance lock: invalidateAll() sets
 * it and asks for a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

public final class EditorPanelBinding extends EditorBaseBinding {
    /**
     * Filled once in the static block. Keys are layout view ids and values are slot indexes. A
     * duplicate or missing entry would put a view in the wrong slot or leave a slot null.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Zero means nothing is pending. Any other value means a rebind is due.
     */
    public long dirtyFlags;

    public EditorPanelBinding(View view, DataBindingComponent bindingComponent) {
        // Thirty-nine slots: 0 for the root and 1 to 38 from viewIdMap. There are no includes, so
        // null is passed for the include table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private EditorPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first is slot 22 (btn_camera) and the last is slot 14 (txt_line_font_size). A wrong
        // index here hands over the wrong view or throws ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[22], (ImageView) bindings[18], (ImageView) bindings[23], (ImageView) bindings[17], (ImageView) bindings[33], (ImageView) bindings[30], (ImageView) bindings[28], (ImageView) bindings[32], (ImageView) bindings[29], (ImageView) bindings[34], (RelativeLayout) bindings[26], (RelativeLayout) bindings[1], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (SeekBar) bindings[6], (SeekBar) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[37], (TextView) bindings[36], (TextView) bindings[38], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[14]);
        // Replaced by invalidateAll() at the end of the constructor, so -1 is never observed once
        // construction finishes.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep are still type-checked.
        RelativeLayout layButtons = (RelativeLayout) bindings[35];
        LinearLayout layDefault1 = (LinearLayout) bindings[27];
        LinearLayout layDefault2 = (LinearLayout) bindings[31];
        LinearLayout layoutLine = (LinearLayout) bindings[12];
        LinearLayout layoutTitle = (LinearLayout) bindings[8];
        TextView opacity = (TextView) bindings[5];
        TextView size = (TextView) bindings[3];
        TextView txtCamera = (TextView) bindings[24];
        TextView txtDownload = (TextView) bindings[20];
        TextView txtGallery = (TextView) bindings[25];
        TextView txtShare = (TextView) bindings[19];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, so every view is assigned and the root is tagged before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read under the same monitor that invalidateAll() and executeBindings() write it under.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything pending. hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released. It schedules a later executeBindings() pass instead
        // of binding right away.
        requestRebind();
    }

    static {
        // Slot indexes run in order from 1 to 38. Every index passed to super() or cast in the
        // constructor must appear here.
        viewIdMap.put(R.id.lay_edit_penal, 1);
        viewIdMap.put(R.id.layout_size, 2);
        viewIdMap.put(R.id.size, 3);
        viewIdMap.put(R.id.seek_text_size, 4);
        viewIdMap.put(R.id.opacity, 5);
        viewIdMap.put(R.id.seek_opacity, 6);
        viewIdMap.put(R.id.recycler, 7);
        viewIdMap.put(R.id.layout_title, 8);
        viewIdMap.put(R.id.tool_font, 9);
        viewIdMap.put(R.id.tool_size, 10);
        viewIdMap.put(R.id.tool_color, 11);
        viewIdMap.put(R.id.layout_line, 12);
        viewIdMap.put(R.id.txt_line_font, 13);
        viewIdMap.put(R.id.txt_line_font_size, 14);
        viewIdMap.put(R.id.txt_line_color, 15);
        viewIdMap.put(R.id.lay_finish, 16);
        viewIdMap.put(R.id.btn_share, 17);
        viewIdMap.put(R.id.btn_download, 18);
        viewIdMap.put(R.id.txt_share, 19);
        viewIdMap.put(R.id.txt_download, 20);
        viewIdMap.put(R.id.lay_image, 21);
        viewIdMap.put(R.id.btn_camera, 22);
        viewIdMap.put(R.id.btn_gallery, 23);
        viewIdMap.put(R.id.txt_camera, 24);
        viewIdMap.put(R.id.txt_gallery, 25);
        viewIdMap.put(R.id.lay_default_btn, 26);
        viewIdMap.put(R.id.lay_default1, 27);
        viewIdMap.put(R.id.de_logo, 28);
        viewIdMap.put(R.id.de_name, 29);
        viewIdMap.put(R.id.de_email, 30);
        viewIdMap.put(R.id.lay_default2, 31);
        viewIdMap.put(R.id.de_mobile, 32);
        viewIdMap.put(R.id.de_address, 33);
        viewIdMap.put(R.id.de_website, 34);
        viewIdMap.put(R.id.lay_buttons, 35);
        viewIdMap.put(R.id.txt_add_text, 36);
        viewIdMap.put(R.id.txt_add_image, 37);
        viewIdMap.put(R.id.txt_finish, 38);
    }
    /**
     * No variables are declared, so this returns true for every id without storing the value.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * No observable fields are tracked, so a change notification never marks this binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
