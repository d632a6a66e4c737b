// Stand-in for Forge's EventBus for Minecraft 1.12.2, not the real class: it takes only classes,
// whose static @SubscribeEvent methods become its handlers.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Method> handlers = new ArrayList<Method>();

    public void register(Object target)
    {
        for (Method method : ((Class<?>) target).getMethods())
        {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
            {
                handlers.add(method);
            }
        }
    }

    // Calls each handler whose parameter type accepts the event; nothing is ever cancelled.
    public boolean post(Event event)
    {
        // Handlers run in registration order; Forge's bus orders listeners by EventPriority first.
        for (Method method : handlers)
        {
            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(null, event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return false;
    }
}
