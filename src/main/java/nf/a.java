package nf;

import android.view.View;

/** Click listener whose subclasses handle the click in a(View). */
public abstract class a implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        a(view);
    }

    public abstract void a(View view);
}
