// Stand-in for Forge's ObfuscationReflectionHelper for Minecraft 1.12.2, not the real class.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper
{
    // Reads the first field declared in the class under one of the names.
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames)
    {
        for (String name : fieldNames)
        {
            try
            {
                Field field = classToAccess.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(instance);
            }
            catch (NoSuchFieldException e)
            {
                // Try the next name.
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        // Forge's helper throws its own UnableToFindFieldException here, not
        // IllegalStateException.
        throw new IllegalStateException("No field " + String.join(", ", fieldNames) + " in " + classToAccess.getName());
    }
}
