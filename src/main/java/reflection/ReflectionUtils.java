package reflection;

import java.lang.reflect.Field;

/** Reads private fields of outside objects by name. */
public final class ReflectionUtils {

    /** The field named, searched up the class chain; null when no class declares it. */
    public static Object readField(Object target, Class<?> type, String name) throws IllegalAccessException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** Follows the fields of the path one by one from target; null once a step is missing. */
    public static Object resolvePath(String[] path, Object target) throws IllegalAccessException {
        Object value = target;
        for (int i = 0; i < path.length && value != null; i++) {
            value = readField(value, value.getClass(), path[i]);
        }
        return value;
    }
}
