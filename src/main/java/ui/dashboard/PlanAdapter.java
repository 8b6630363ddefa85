/*
 * Shows the subscription plans as cards. Each card is sized from the screen width and shows the
 * plan's name, its HTML description and its INR price. Free and paid plans get different
 * backgrounds, and one card is highlighted with the theme color. The highlighted plan comes from
 * AppPreferences: USER_PLAN_ID when IS_USER_SUBSCRIBE is "1", otherwise PLAN_ID. A click by a user
 * without a subscription stores PLAN_ID and AMOUNT and redraws every card, so the highlight moves
 * to the clicked plan. For subscribers, clicks change nothing.
 */
package ui.dashboard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.model.Subscription;

import java.util.ArrayList;
import java.util.List;

import app.binding.CardTextBinding;

import androidx.databinding.DataBindingUtil;

import prefs.AppPreferences;

public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final AppPreferences prefs;
    public List<Subscription.Plan> plans = new ArrayList<>();

    public PlanAdapter(Activity activity, ArrayList plans) {
        this.activity = activity;
        // The same preferences are read in onBindViewHolder and written in PlanHolder.onClick.
        this.prefs = new AppPreferences(activity);
        this.plans = plans;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanHolder planHolder = (PlanHolder) holder;

        // Get screen metrics
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen metrics are read on every bind.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float screenWidth = metrics.widthPixels;
        float density = metrics.density;

        // Calculate card dimensions
        int cardHeight = (int) ((int) (screenWidth - 40.0F * density) / 1.5);
        int cardWidth = (int) ((int) (screenWidth - density * 60.0F) / 1.5);

        // Set card layout parameters
        planHolder.binding.cardView.getLayoutParams().height = cardHeight;
        planHolder.binding.cardView.getLayoutParams().width = cardWidth;

        // Set plan details
        planHolder.binding.txtPlan.setText(plans.get(position).getName());
        // The description is parsed as HTML, so its markup is shown as formatting.
        Spanned description = Html.fromHtml(plans.get(position).getDescription());
        planHolder.binding.txtPlanDescription.setText(description);
        // The inr resource, a space and the price string, for example the resource text followed
        // by " 199".
        String price = activity.getResources().getString(R.string.inr).concat(" ").concat(plans.get(position).getPrice());
        planHolder.binding.txtPrice.setText(price);

        // Set background based on plan type
        String planName = plans.get(position).getName();
        // The match ignores case, so "Free" and "FREE" also get bg_plan_free.
        if (planName.toLowerCase().equals("free")) {
            planHolder.binding.layPlan.setBackground(activity.getResources().getDrawable(R.drawable.bg_plan_free));
        } else {
            planHolder.binding.layPlan.setBackground(activity.getResources().getDrawable(R.drawable.bg_plan));
        }

        // Determine card background color based on user subscription
        int backgroundColor;
        // Subscribers see USER_PLAN_ID highlighted. Everyone else sees the clicked PLAN_ID
        // highlighted. All other plans are white.
        if (prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
            if (plans.get(position).getId() == prefs.getInt("USER_PLAN_ID")) {
                backgroundColor = activity.getResources().getColor(R.color.themes);
            } else {
                backgroundColor = activity.getResources().getColor(R.color.white);
            }
        } else {
            if (plans.get(position).getId() == prefs.getInt("PLAN_ID")) {
                backgroundColor = activity.getResources().getColor(R.color.themes);
            } else {
                backgroundColor = activity.getResources().getColor(R.color.white);
            }
        }

        // Set the card background color
        planHolder.binding.cardView.setCardBackgroundColor(backgroundColor);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public final int getItemCount() {
        return plans.size();
    }

    public final class PlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CardTextBinding binding;

        public PlanHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A position below 0 means the holder has no adapter position at the moment, so the
            // click is ignored.
            int position = getAdapterPosition();
            if (position >= 0) {
                // Only users without a subscription can pick a plan
                if (!prefs.getString("IS_USER_SUBSCRIBE").equals("1")) {
                    // Written first, so the rebind below highlights this plan.
                    prefs.putInt("PLAN_ID", plans.get(position).getId());
                    // The price must parse as a float; a non-numeric price throws here, after
                    // PLAN_ID has already been written.
                    float amount = Float.parseFloat(plans.get(position).getPrice());
                    // AMOUNT is written as a float through the underlying SharedPreferences, and
                    // apply() saves it asynchronously.
                    SharedPreferences.Editor editor = prefs.preferences.edit();
                    editor.putFloat("AMOUNT", amount);
                    editor.apply();
                    // Every card is rebound, so the old highlight turns white and the clicked plan
                    // takes the theme color.
                    notifyDataSetChanged();
                }
            }
        }
    }
}
