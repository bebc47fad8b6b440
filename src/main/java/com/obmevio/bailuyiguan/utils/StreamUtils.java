/*
 * Saves a list to a file with Java serialization and reads it back. Failures are reported as false
 * or null rather than thrown.
 */
package com.obmevio.bailuyiguan.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

public class StreamUtils {
    //写入到文件中
    public static <T> boolean writeObject(List<T> list, File file) {
        // The list is stored as an Object[], which is the exact type the reader casts back to;
        // every element must be Serializable or the write fails and returns false.
        Object[] arrays = list.toArray();
        try {
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file))) {
                objectOutputStream.writeObject(arrays);
                objectOutputStream.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static <E> List<E> readObjectForList(File file) {
        ObjectInputStream objectInputStream;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            objectInputStream = new ObjectInputStream(fileInputStream);
            // Arrays.asList wraps the array in a fixed-size list, so callers cannot add or remove
            // elements.
            return (List<E>) Arrays.asList((Object[]) objectInputStream.readObject());
        } catch (IOException | ClassNotFoundException e) {
            // A missing file, corrupt data or an unknown element class all yield null.
            return null;
        }
    }
}
