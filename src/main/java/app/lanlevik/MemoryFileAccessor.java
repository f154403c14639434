/*
 * Reaches MemoryFile's getFileDescriptor through reflection, using getDeclaredMethod plus
 * setAccessible, looked up once at class load. isAvailable reports whether that lookup found the
 * method. Without it, getFileDescriptor throws NullPointerException on the null Method, and
 * invocation failures are rethrown unchecked.
 */
package app.lanlevik;

import android.os.MemoryFile;

import java.io.FileDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MemoryFileAccessor {

    final private static Method getFileDescriptorMethod =
            findMethod("getFileDescriptor");

    private static Method findMethod(String methodName) {
        Method method = null;
        try {
            method = MemoryFile.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
        }
        return method;
    }

    public static FileDescriptor getFileDescriptor(MemoryFile memoryFile) {
        try {
            return (FileDescriptor) getFileDescriptorMethod.invoke(memoryFile);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isAvailable() {
        return getFileDescriptorMethod != null;
    }
}
