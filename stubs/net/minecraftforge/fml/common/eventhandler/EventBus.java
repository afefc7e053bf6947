// Stand-in for net.minecraftforge.fml.common.eventhandler.EventBus: calls the @SubscribeEvent methods registered for a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus
{
	/** One handler method; target is null for a static method. */
	private static class Listener
	{
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Class<?> genericType;
		final SubscribeEvent info;

		Listener(Object target, Method method, Class<?> eventType, Class<?> genericType)
		{
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericType = genericType;
			this.info = method.getAnnotation(SubscribeEvent.class);
		}
	}

	/** Kept in priority order; equal priorities keep their registration order. */
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Object, Boolean> owners = new IdentityHashMap<>();

	/**
	 * An instance registers its public non-static @SubscribeEvent methods, a Class the public
	 * static ones it declares itself (not those it inherits). Each method takes one Event subtype; registering the same object twice does
	 * nothing.
	 */
	public void register(Object target)
	{
		if (owners.put(target, Boolean.TRUE) != null)
			return;
		final boolean isStatic = target instanceof Class;
		final Class<?> clazz = isStatic ? (Class<?>) target : target.getClass();
		for (final Method method : clazz.getMethods())
		{
			if (Modifier.isStatic(method.getModifiers()) != isStatic || !method.isAnnotationPresent(SubscribeEvent.class)
					|| (isStatic && method.getDeclaringClass() != clazz))
				continue;
			final Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + params.length + " arguments or its argument is not an Event subtype");
			Class<?> generic = null;
			final Type type = method.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(params[0]) && type instanceof ParameterizedType)
			{
				Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				generic = (Class<?>) arg;
			}
			method.setAccessible(true);
			add(new Listener(isStatic ? null : target, method, params[0], generic));
		}
	}

	private void add(Listener listener)
	{
		int i = listeners.size();
		while (i > 0 && listeners.get(i - 1).info.priority().compareTo(listener.info.priority()) > 0)
			i--;
		listeners.add(i, listener);
	}

	/**
	 * Calls every matching handler, highest priority first; once the event is canceled only
	 * handlers with receiveCanceled still get it. Returns true when the event ends canceled.
	 */
	public boolean post(Event event)
	{
		for (final Listener l : new ArrayList<>(listeners))
		{
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && ((GenericEvent<?>) event).getGenericType() != l.genericType)
				continue;
			if (event.isCanceled() && !l.info.receiveCanceled())
				continue;
			try
			{
				l.method.invoke(l.target, event);
			} catch (final InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (final IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
