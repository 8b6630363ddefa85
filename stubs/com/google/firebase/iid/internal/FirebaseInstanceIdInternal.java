// Stands in for Firebase's instance-id source of the messaging token.
package com.google.firebase.iid.internal;

import tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task getTokenTask();
}
