package pie.rusty.verticalslabs;

import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Block state properties added by this mod.
 */
public class SlabProperties {
    public static final EnumProperty<SlabLayout> LAYOUT = EnumProperty.create("layout", SlabLayout.class);
}
