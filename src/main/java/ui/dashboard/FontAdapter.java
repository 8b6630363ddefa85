/*
 * Shows a list of font previews. Each row sets the app_name text in the font whose resource id is
 * at that position. A click on a row is passed to the public itemClickListener, with the adapter
 * position as both the position and the id and a null parent. itemClickListener must be set before
 * the first click, or the click throws a NullPointerException.
 */
package ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

import java.util.ArrayList;

import app.binding.TextBinding;

public final class FontAdapter extends RecyclerView.Adapter {

    public final Context context;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Font resource ids, resolved with ResourcesCompat.getFont when a row is bound.
     */
    public ArrayList<Integer> fonts = new ArrayList<Integer>();

    public FontAdapter(Context context, ArrayList<Integer> fonts) {
        this.context = context;
        this.fonts = fonts;
    }


    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextBinding binding = ((FontAdapter.FontHolder) holder).binding;
        binding.textView.setText(context.getResources().getString(R.string.app_name));
        binding.textView.setTypeface(ResourcesCompat.getFont(context, fonts.get(position).intValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.api.brando.R.layout.item_font, parent, false);
        return new FontHolder(view);
    }

    public final class FontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextBinding binding;

        public FontHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The parent AdapterView is null, and the position is given again as the id.
            itemClickListener.onItemClick(null, v, getAdapterPosition(), getAdapterPosition());
        }
    }
}
