// Stand-in for Forge's IEventBus (not the real Forge): posts an event to the @SubscribeEvent methods of what was registered.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private final List<Object> listeners = new ArrayList<>();

	/** A class: its static listener methods; an object: its instance ones. */
	public void register(Object target) {
		listeners.add(target);
	}

	public <T extends Event> T post(T event) {
		for (Object target : List.copyOf(listeners)) {
			boolean statics = target instanceof Class<?>;
			for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(statics ? null : target, event);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return event;
	}
}
