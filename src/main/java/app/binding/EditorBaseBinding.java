/*
 * Holds typed references to the editor panel's views so editor code reaches them as fields instead
 * of looking them up. The subclass constructor fills every field once from the mapped layout. The
 * class declares no binding variables or expressions, and being abstract, it leaves
 * ViewDataBinding's binding methods to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the editor panel (layout_editing) that EditorPanelBinding keeps. Parameters follow the
 * alphabetical order of the view ids.
 */
public abstract class EditorBaseBinding extends ViewDataBinding {
    /**
     * All fields are final and set only in the constructor, which stores each view as passed with
     * no null check.
     */
    public final ImageView btnCamera;
    public final ImageView btnDownload;
    public final ImageView btnGallery;
    public final ImageView btnShare;
    public final ImageView deAddress;
    public final ImageView deEmail;
    public final ImageView deLogo;
    public final ImageView deMobile;
    public final ImageView deName;
    public final ImageView deWebsite;
    public final RelativeLayout layDefaultBtn;
    public final RelativeLayout layEditPenal;
    public final LinearLayout layFinish;
    public final LinearLayout layImage;
    public final LinearLayout layoutSize;
    public final RecyclerView recycler;
    public final SeekBar seekOpacity;
    public final SeekBar seekTextSize;
    public final TextView toolColor;
    public final TextView toolFont;
    public final TextView toolSize;
    public final TextView txtAddImage;
    public final TextView txtAddText;
    public final TextView txtFinish;
    public final TextView txtLineColor;
    public final TextView txtLineFont;
    public final TextView txtLineFontSize;

    public EditorBaseBinding(Object _bindingComponent, View _root, ImageView btnCamera, ImageView btnDownload,
            ImageView btnGallery, ImageView btnShare, ImageView deAddress, ImageView deEmail, ImageView deLogo,
            ImageView deMobile, ImageView deName, ImageView deWebsite, RelativeLayout layDefaultBtn,
            RelativeLayout layEditPenal, LinearLayout layFinish, LinearLayout layImage, LinearLayout layoutSize,
            RecyclerView recycler, SeekBar seekOpacity, SeekBar seekTextSize, TextView toolColor, TextView toolFont,
            TextView toolSize, TextView txtAddImage, TextView txtAddText, TextView txtFinish, TextView txtLineColor,
            TextView txtLineFont, TextView txtLineFontSize) {
        // The 0 makes ViewDataBinding allocate no local field observers, so no observable field
        // can lead to onFieldChange. Bindings here that hold an included header pass 1 instead.
        super(_bindingComponent, _root, 0);
        // The assignments mirror the parameter list, where ten ImageViews, nine TextViews and
        // three LinearLayouts each share a type. A subclass that passes two of the same type in
        // swapped order compiles and wires each field to the wrong view.
        this.btnCamera = btnCamera;
        this.btnDownload = btnDownload;
        this.btnGallery = btnGallery;
        this.btnShare = btnShare;
        this.deAddress = deAddress;
        this.deEmail = deEmail;
        this.deLogo = deLogo;
        this.deMobile = deMobile;
        this.deName = deName;
        this.deWebsite = deWebsite;
        this.layDefaultBtn = layDefaultBtn;
        this.layEditPenal = layEditPenal;
        this.layFinish = layFinish;
        this.layImage = layImage;
        this.layoutSize = layoutSize;
        this.recycler = recycler;
        this.seekOpacity = seekOpacity;
        this.seekTextSize = seekTextSize;
        this.toolColor = toolColor;
        this.toolFont = toolFont;
        this.toolSize = toolSize;
        this.txtAddImage = txtAddImage;
        this.txtAddText = txtAddText;
        this.txtFinish = txtFinish;
        this.txtLineColor = txtLineColor;
        this.txtLineFont = txtLineFont;
        this.txtLineFontSize = txtLineFontSize;
    }
}
