/*
 * Grid adapter for the profile screen that shows one image per URL string in items. Glide loads
 * each URL into a freshly inflated item_icons layout.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.activity.ProfileActivity;
import com.bumptech.glide.Glide;

import app.binding.ImageBinding;

import java.util.ArrayList;
import java.util.List;

public final class IconGridAdapter extends BaseAdapter {
    public final ProfileActivity activity;
    public final List items;

    public IconGridAdapter(ProfileActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions are not mapped back to data here: getItem always returns null and getItemId
        // always returns 0.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int index, View view, ViewGroup viewGroup) {
        ProfileActivity activity = this.activity;
        // The recycled view argument is ignored, so every call inflates a new binding. The null
        // parent with attachToRoot false leaves attaching to the grid.
        ImageBinding bind = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_icons, null, false);
        Glide.with(activity.getApplicationContext()).load((String) this.items.get(index)).into(bind.imageView);
        return bind.getRoot();
    }
}
