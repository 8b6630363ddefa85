package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.client.ApiCaller;
import api.client.ApiClient;

import com.api.brando.model.SignUp;
import com.github.ybq.android.spinkit.SpinKitView;

import prefs.AppPreferences;
import server.ApiServer;

/**
 * The host's part of running the app under Robolectric: starts the API stand-in, starts the launcher activity (or the one
 * named by -Dactivity, as `am start -n` does), sends the connectivity broadcast, runs what -Dsteps asks
 * ("type:id=text;click:id;back;wait"), follows the screens the app opens and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public Activity current;
    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("brando.api.url", server.baseUrl());
        try {
            AppStart app = new AppStart();
            // -Dsignin=email:password starts the app as that user, signed in
            if (!System.getProperty("signin", "").isEmpty()) {
                String[] account = System.getProperty("signin").split(":", 2);
                signIn(account[0], account[1]);
            }
            app.launch(System.getProperty("activity", ""), Boolean.getBoolean("offline"));
            System.out.println(app.screen());
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    app.step(step.trim());
                    System.out.println("> " + step.trim() + "\n" + app.screen());
                }
            }
        } finally {
            server.stop();
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    // Signs a user in as the login screen does: API_LOGIN, then the session it keeps in the preferences
    public static void signIn(String email, String password) throws Exception {
        AppPreferences prefs = new AppPreferences(context());
        HashMap<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", password);
        form.put("token", prefs.getString("FCM_TOKEN"));
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiCaller.callAuth("API_LOGIN", form, new SpinKitView(context()), answer::set);
        for (int i = 0; i < 400 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        SignUp user = (SignUp) answer.get();
        ApiClient.instance = ApiClient.authInstance = null;
        ApiClient.retrofit = ApiClient.authRetrofit = null;
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putString("ACCESS_TOKEN", user.getAccessToken());
        prefs.putInt("USER_ID", user.getResult().getId());
        prefs.putString("USER_NAME", user.getResult().getName());
        prefs.putString("USER_EMAIL", user.getResult().getEmail());
        prefs.putString("USER_MOBILE", user.getResult().getMobile());
        prefs.putString("USER_COMPANY_NAME", user.getResult().getCompanyName());
        prefs.putString("USER_WEBSITE", user.getResult().getWebsite());
        prefs.putString("USER_ADDRESS1", user.getResult().getAddress1());
        prefs.putString("USER_ADDRESS2", user.getResult().getAddress2());
        prefs.putInt("LOGIN_TYPE", user.getResult().getLoginType());
        prefs.putString("IS_USER_SUBSCRIBE", user.getResult().getSubscribed());
    }

    public void launch(String activityName, boolean offline) throws Exception {
        // What the system does for an installed app that the user has granted its permissions
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, context().getPackageName() + ".lifecycle-process");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        if (offline) {
            ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        Intent intent;
        if (activityName.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
            List<ResolveInfo> found = context().getPackageManager().queryIntentActivities(main, 0);
            activityName = found.get(0).activityInfo.name;
            intent = main;
        } else {
            intent = new Intent();
        }
        if (!activityName.contains(".")) {
            activityName = "com.api.brando.activity." + activityName;
        }
        intent.setClassName(context(), activityName);
        open(intent);
    }

    @SuppressWarnings("unchecked")
    public void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        stack.add(current);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    // Runs the main looper while answers from the API stand-in come in, and follows the screens that get started
    public void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = null;
        for (Activity a : new ArrayList<>(stack)) {
            Intent started = shadowOf(a).getNextStartedActivity();
            next = started != null && started.getComponent() != null ? started : next;
        }
        stack.removeIf(Activity::isFinishing);
        if (next != null) {
            open(next);
        } else if (!stack.isEmpty()) {
            current = stack.get(stack.size() - 1);
        }
    }

    public View view(String idName) {
        int id = context().getResources().getIdentifier(idName, "id", context().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return found != null ? found : current.findViewById(id);
    }

    public void step(String step) throws Exception {
        if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            ((EditText) view(kv[0])).setText(kv[1]);
        } else if (step.startsWith("click:")) {
            view(step.substring(6)).performClick();
        } else if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.equals("wait")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        settle();
    }

    public String screen() {
        StringBuilder out = new StringBuilder("[" + current.getClass().getSimpleName() + (current.isFinishing() ? ", finishing" : "") + "]\n");
        texts(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
                out.append("  ").append(name).append(": ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
