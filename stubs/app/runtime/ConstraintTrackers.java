// Stand-in for WorkManager constraint trackers; compile-only.
package app.runtime;

/**
 * Ignores all arguments, unlike WorkManager's trackers, which keep context and executor.
 */
class BatteryMonitor {
    public BatteryMonitor(Object... a) {}
}

class ChargingMonitor {
    public ChargingMonitor(Object... a) {}
}

class NetworkMonitor {
    public NetworkMonitor(Object... a) {}
}

class StorageMonitor {
    public StorageMonitor(Object... a) {}
}
