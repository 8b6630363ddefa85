// Stand-in for the screen a sign-in service (Google, Facebook) shows: the user types the account they sign in with.
package signin;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.brando.R;

/**
 * Builds its form in code: a heading from title(), email and name fields, and Continue and Cancel
 * buttons. Cancel finishes with RESULT_CANCELED. Any other click needs a non-blank trimmed email,
 * then passes both trimmed values to onAccount and finishes.
 */
public abstract class AccountFormActivity extends Activity implements View.OnClickListener {
    public EditText email, name;

    public abstract String title();

    // The account the user gave; the service answers the caller with it
    public abstract void onAccount(String email, String name);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(this);
        heading.setText(title());
        form.addView(heading);
        email = field(form, R.id.account_email, "Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        name = field(form, R.id.account_name, "Name");
        button(form, R.id.btn_account_ok, "Continue");
        button(form, R.id.btn_account_cancel, "Cancel");
        setContentView(form);
    }

    private EditText field(LinearLayout form, int id, String hint) {
        EditText field = new EditText(this);
        field.setId(id);
        field.setHint(hint);
        form.addView(field);
        return field;
    }

    private void button(LinearLayout form, int id, String text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(this);
        form.addView(button);
    }

    @Override
    public void onClick(View view) {
        String given = email.getText().toString().trim();
        if (view.getId() == R.id.btn_account_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (given.isEmpty()) {
            email.setError("Enter your account's email");
        } else {
            onAccount(given, name.getText().toString().trim());
            finish();
        }
    }
}
