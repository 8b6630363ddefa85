// Stand-in for WorkManager internals; compile-only.
package p2;

public enum i_2 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
