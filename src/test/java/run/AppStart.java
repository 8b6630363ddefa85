package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import api.client.ApiCaller;
import api.client.ApiClient;

import com.api.brando.model.SignUp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.messaging.FirebaseMessagingService;

import prefs.AppPreferences;
import server.ApiServer;

/**
 * The host's part of running the app under Robolectric: starts the API stand-in, starts the launcher activity (or the one
 * named by -Dactivity, as `am start -n` does), sends the connectivity broadcast, runs what -Dsteps asks
 * ("type:id=text;click:id;back;wait;menu:title;online;allow;deny;push:k=v,...;token:VALUE"), follows the screens the app opens (handing a
 * finished screen's result back to the one that asked for it) and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The screen that steps act on and that screen() prints. open sets it to the newest activity,
     * and settle resets it to the top of stack once others finish.
     */
    public Activity current;
    /**
     * Activities opened and not yet seen finishing, in opening order; settle scans each one for
     * started intents and drops the finishing ones.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * For an activity opened for a result, holds {caller activity, request code}; the entry is
     * removed when the result is handed back, so each result is delivered once.
     */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /**
     * Active network info saved by an offline launch, which the "online" step puts back.
     */
    private NetworkInfo network;
    /**
     * Static, so it is shared by every AppStart instance in the process, including the one start()
     * creates.
     */
    private static boolean processStarted;

    @Test
    public void start() throws Exception {
        // The base URL goes into a system property before sign-in and launch, so it is in place
        // before the first API call of either.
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
            // An empty -Dsteps splits into one empty string, which the check below skips.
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
        // Waits up to 400 rounds of 10 ms (about 4 s), idling the main looper each round so that a
        // callback posted to the main thread can run. If no answer comes, user is null and the
        // first getter below throws.
        for (int i = 0; i < 400 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        SignUp user = (SignUp) answer.get();
        // Discards the clients built so far; any built later are made after the session below is
        // stored.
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
        if (!processStarted) { // once per process: the lifecycle library keeps its state in statics
            // Registered under the package name plus ".lifecycle-process", the authority the
            // provider has when the system starts it.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, context().getPackageName() + ".lifecycle-process");
            processStarted = true;
        }
        // Grants every permission the manifest requests, read from the installed package info.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the device has been up a while, and an installed app is signed: the package manager answers its signature
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1})};
        if (offline) {
            ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Saved before clearing, so that the "online" step can restore it.
            network = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        Intent intent;
        // With no name given, the first activity that answers MAIN/LAUNCHER for this package is
        // used, and it receives that same intent, as a tap on the home screen would send it. If
        // none answers, get(0) throws.
        if (activityName.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
            List<ResolveInfo> found = context().getPackageManager().queryIntentActivities(main, 0);
            activityName = found.get(0).activityInfo.name;
            intent = main;
        } else {
            intent = new Intent();
        }
        // A short name is taken to be in the app's activity package: "LoginActivity" becomes
        // "com.api.brando.activity.LoginActivity", while a name that already has a dot is used as
        // is.
        if (!activityName.contains(".")) {
            activityName = "com.api.brando.activity." + activityName;
        }
        intent.setClassName(context(), activityName);
        open(intent);
    }

    @SuppressWarnings("unchecked")
    public void open(Intent intent) throws Exception {
        // A request code of -1 means no caller is recorded, so this screen's result goes nowhere.
        open(intent, null, -1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume until it is visible.
        current = Robolectric.buildActivity(type, intent).setup().get();
        stack.add(current);
        // Screens that settle finds with request code -1 (not opened for a result) record no
        // caller either.
        if (requestCode >= 0) {
            callers.put(current, new Object[]{caller, requestCode});
        }
        // Sent after every open, so receivers registered by the new screen hear the current
        // connectivity state.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    // Runs the main looper while answers from the API stand-in come in, and follows the screens that get started
    public void settle() throws Exception {
        // About 1 s of real time (40 × 25 ms) so that answers arriving on other threads get posted
        // and run on the main looper. The final idle runs whatever was posted during the last
        // sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult next = null;
        for (Activity a : new ArrayList<>(stack)) {
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            shadowOf(a).getNextStartedActivity();
            // Only starts that name a component are followed; implicit intents, such as one
            // opening a browser, are ignored. When several activities started one, the last in
            // stack order wins, so at most one screen opens per settle.
            next = started != null && started.intent.getComponent() != null ? started : next;
        }
        boolean delivered = false;
        for (Activity a : stack) {
            // A finishing activity with a recorded caller hands back the code and intent it set
            // with setResult, through the caller's onActivityResult.
            Object[] caller = a.isFinishing() ? callers.remove(a) : null;
            if (caller != null) {
                shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                delivered = true;
            }
        }
        stack.removeIf(Activity::isFinishing);
        if (next != null) {
            // The caller recorded for the new screen is current, the top screen at this point.
            open(next.intent, current, next.requestCode);
        } else if (!stack.isEmpty()) {
            current = stack.get(stack.size() - 1);
            // A delivered result can post work or start another screen, so settle runs again. It
            // recurses until a pass delivers nothing.
            if (delivered) {
                settle();
            }
        }
    }

    // "img_card#4": the fourth view with that id on the screen, in layout order
    public View view(String idName) {
        // With no "#", the first match found by findViewById is returned.
        String[] nth = idName.split("#", 2);
        int id = context().getResources().getIdentifier(nth[0], "id", context().getPackageName());
        // Falls back to framework ids, so names such as the ones used by platform dialogs still
        // resolve.
        id = id != 0 ? id : context().getResources().getIdentifier(nth[0], "id", "android");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog that holds the id takes precedence over the activity, so steps reach
        // dialog buttons.
        View root = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        if (nth.length == 1) {
            return root.findViewById(id);
        }
        List<View> found = new ArrayList<>();
        withId(root, id, found);
        // The index is 1-based over a parent-before-children walk: "#4" takes element 3 of found.
        // An index past the end throws.
        return found.get(Integer.parseInt(nth[1]) - 1);
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        // The instanceof test in the loop condition makes plain views end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    @SuppressWarnings("unchecked")
    public void step(String step) throws Exception {
        // "push:title=Hi,body=Text": the system hands a push message to the app's messaging service;
        // "token:VALUE": Firebase hands it a new token
        if (step.startsWith("push:") || step.startsWith("token:")) {
            Intent message = new Intent(FirebaseMessagingService.ACTION).setPackage(context().getPackageName());
            // The first service the package declares for the messaging action is the one started.
            ResolveInfo service = context().getPackageManager().queryIntentServices(message, 0).get(0);
            if (step.startsWith("token:")) {
                message.setAction(FirebaseMessagingService.NEW_TOKEN).putExtra("token", step.substring(6));
            } else {
                for (String kv : step.substring(5).split(",")) {
                    // "title=Hi,body=Text" gives extras title → "Hi" and body → "Text". Values
                    // cannot hold commas, and a pair with no "=" throws.
                    message.putExtra(kv.split("=", 2)[0], kv.split("=", 2)[1]);
                }
            }
            message.setClassName(context(), service.serviceInfo.name);
            // create() and then startCommand with flags 0 and start id 1 deliver the intent the
            // way the system starts a service.
            Robolectric.buildService((Class<? extends Service>) Class.forName(service.serviceInfo.name), message).create().startCommand(0, 1);
        } else if (step.startsWith("type:")) {
            // Splits at the first "=", so "email=a=b" types "a=b".
            String[] kv = step.substring(5).split("=", 2);
            ((EditText) view(kv[0])).setText(kv[1]);
        } else if (step.startsWith("click:")) {
            // A tap on a view that takes no clicks goes to the nearest ancestor that does
            View target = view(step.substring(6));
            // Stops at the root view, whose parent is not a View, even if nothing on the way was
            // clickable.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.equals("wait")) {
            // Advances the looper's clock by 5 s and runs the delayed messages that become due,
            // such as timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        } else if (step.startsWith("menu:")) {
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // Clicks every item whose title matches, not only the first. It needs a popup menu to
            // have been shown; otherwise menu is null.
            for (int i = 0; i < menu.getMenu().size(); i++) {
                if (menu.getMenu().getItem(i).getTitle().toString().equals(step.substring(5))) {
                    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                }
            }
        } else if (step.equals("allow") || step.equals("deny")) {
            // The user's answer to the last permission request (a denial the system would ask about again)
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // deny gives rationale true and PERMISSION_DENIED; allow gives rationale false and
                // PERMISSION_GRANTED for every permission in the request.
                shadowOf(current.getPackageManager()).setShouldShowRequestPermissionRationale(asked.requestedPermissions[i], step.equals("deny"));
                results[i] = step.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (step.equals("allow")) {
                // Also granted on the application, so later permission checks agree with the
                // answer given.
                shadowOf(current.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            // as the system answers: a result for the request, which also closes it so that a later one is asked
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            // The "@android:requestPermissions:" prefix is how the framework marks permission
            // answers, and the activity routes this result to its permission-result handling
            // rather than onActivityResult.
            shadowOf(current).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
        } else if (step.equals("online")) {
            ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(network);
        }
        // Every step ends in settle, so the screen it opens or the result it delivers is followed
        // before the screen is printed.
        settle();
    }

    public String screen() {
        // The header looks like "[LoginActivity]", or "[LoginActivity, finishing]" once the screen
        // has called finish.
        StringBuilder out = new StringBuilder("[" + current.getClass().getSimpleName() + (current.isFinishing() ? ", finishing" : "") + "]\n");
        texts(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        // This is the latest toast of the whole run, so it is printed again after later steps too.
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            out.append("notification: ").append(posted.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(posted.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead; a view with neither text nor hint prints
            // nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                // A view with an id is printed by its resource entry name; one without an id is
                // printed by its class name.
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
