// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<T, ResourceLocation> {
    /**
     * Repeated ids pass here; Minecraft throws.
     */
    public T register(ResourceLocation id, T value) {
        put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return get(value);
    }
}
