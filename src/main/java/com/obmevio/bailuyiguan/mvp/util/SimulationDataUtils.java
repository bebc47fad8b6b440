/*
 * Lazily builds and caches one lookup map from indexes 0 to 7 to recipe type strings; for example,
 * index 1 gives "3".
 */
package com.obmevio.bailuyiguan.mvp.util;

import java.util.HashMap;

public class SimulationDataUtils {

    private static HashMap<Integer, String> recipeTypes;

    public static HashMap<Integer, String> getRecipeTypeByIndex() {
        // Built on the first call only; later calls return the same map instance.
        if (recipeTypes == null) {
            recipeTypes = new HashMap<>();
            recipeTypes.put(0, "1");
            recipeTypes.put(1, "3");
            recipeTypes.put(2, "4");
            recipeTypes.put(3, "5");
            recipeTypes.put(4, "6");
            recipeTypes.put(5, "7");
            recipeTypes.put(6, "8");
            recipeTypes.put(7, "9");
        }
        return recipeTypes;
    }
}
