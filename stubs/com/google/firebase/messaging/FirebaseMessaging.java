// Stands in for Firebase Cloud Messaging: one token made on the device, kept for the process.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import tasks.TaskExecutors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public FirebaseInstanceIdInternal instanceIdProvider;
    public final Executor executor = TaskExecutors.mainThread;
    public final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }
}
