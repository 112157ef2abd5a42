package de.melsatix.util;

import java.util.Comparator;
import java.util.Objects;

/**
 * This class does some very basic array functions.
 */
public class ArrayUtils
{
    private final static boolean DEBUG = false;

    /**
     * Creates a new <code>ArrayUtils</code> instance.
     *
     */
    ArrayUtils () {}

    /**
     * @param   array       a <code>T[]</code> array containing an array of objects.
     * @param   object      an <code>T</code> containing the object to check for existence in the array
     * @param   comparator  a <code>Comparator</code> containing an optional object that will be used to compare
     *						the objects inside the array. If it is null, equals() is used instead.
     * @return  an <code>int</code> holding the ordinal value of the matching object. This value is
     *			-1, if the object could not be found
     */
    public synchronized static <T> int indexOf (T[] array, T object, Comparator<? super T> comparator)
    {
        if (array == null)
            return -1;

        // Linear scan from index 0, so the first match wins and duplicates report their lowest
        // position.
        for (int i = 0; i < array.length; i++)
        {
            // Without a comparator equals() is used; a null element matches only a null object.
            if (comparator == null && Objects.equals (array[i], object))
                return i;

            // If a comparator was specified, use it
            if (comparator != null && comparator.compare (array[i], object) == 0)
                return i;
        }

        return -1;
    }
}// ArrayUtils
