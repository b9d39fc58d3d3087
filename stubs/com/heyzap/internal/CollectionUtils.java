// Stands in for the Heyzap SDK's CollectionUtils.
package com.heyzap.internal;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CollectionUtils {
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return new HashSet<T>(Arrays.asList(items));
    }
}
