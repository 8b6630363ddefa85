/*
 * Builds one of three values from up to three providers, chosen by a fixed selector. Selector 0
 * returns a listener binding set, which is empty when providerC yields null. Selector 1 builds a
 * ContextTask from a context, an executor and a signal source. Any other selector runs providerC's
 * provide() and returns a ScheduledTimer over providerB's scheduler.
 */
package ads;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import inject.InjectChecks;
import json.JsonBuilder;

public final class ProviderFactory
		implements ValueFactory {

	public final int selector;
	public final ValueProvider providerA;
	public final ValueProvider providerB;
	public final ValueProvider providerC;

	public ProviderFactory(CachedProvider providerA, CachedProvider providerB, CachedProvider providerC, int selector) {
		this.selector = selector;
		this.providerA = providerA;
		this.providerB = providerB;
		this.providerC = providerC;
	}

	@Override
	public final Object get() {
		switch (selector) {
			case 0:
			{
				AdEventListener listener = (AdEventListener)providerA.get();
				AdExecutorService executorService = AdExecutors.primary;
				InjectChecks.checkProvided(executorService);
				Set set;
				// Only whether providerC's value is null matters here, not the value itself. A
				// null value gives an empty set instead of a single binding on the primary
				// executor.
				if ((JsonBuilder)providerC.get() == null) {
					set = Collections.emptySet();
				} else {
					set = Collections.singleton(new ListenerBinding(listener, executorService));
				}
				InjectChecks.checkProvided(set);
				return set;
			}
			case 1:
			{
				Context context = (Context)providerA.get();
				Executor executor = (Executor)providerB.get();
				SignalSource signalSource = (SignalSource)providerC.get();
				return new ContextTask(context, executor, signalSource);
			}
			default:
			{
				ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)providerB.get();
				((ModuleProvider)providerC).provide();
				return new ScheduledTimer(scheduledExecutorService);
			}
		}
	}
}
