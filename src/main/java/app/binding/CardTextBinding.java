/*
 * Abstract binding that exposes a card, its plan container and three text views as final fields.
 * Subclasses locate the views and pass them through the constructor, and no local fields are
 * observed.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    public final CardView cardView;

    public final RelativeLayout layPlan;

    public final TextView txtPlan;

    public final TextView txtPlanDescription;

    public final TextView txtPrice;

    /**
     * Subclasses must pass the views in this parameter order: card, plan layout, plan text,
     * description, price.
     */
    public CardTextBinding(Object _bindingComponent, View _root,
            CardView cardView, RelativeLayout layPlan, TextView txtPlan,
            TextView txtPlanDescription, TextView txtPrice) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.layPlan = layPlan;
        this.txtPlan = txtPlan;
        this.txtPlanDescription = txtPlanDescription;
        this.txtPrice = txtPrice;
    }

}
