// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block getBlock, Map<?, ?> values) {
    public boolean hasProperty(EnumProperty<?> property) {
        return values.containsKey(property);
    }

    /**
     * A missing property gives null here; Minecraft throws.
     */
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) {
        return property.type().cast(values.get(property));
    }
}
