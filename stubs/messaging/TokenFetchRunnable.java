// Stands in for Firebase Cloud Messaging's token fetch: hands the device's token to the task source.
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

public class TokenFetchRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskSource<String> source;

    public TokenFetchRunnable(int id, FirebaseMessaging messaging, TaskSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(messaging.token);
    }
}
