/*
 * Runs one of several unrelated jobs, chosen by an int kind and applied to a target and a payload
 * object. Kind 0 sends a runnable to the background executor. Kinds 1, 2 and 4 forward the payload
 * to the target. Kind 3 builds inspector JSON, kind 5 runs a pending scheduled task off the main
 * thread, and kind 6 resolves a double setting into an AtomicReference and wakes any waiter. Kind
 * 7 installs an event interceptor. Any other kind applies a continuation to a task result and
 * forwards the outcome to a listener.
 */
package ads;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import client.ClientSettings;
import client.ClientSingletons;
import client.ErrorDetails;
import common.Checks;
import events.EventInterceptor;
import json.JsonBuildException;
import json.JsonBuilder;
import measurement.ConfigParam;
import measurement.ConfigParams;
import measurement.MeasurementComponent;
import measurement.MeasurementConfig;
import measurement.MeasurementCore;
import measurement.MeasurementEvents;
import measurement.ScheduledTask;
import runtime.AdRuntime;
import tasks.ContinuationListener;
import tasks.TaskExecutorHolder;
import tasks.WrappedExecutionException;
import util.TestDeviceState;
import y8.Task;

public final class DispatchTask
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object payload;
  
  public DispatchTask(int kind, Object target, Object payload)
  {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }
  
  /**
   * The arguments are stored in a different order from the other constructor: the first argument
   * becomes payload and the second becomes target.
   */
  public DispatchTask(Object target, Object payload, int kind)
  {
    this.kind = kind;
    this.payload = target;
    this.target = payload;
  }
  
  @Override
  public final void run()
  {
    int kind = this.kind;
    Object target = this.target;
    Object payload = this.payload;
    
    switch (kind)
    {
      default: 
      {
        Task task;
        try
        {
          // The continuation receives the target task's k() result. A failure from either call is
          // routed to the listener by the catch clauses below.
          task = ((ContinuationListener)payload).continuation.apply(((Task)target).k());
        } catch (WrappedExecutionException executeException) {
          // A wrapped failure is unwrapped when its cause is an Exception. Otherwise the wrapper
          // itself is passed on, because fail takes an Exception and a Throwable cause does not
          // fit.
          if ((executeException.getCause() instanceof Exception)) {
            Exception cause = (Exception)executeException.getCause();
            ((ContinuationListener)payload).fail(cause);
          } else {
            ((ContinuationListener)payload).fail(executeException);
          }
          return;
        } catch (CancellationException cancellationException) {
          ((ContinuationListener)payload).cancel();
          return;
        } catch (Exception exception) {
          ((ContinuationListener)payload).fail(exception);
          return;
        }
        // The listener is registered three times on the returned task through the direct executor.
        // A null task is reported as a NullPointerException rather than being ignored.
        if (task != null) {
          task.e(TaskExecutorHolder.direct, (ContinuationListener)payload);
          task.d(TaskExecutorHolder.direct, (ContinuationListener)payload);
          task.a(TaskExecutorHolder.direct, (ContinuationListener)payload);
          return;
        }
        ((ContinuationListener)payload).fail(new NullPointerException("Continuation returned null"));
        return;
      }
      case 7: 
      {
        MeasurementEvents measurementEvents = ((AppMeasurementDynamiteService)payload).a_4.events;
        MeasurementCore.checkInitialized(measurementEvents);
        EventInterceptor interceptor = (EventInterceptor)target;
        measurementEvents.verifyState();
        measurementEvents.verifyThread();
        // Passing null always clears the interceptor. A different non-null interceptor is checked
        // against the current one, and that check passes only when none is installed yet. Setting
        // the same instance again skips the check.
        if (interceptor != null) {
          EventInterceptor current = measurementEvents.interceptor;
          if (interceptor != current)
            Checks.verify("EventInterceptor already set.", current == null); 
        } 
        measurementEvents.interceptor = interceptor;
        return;
      }
      case 6:
        // The work runs while holding the reference's monitor, and notify sits in a finally block.
        // A thread waiting on the reference is woken even when resolving the value throws, in
        // which case it finds no new value.
        synchronized ((AtomicReference) target) {
          try {
            AtomicReference atomicReference = (AtomicReference) target;
            MeasurementEvents measurementEvents = (MeasurementEvents) payload;
            MeasurementConfig config = ((MeasurementCore) measurementEvents.core).config;
            String appId = ((MeasurementCore) measurementEvents.core).getIdentity().getAppId();
            ConfigParam param = ConfigParams.doubleParam;
            double value;
            resolve: {
              if (appId != null) {
                // The override is looked up per app id under the parameter's key. A null app id
                // goes straight to the default.
                String raw = config.overrides.get(appId, param.key);
                if (!TextUtils.isEmpty(raw)) {
                  try {
                    value = (Double) param.resolve(Double.parseDouble(raw));
                    break resolve;
                  } catch (NumberFormatException numberFormatException) {}
                }
              }
              // Unset or unparsable override falls back to the default value
              value = (Double) param.resolve(null);
            }
            atomicReference.set(value);
          } finally {
            ((AtomicReference) target).notify();
          }
        } 
        return;
      case 5:
      {
        ((MeasurementComponent)target).ensureInitialized();
        // On the main thread the task re-posts itself to the component's scheduler, so the
        // scheduled work itself runs only off the main thread.
        if (ThreadCheck.onMainThread()) {
          ((MeasurementComponent)target).getScheduler().post(this);
        } else {
          // scheduledTime is cleared before execute. Any nonzero value means work is pending, and
          // a second dispatch without rescheduling finds 0 and does nothing.
          boolean pending = ((ScheduledTask)payload).scheduledTime != 0L;
          ((ScheduledTask)payload).scheduledTime = 0L;
          if (pending) {
            ((ScheduledTask)payload).execute();
          }
        }
        return;
      }
      case 4: 
        ((AdLoadCallbackHolder)target).callbacks.listener.onError((ErrorDetails)payload);
        return;
      case 3:
      {
        InspectorController controller = (InspectorController)target;
        String redirectUrl = (String)payload;
        InspectorInfo info = controller.info;
        JsonBuilder json;
        // The JSON is built while holding the info lock, so its fields cannot change through other
        // code that locks info. Note that put takes the value first and the key second.
        synchronized (info) {
          json = new JsonBuilder();
          try {
            json.put("ANDROID", "platform");
            if (!TextUtils.isEmpty(info.sdkVersion)) {
              json.put("afma-sdk-a-v" + info.sdkVersion, "sdkVersion");
            }
            json.put(info.internalSdkVersion, "internalSdkVersion");
            json.put(Build.VERSION.RELEASE, "osVersion");
            json.put(info.adapterInfo.toJson(), "adapters");
            ClientSettings settings = ClientSettings.instance;
           
            if (((Boolean)settings.flags.get(AdFlags.inspectorPlugin)).booleanValue()) {
              String pluginName = AdRuntime.instance.state.pluginName;
              if (!TextUtils.isEmpty(pluginName)) {
                json.put(pluginName, "plugin");
              }
            } 
            // networkExtrasExpiry is compared in seconds. For example, an expiry of 1000 against a
            // clock of 1001000 ms gives 1001 > 1000, so the extras are reset.
            AdRuntime runtime = AdRuntime.instance;
            // Expired network extras are reset to an empty object
            if (info.networkExtrasExpiry < System.currentTimeMillis() / 1000L)
              info.networkExtras = "{}"; 
            json.put(info.networkExtras, "networkExtras");
            json.put(info.getAdSlots(), "adSlots");
            json.put(info.appInfo.toJson(), "appInfo");
            String cldJson = runtime.state.getStore().getConfig().cldJson;
            if (!TextUtils.isEmpty(cldJson))
            {
              json.put(new JsonBuilder(cldJson), "cld");
            }
            if (((Boolean)settings.flags.get(AdFlags.inspectorServerData)).booleanValue()) {
              JsonBuilder serverData = info.serverData;
              if (serverData != null) {
                AdLog.debug("Server data: " + serverData.toString());
                json.put(info.serverData, "serverData");
              } 
            } 
            BooleanFlag gesturesFlag = AdFlags.inspectorGestures;
            if (((Boolean)settings.flags.get(gesturesFlag)).booleanValue()) {
              json.put(info.openAction, "openAction");
              json.put(info.gesture, "gesture");
            } 
            TestDeviceState testDevices = runtime.testDevices;
            boolean registered;
            synchronized (testDevices.lock) {
              registered = testDevices.registered;
            } 
            json.putFlag("isGamRegisteredTestDevice", registered);
            DeviceUtils deviceUtils = ClientSingletons.instance.deviceUtils;
            json.putFlag("isSimulator", DeviceUtils.isSimulator());
          } catch (JsonBuildException exception) {
            AdRuntime.instance.state.reportException("Inspector.toJson", exception);
            AdLog.isLoggable(Log.WARN);
          }  } 
        // The redirect URL is added outside the info lock, and a failure to add it is silently
        // dropped.
        if (!TextUtils.isEmpty(redirectUrl)) {
          try {
            json.put(redirectUrl, "redirectUrl");
          } catch (JsonBuildException exception) {}
        }
        
        // The finished JSON string is handed to the script runner under the name
        // window.inspectorInfo.
        controller.scriptRunner.evaluate("window.inspectorInfo", json.toString());
        return;
      }
      case 2:
      {
        ScheduledWorker worker = (ScheduledWorker)target;
        async.FutureResult result = (async.FutureResult)payload;
        worker.getClass();
        // The result is not processed here. It is wrapped as an IndexedRunnable of kind 3 and run
        // on the worker's own executor.
        IndexedRunnable runnable = new IndexedRunnable(3, worker, result);
        worker.executor.execute(runnable);
        return;
      }
      case 1:
        ((StringReceiver)target).receive((String)payload, null);
        return;
      case 0:
        // Kind 0 leaves the switch and reaches the code below. Every other case returns inside the
        // switch.
        break;
    } 
    TaskRunner runner = (TaskRunner)target;
    Runnable runnable = (Runnable)payload;
    // The runner and runnable are wrapped as a DispatchRunnable of kind 1 and run on the shared
    // background executor, not on the calling thread.
    AdExecutors.background.execute(new DispatchRunnable(1, runner, runnable));
    return;
  }
}
