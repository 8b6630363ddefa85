/*
 * Abstract binding base for a profile form that holds final references to twenty views located by
 * a subclass: back, skip, save and remove buttons, six text fields, four spinners, a swipe refresh
 * layout, a profile image with its upload text, two progress spinners and a banner ad container.
 * The fields are public and final, so screen code reads them directly and no view can be replaced
 * after construction.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    public final View bannerAdContainer;
    public final ImageView btnBack;
    public final ImageView btnRemove;
    public final TextView btnSave;
    public final TextView btnSkip;
    public final EditText editAddress1;
    public final EditText editAddress2;
    public final EditText editCompanyName;
    public final EditText editEmail;
    public final EditText editMobile;
    public final EditText editWebsite;
    public final ImageView profileImage;
    public final SpinKitView progress;
    public final SpinKitView progressLogo;
    public final Spinner spinnerAdd1;
    public final Spinner spinnerEmail;
    public final Spinner spinnerMobile;
    public final Spinner spinnerWeb;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView txtUploadLogo;

    /**
     * Many parameters share a type: six EditTexts, four Spinners, three ImageViews, three
     * TextViews and two SpinKitViews. The compiler cannot catch an argument placed in the wrong
     * slot. Parameters follow the field declaration order, and subclasses must pass views in
     * exactly that order.
     */
    public BaseProfileBinding(Object bindingComponent, View root, View bannerAdContainer, ImageView btnBack, ImageView btnRemove, TextView btnSave, TextView btnSkip, EditText editAddress1, EditText editAddress2, EditText editCompanyName, EditText editEmail, EditText editMobile, EditText editWebsite, ImageView profileImage, SpinKitView progress, SpinKitView progressLogo, Spinner spinnerAdd1, Spinner spinnerEmail, Spinner spinnerMobile, Spinner spinnerWeb, SwipeRefreshLayout swipeLayout, TextView txtUploadLogo) {
        // No observable local fields, hence 0.
        super(bindingComponent, root, 0);
        this.bannerAdContainer = bannerAdContainer;
        this.btnBack = btnBack;
        this.btnRemove = btnRemove;
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
        this.editAddress1 = editAddress1;
        this.editAddress2 = editAddress2;
        this.editCompanyName = editCompanyName;
        this.editEmail = editEmail;
        this.editMobile = editMobile;
        this.editWebsite = editWebsite;
        this.profileImage = profileImage;
        this.progress = progress;
        this.progressLogo = progressLogo;
        this.spinnerAdd1 = spinnerAdd1;
        this.spinnerEmail = spinnerEmail;
        this.spinnerMobile = spinnerMobile;
        this.spinnerWeb = spinnerWeb;
        this.swipeLayout = swipeLayout;
        this.txtUploadLogo = txtUploadLogo;
    }
}
