// Stands in for Firebase's instance-id source of the messaging token.
package instanceid;

import tasks.Task;

public interface InstanceIdProvider {
    Task getTokenTask();
}
