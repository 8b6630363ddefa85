package listener;

import android.view.View;

/** Click listener whose subclasses handle the click in onViewClick. */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
